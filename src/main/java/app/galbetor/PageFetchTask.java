package app.galbetor;

import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ui.PageWebViewClient;
import app.util.DecodedStringTable;
import com.dalsadex.math.activity.EnqualActivity;
import callback.ResultCallback;
import io.github.kexanie.library.MathView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Handles asynchronous network requests to fetch page content.
 */
public final class PageFetchTask extends AsyncTask {

    public final ResultCallback owner;

    public PageFetchTask(ResultCallback enqualFragment) {
        this.owner = enqualFragment;
    }

    @Override
    public final Object doInBackground(Object[] os) {
        QueryName[] arr = (QueryName[]) os;
        Intrinsics.checkNotNullParameter(arr, "arr");
        QueryName symbolQuery = arr[0];

        try {
            OkHttpClient client = new OkHttpClient();

            Request request = new Request.Builder()
                    .url(symbolQuery.queryName)
                    .addHeader("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/ 76.0.3809.132 Safari/537.36")
                    .build();

            // Execute the request and get the response body
            okhttp3.ResponseBody body = client.newCall(request).execute().body();
            Intrinsics.checkNotNull(body);
            String html = body.string();
            List<String> parts;
            if (html == null) {
                return new EmptyResult();
            }

            // Extract JSON from HTML
            parts = StringsKt.split(html, new String[]{"<script id=\"__NEXT_DATA__\" type=\"application/json\">"}, false, 0);
            if (parts.size() <= 1) {
                return new EmptyResult();
            }
            parts = StringsKt.split(parts.get(1), new String[]{"\"gip\":true}</script>"}, false, 0);
            if (parts.size() <= 1) {
                return new EmptyResult();
            }

            // Construct the JSON result
            String testString = "<script id=\"__NEXT_DATA__\" type=\"application/json\">" + parts.get(0) + "\"gip\":true}</script>";
            return new PageDataResult(testString);

        } catch (Exception e) {
            // Return a generic failure result in case of any exception
            return new EmptyResult();
        }
    }

    @Override
    public final void onPostExecute(Object o) {
        PageFetchResult result = (PageFetchResult) o;
        Intrinsics.checkNotNullParameter(result, "result");

        if (result instanceof PageDataResult) {
            String resultText = ((PageDataResult) result).html;
            if (resultText != null) {
                ((EnqualActivity) this.owner.activity).loadLatex(resultText);
            }
            return;
        }

        if (!(result instanceof EmptyResult)) {
            // Other result types are ignored
            return;
        }

        EnqualActivity activity = (EnqualActivity) this.owner.activity;

        if (!activity.isNetworkConnected()) {
            Toast.makeText(activity, "Please check your internet connection and try again", Toast.LENGTH_SHORT).show();
        } else {
            BooleanRef loadState = new BooleanRef();
            WebView mWebView = activity.getWebView();
            mWebView.stopLoading();

            ((RelativeLayout) activity.binding.webViewContainer).setVisibility(View.VISIBLE);

            String line3n = activity.latex;
            Intrinsics.checkNotNull(line3n);
            String suck = StringsKt.replace(line3n, "^", "&Hat;", false);
            suck = StringsKt.replace(suck, "-", "&#45;", false);
            suck = StringsKt.replace(suck, "+", "&#43;", false);
            activity.getMathView().setText("$$" + suck + "$$");
            MathView mathView = activity.getMathView();
            if (mathView.q == 1) {
                mathView.p = "MathJax.Hub.Config({\njax: [\"input/TeX\",\"output/HTML-CSS\"],\ndisplayAlign: \"center\"});";
            }

            activity.getWebView().setVisibility(View.GONE);
            activity.getWebView().getSettings().setJavaScriptEnabled(true);
            activity.getWebView().getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            activity.getWebView().getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            activity.getWebView().getSettings().setJavaScriptEnabled(true);
            activity.getWebView().getSettings().setAllowContentAccess(true);

            WebSettings settings = activity.getWebView().getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "mWebView!!.settings");
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);

            // sanitize latex
            String fixLatexForMic = null;

            if (activity.latex != null) {
                String testx = activity.latex;
                testx = StringsKt.replace(testx, "\\", "`", false);
                testx = StringsKt.replace(testx, "~", "`", false);
                testx = StringsKt.replace(testx, "``theta", "`theta", false);
                testx = StringsKt.replace(testx, "(", "{", false);
                testx = StringsKt.replace(testx, ")", "}", false);
                fixLatexForMic = StringsKt.replace(testx, " ", "%20", false);
            }

            if(fixLatexForMic!=null) {
                if (StringsKt.startsWith(fixLatexForMic, "`", false) &&
                        StringsKt.contains(fixLatexForMic, "lim", false)) {
                    fixLatexForMic = Intrinsics.stringPlus("`", fixLatexForMic);
                }
            }

            try
            {
                // Spaces were made %20 above, which the encoder alone would make %2520.
                String code_koding = URLEncoder.encode(fixLatexForMic, "UTF-8").replace("%2520", "%20");
                Intrinsics.checkNotNullExpressionValue(code_koding, "encode(fixLatexForMic, \"UTF-8\")");
                fixLatexForMic = code_koding;
            }
            catch (UnsupportedEncodingException e)
            {
                throw new RuntimeException(e);
            }

            activity.getWebView().getSettings().setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 11_4_1 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/11.0 Mobile/15E148 Safari/604.1");
            activity.getWebView().loadUrl((String) DecodedStringTable.allValues.get(0) + activity.language + "/solve-problem/" + fixLatexForMic);
            activity.getWebView().getSettings().setJavaScriptEnabled(true);

            activity.getWebView().setWebViewClient(new PageWebViewClient(activity, loadState, 0));
        }
    }
}
