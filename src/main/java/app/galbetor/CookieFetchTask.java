package app.galbetor;

import android.os.AsyncTask;
import android.util.Log;

import app.camera2.AdCloseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class CookieFetchTask extends AsyncTask {
    public final AdCloseHandler owner;

    public CookieFetchTask(AdCloseHandler owner) {
        this.owner = owner;
    }

    @Override
    public final Object doInBackground(Object[] os) {
        x6.i_2.f((CookieRequest[]) os, "arr");
        CookieResult result;

        try {
            OkHttpClient client = new OkHttpClient();

            Request request = new Request.Builder()
                    .url("https://www.symbolab.com/solver/chemistry-calculator/1+2")
                    .addHeader("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/ 76.0.3809.132 Safari/537.36")
                    .build();

            // Execute the request and get the response
            okhttp3.Response response = client.newCall(request).execute();
            okhttp3.ResponseBody body = response.body();
            x6.i_2.c(body);
            body.string();

            // Get headers from the response
            Headers responseHeaders = response.headers();
            List<String> responseHeaders2 = response.headers("Set-Cookie");
            Log.d("Cookie responseHeaders2", x6.i_2.l(responseHeaders2.size(), ""));

            if (responseHeaders != null) {
                HashMap cookies = new HashMap();
                x6.i_2.e(responseHeaders2, "responseHeaders2");
                Log.d("Cookie2 count", x6.i_2.l(responseHeaders2.size(), ""));

                for (String stringHaveServer : responseHeaders2) {
                    Log.d("Cookie2", x6.i_2.l(stringHaveServer.split("=", 2)[0], ""));
                    // Split input based on delimiter
                    x6.i_2.e(stringHaveServer, "stringHaveServer");
                    List people;
                    Pattern pattern = Pattern.compile("; ");
                    x6.i_2.e(pattern, "compile(pattern)");
                    F6.e_2.s0(0);
                    Matcher matcher = pattern.matcher(stringHaveServer);
                    if (!matcher.find()) {
                        people = c1.a_2.o(stringHaveServer.toString());
                    } else {
                        ArrayList regex_array = new ArrayList(10);
                        int startIndex = 0;
                        do {
                            regex_array.add(stringHaveServer.subSequence(startIndex, matcher.start()).toString());
                            startIndex = matcher.end();
                        } while (matcher.find());
                        regex_array.add(stringHaveServer.subSequence(startIndex, stringHaveServer.length()).toString());
                        people = regex_array;
                    }
                    List results = people;

                    // Process each result
                    for (Object result2 : results) {
                        Pattern regex2 = Pattern.compile("=");
                        x6.i_2.e(regex2, "compile(pattern)");
                        x6.i_2.f((String) result2, "input");
                        F6.e_2.s0(0);
                        Matcher matcher2 = regex2.matcher((CharSequence) result2);
                        if (!matcher2.find()) {
                            people = c1.a_2.o(result2.toString());
                        } else {
                            ArrayList regex2_array = new ArrayList(10);
                            int startIndex2 = 0;
                            do {
                                regex2_array.add(((CharSequence) result2).subSequence(startIndex2, matcher2.start()).toString());
                                startIndex2 = matcher2.end();
                            } while (matcher2.find());
                            regex2_array.add(((CharSequence) result2).subSequence(startIndex2, ((CharSequence) result2).length()).toString());
                            people = regex2_array;
                        }
                        List splitCookie = people;

                        if (splitCookie.size() > 1) {
                            cookies.put(splitCookie.get(0), splitCookie.get(1));
                        }

                        Log.d("Cookie2 splitCookie", x6.i_2.l(splitCookie.get(0), ""));
                    }

                    if (F6.e_2.g0(stringHaveServer, "sy2.pub.token", false)) {
                        String token = F6.m_2.c0(stringHaveServer, "sy2.pub.token=", "", false);
                        cookies.put("Authorization", x6.i_2.l(token, "Bearer "));
                    }
                }

                // Process headers
                Map<String, List<String>> headerMap = responseHeaders.toMultimap();
                x6.i_2.e(headerMap, "responseHeaders.toMultimap()");

                for (Map.Entry cookie : headerMap.entrySet()) {
                    Log.d("Cookie", x6.i_2.l(cookie.getKey(), ""));
                    cookies.put(cookie.getKey(), ((List) cookie.getValue()).toString());

                    if (x6.i_2.a(cookie.getKey(), "sy2.pub.token")) {
                        Object obj = cookie.getValue();
                        x6.i_2.e(obj, "cookie.value");
                        cookies.put("Authorization", x6.i_2.l(obj, "Bearer "));
                    }
                }

                // Create a successful result
                CookieSuccess success = new CookieSuccess();
                result = success;
                success.cookies = cookies;
            } else {
                // Create a failure result
                result = new CookieFailure("cannot enqual this math");
            }

        } catch (Exception e) {
            // Handle exceptions and create a failure result
            result = new CookieFailure("Failed to connect to enpoint server");
        }

        return result;
    }

    @Override
    public final void onPostExecute(Object o) {
        CookieResult result = (CookieResult) o;
        x6.i_2.f(result, "result");

        if (result instanceof CookieSuccess) {
            // Handle successful operation
            HashMap localVersion = ((CookieSuccess) result).cookies;
            this.owner.owner.serverConfig = localVersion;
            Log.d("server ok", x6.i_2.l(localVersion != null ? localVersion.keySet() : null, ""));
        } else if (result instanceof CookieFailure) {
            // Handle failure
            String message = ((CookieFailure) result).message;
            if (message != null) {
                Log.d("setup sever fails", message);
            }
        }
    }

}
