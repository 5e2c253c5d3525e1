package app.galbetor;

import android.os.AsyncTask;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.dalsadex.math.activity.CarmeraActivity;
import com.dalsadex.math.api.response.Action;
import com.dalsadex.math.api.response.GalbeTorResult;
import com.dalsadex.math.api.response.MicStep1Results;
import com.dalsadex.math.api.response.MicStep2Results;
import com.dalsadex.math.api.response.MicStep3Results;
import com.dalsadex.math.api.response.Tag;

import io.github.kexanie.library.MathView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Objects;

import app.camera2.AdCloseHandler;
import app.camera2.HistoryDbTask;
import app.camera2.MathCameraFragment;
import app.camera2.ResultsWebViewClient;
import app.history.HistoryItem;
import app.util.DecodedStringTable;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref.BooleanRef;
import com.google.gson.Gson;

public final class WebSolveTask extends AsyncTask<LatexQuery, Object, WebSolveResult> {

    public final AdCloseHandler callback;

    public WebSolveTask(AdCloseHandler adCloseHandler) {
        this.callback = adCloseHandler;
    }

    @Override // android.os.AsyncTask
    public WebSolveResult doInBackground(LatexQuery[] latexQueryArr) {
        LatexQuery latexQuery = latexQueryArr[0];
        try {
            OkHttpClient okHttpClient = new OkHttpClient();
            String latex = latexQuery.latex;
            String market = latexQuery.market;
            // Backslashes are escaped for the JSON body
            Request requestBuild = new Request.Builder().url("https://www.bing.com/cameraexp/api/v1/solvelatex").tag("request").addHeader("content-type", "application/json").post(RequestBody.create(MediaType.parse("application/json"), "{\"latexExpression\":\"" + StringsKt.replace(StringsKt.replace(StringsKt.replace(latex, "\\", "\\\\", false), "lim", "\\\\lim", false), "\\\\\\\\lim", "\\\\lim", false) + "\",\"clientInfo\":{\"platform\":\"web\",\"mkt\":\"" + market + "\",\"skipGraphOutput\":true,\"skipBingVideoEntity\":true}}")).build();
            for (Call call : okHttpClient.dispatcher().queuedCalls()) {
                Object objTag = call.request().tag();
                if (objTag.equals("request")) {
                    call.cancel();
                }
                try {
                    Objects.requireNonNull(this.callback);
                } catch (Exception unused) {
                    return new NoResult();
                }
            }
            if (isCancelled()) {
                return new NoResult();
            }
            Response responseExecute = okHttpClient.newCall(requestBuild).execute();
            isCancelled();
            ResponseBody body = responseExecute.body();
            MicStep1Results micStep1Results = (MicStep1Results) new Gson().fromJson(body.string(), MicStep1Results.class);
            if (micStep1Results == null || micStep1Results.getResults() == null) {
                return new NoResult();
            }
            List<Tag> tags = micStep1Results.getResults().get(0).getTags();
            Tag tag = tags == null ? null : tags.get(0);
            List<Action> actions = tag.getActions();
            Action action = actions == null ? null : actions.get(0);
            MicStep2Results micStep2Results = (MicStep2Results) new Gson().fromJson(action.getCustomData(), MicStep2Results.class);
            if (micStep2Results == null) {
                return new NoResult();
            }
            MicStep3Results micStep3Results = (MicStep3Results) new Gson().fromJson(micStep2Results.getPreviewText(), MicStep3Results.class);
            if (micStep3Results == null) {
                return new NoResult();
            }
            Gson json = new Gson();
            GalbeTorResult galbeTorResult = micStep3Results.getGalbeTorResult();
            Objects.requireNonNull(galbeTorResult);
            String solverJson = json.toJson(galbeTorResult, GalbeTorResult.class);
            // Page template; the placeholder is replaced with the serialized solver result
            String page = "<script id=\"__NEXT_DATA__\" type=\"application/json\">{\"props\": {\"pageProps\": {\"isTeams\": false,\"language\": \""
                    + market
                    + "\",\"expression\": \"10 \\\\sqrt{ 9x} =9y\",\"id\": \"\",\"pe\": \"10sqrt{9x}=9y\",\"response\": {\"topResult\": null,\"galbeTorResult\": hhhhhhhhhhh,\"errorMessage\": \"\",\"isError\": false,\"entities\": [],\"videos\": [],\"generatedEquations\": [],\"bingEduAnswerUrl\": \"\",\"equationId\": \"wa8p9zoz\",\"customBingQueries\": {\"problemType\": \"Algebra\",\"stepTypes\": [\"Steps for Solving Linear Equation\",\"Steps for Solving Radical Equations\",\"2 variables\"],\"market\": \"vi\"},\"workSheets\": []},\"c\": \"vn\"}},\"isFallback\": false,\"customServer\": true,\"gip\": true,\"page\": \"/[language]/solve-problem/[expression]\",\"buildId\": \"r_UciBDUvDSC1It2UxPPf\",\"assetPrefix\": \"https://bingedu.azureedge.net/mathuxjs\"\n}</script>";
            HtmlResult htmlResult = new HtmlResult();
            htmlResult.html = StringsKt.replace(page, "hhhhhhhhhhh", solverJson, false);
            return htmlResult;
        } catch (Exception unused) {
            return new NoResult();
        }
    }

    @Override // android.os.AsyncTask
    public void onCancelled() {
        Objects.requireNonNull(this.callback);
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(WebSolveResult result) {
        WebSolveResult resultBase22 = result;
        if (resultBase22 instanceof HtmlResult) {
            HtmlResult htmlResult = (HtmlResult) resultBase22;
            String str = htmlResult.html;
            AdCloseHandler adCloseHandler = this.callback;
            if (str != null) {
                adCloseHandler.owner.renderLatexResult(str);
                return;
            } else {
                Objects.requireNonNull(adCloseHandler);
                return;
            }
        }
        if (resultBase22 instanceof NoResult) {
            final AdCloseHandler adCloseHandler2 = this.callback;
            ((NoResult) resultBase22).getClass();
            final MathCameraFragment mathCameraFragment = adCloseHandler2.owner;
            CarmeraActivity carmeraActivity = (CarmeraActivity) mathCameraFragment.getHostActivity();
            mathCameraFragment.getHostActivity();
            final BooleanRef pageLoadState = new BooleanRef();
            if (!mathCameraFragment.isNetworkAvailable()) {
                Toast.makeText(mathCameraFragment.getHostActivity(), "Please check your internet connect and try again", 0).show();
                return;
            }
            String str2 = mathCameraFragment.latexText;
            if (str2 != null) {
                String str3 = mathCameraFragment.userKey;
                if (str3 != null) {
                    HistoryItem historyItem = new HistoryItem(null, str2, str3, System.currentTimeMillis());
                    AsyncTask.execute(new HistoryDbTask(historyItem, 0));
                    mathCameraFragment.getWebView().stopLoading();
                    mathCameraFragment.getWebViewContainer().setVisibility(0);
                    String strC0 = mathCameraFragment.latexText;
                    String strC02 = StringsKt.replace(StringsKt.replace(StringsKt.replace(strC0, "^", "&Hat;", false), "-", "&#45;", false), "+", "&#43;", false);
                    MathView mathView = mathCameraFragment.viewBinding.latexWebview;
                    mathView.setText("$$" + strC02 + "$$");
                    mathCameraFragment.getWebView().setVisibility(8);
                    mathCameraFragment.getWebView().getSettings().setJavaScriptEnabled(true);
                    mathCameraFragment.getWebView().getSettings().setCacheMode(-1);
                    mathCameraFragment.getWebView().getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                    mathCameraFragment.getWebView().getSettings().setCacheMode(1);
                    mathCameraFragment.getWebView().getSettings().setJavaScriptEnabled(true);
                    mathCameraFragment.getWebView().getSettings().setAllowContentAccess(true);
                    mathCameraFragment.isLatexShown = true;
                    WebSettings settings = mathCameraFragment.getWebView().getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    // LaTeX rewritten into the form used in the solve-problem URL
                    String str4 = mathCameraFragment.latexText;
                    String strC03 = str4 == null ? null : StringsKt.replace(str4, "\\", "`", false);
                    if (strC03 != null) {
                        strC03 = StringsKt.replace(strC03, "~", "`", false);
                    }
                    if (strC03 != null) {
                        strC03 = StringsKt.replace(strC03, "``theta", "`theta", false);
                    }
                    if (strC03 != null) {
                        strC03 = StringsKt.replace(strC03, "(", "{", false);
                    }
                    if (strC03 != null) {
                        strC03 = StringsKt.replace(strC03, ")", "}", false);
                    }
                    if (strC03 != null) {
                        strC03 = StringsKt.replace(strC03, " ", "%20", false);
                    }
                    if (strC03 != null && StringsKt.startsWith(strC03, "`", false) && StringsKt.contains(strC03, "lim", false)) {
                        strC03 = "`" + strC03;
                    }
                    try {
                        // Spaces were made %20 above, which the encoder alone would make %2520.
                        strC03 = URLEncoder.encode(strC03, "UTF-8").replace("%2520", "%20");
                        mathCameraFragment.getWebView().getSettings().setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 11_4_1 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/11.0 Mobile/15E148 Safari/604.1");
                        mathCameraFragment.getWebView().loadUrl(((String) DecodedStringTable.allValues.get(0)) + mathCameraFragment.languageCode + "/solve-problem/" + strC03);
                        mathCameraFragment.getWebView().getSettings().setJavaScriptEnabled(true);
                        mathCameraFragment.getWebView().setWebViewClient(new ResultsWebViewClient(mathCameraFragment, pageLoadState, 0));
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
