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
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class CookieFetchTask extends AsyncTask {
    public final AdCloseHandler owner;

    public CookieFetchTask(AdCloseHandler owner) {
        this.owner = owner;
    }

    @Override
    public final Object doInBackground(Object[] os) {
        Intrinsics.checkNotNullParameter((FetchParams[]) os, "arr");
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
            Intrinsics.checkNotNull(body);
            body.string();

            // Get headers from the response
            Headers responseHeaders = response.headers();
            List<String> responseHeaders2 = response.headers("Set-Cookie");
            Log.d("Cookie responseHeaders2", Intrinsics.stringPlus("", responseHeaders2.size()));

            if (responseHeaders != null) {
                HashMap cookies = new HashMap();
                Intrinsics.checkNotNullExpressionValue(responseHeaders2, "responseHeaders2");
                Log.d("Cookie2 count", Intrinsics.stringPlus("", responseHeaders2.size()));

                for (String stringHaveServer : responseHeaders2) {
                    Log.d("Cookie2", Intrinsics.stringPlus("", stringHaveServer.split("=", 2)[0]));
                    // Split input based on delimiter
                    Intrinsics.checkNotNullExpressionValue(stringHaveServer, "stringHaveServer");
                    List people;
                    Pattern pattern = Pattern.compile("; ");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                    StringsKt.requireNonNegativeLimit(0);
                    Matcher matcher = pattern.matcher(stringHaveServer);
                    if (!matcher.find()) {
                        people = CollectionsKt.listOf(stringHaveServer.toString());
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
                        Intrinsics.checkNotNullExpressionValue(regex2, "compile(pattern)");
                        Intrinsics.checkNotNullParameter((String) result2, "input");
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher2 = regex2.matcher((CharSequence) result2);
                        if (!matcher2.find()) {
                            people = CollectionsKt.listOf(result2.toString());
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

                        Log.d("Cookie2 splitCookie", Intrinsics.stringPlus("", splitCookie.get(0)));
                    }

                    if (StringsKt.contains(stringHaveServer, "sy2.pub.token", false)) {
                        String token = StringsKt.replace(stringHaveServer, "sy2.pub.token=", "", false);
                        cookies.put("Authorization", Intrinsics.stringPlus("Bearer ", token));
                    }
                }

                // Process headers
                Map<String, List<String>> headerMap = responseHeaders.toMultimap();
                Intrinsics.checkNotNullExpressionValue(headerMap, "responseHeaders.toMultimap()");

                for (Map.Entry cookie : headerMap.entrySet()) {
                    Log.d("Cookie", Intrinsics.stringPlus("", cookie.getKey()));
                    cookies.put(cookie.getKey(), ((List) cookie.getValue()).toString());

                    if (Intrinsics.areEqual(cookie.getKey(), "sy2.pub.token")) {
                        Object obj = cookie.getValue();
                        Intrinsics.checkNotNullExpressionValue(obj, "cookie.value");
                        cookies.put("Authorization", Intrinsics.stringPlus("Bearer ", obj));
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
        Intrinsics.checkNotNullParameter(result, "result");

        if (result instanceof CookieSuccess) {
            // Handle successful operation
            HashMap localVersion = ((CookieSuccess) result).cookies;
            this.owner.owner.serverConfig = localVersion;
            Log.d("server ok", Intrinsics.stringPlus("", localVersion != null ? localVersion.keySet() : null));
        } else if (result instanceof CookieFailure) {
            // Handle failure
            String message = ((CookieFailure) result).message;
            if (message != null) {
                Log.d("setup sever fails", message);
            }
        }
    }

}
