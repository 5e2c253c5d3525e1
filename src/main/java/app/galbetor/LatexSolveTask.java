package app.galbetor;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.dalsadex.math.api.response.Action;
import com.dalsadex.math.api.response.SolverAction;
import com.dalsadex.math.api.response.GalbeTorResult;
import com.dalsadex.math.api.response.MicStep1Results;
import com.dalsadex.math.api.response.MicStep2Results;
import com.dalsadex.math.api.response.MicStep3Results;
import com.dalsadex.math.api.response.Tag;

import java.util.List;

import app.camera2.CameraCallback;
import app.camera2.MathCameraFragment;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.text.StringsKt;
import com.google.gson.Gson;

public final class LatexSolveTask extends AsyncTask<LatexRequest, Object, Solution> {

    public final CameraCallback callback;

    public LatexSolveTask(CameraCallback cameraCallback) {
        this.callback = cameraCallback;
    }

    @Override // android.os.AsyncTask
    public Solution doInBackground(LatexRequest[] latexRequestArr) {
        LatexRequest[] latexRequestArr2 = latexRequestArr;
        LatexRequest latexRequest = latexRequestArr2[0];
        CameraCallback cameraCallback = this.callback;
        try {
            OkHttpClient okHttpClient = new OkHttpClient();
            String strC0 = latexRequest.latex;
            // Backslashes are escaped for the JSON body
            Request requestBuild = new Request.Builder().url("https://www.bing.com/cameraexp/api/v1/solvelatex").tag("request").addHeader("content-type", "application/json").post(RequestBody.create(MediaType.parse("application/json"), "{\"latexExpression\":\"" + StringsKt.replace(StringsKt.replace(StringsKt.replace(strC0, "\\", "\\\\", false), "lim", "\\\\lim", false), "\\\\\\\\lim", "\\\\lim", false) + "\",\"clientInfo\":{\"platform\":\"web\",\"mkt\":\"" + latexRequest.market + "\",\"skipGraphOutput\":true,\"skipBingVideoEntity\":true}}")).build();
            for (Call call : okHttpClient.dispatcher().queuedCalls()) {
                Object objTag = call.request().tag();
                if (objTag.equals("request")) {
                    call.cancel();
                }
                try {
                    MathCameraFragment mathCameraFragment = cameraCallback.fragment;
                    mathCameraFragment.getDrawStepButton().setVisibility(8);
                    mathCameraFragment.getLatexDrawResult().setText("");
                    mathCameraFragment.getLatexCameraResult().setText("");
                    mathCameraFragment.userKey = "";
                } catch (Exception unused) {
                    return new SolutionError("Failed to send to server. Check your connection and try again");
                }
            }
            if (isCancelled()) {
                return new SolutionError("cancel");
            }
            Response responseExecute = okHttpClient.newCall(requestBuild).execute();
            isCancelled();
            ResponseBody body = responseExecute.body();
            MicStep1Results micStep1Results = (MicStep1Results) new Gson().fromJson(body.string(), MicStep1Results.class);
            if (micStep1Results == null || micStep1Results.getResults() == null) {
                return new SolutionError("Something Wrong");
            }
            List<Tag> tags = micStep1Results.getResults().get(0).getTags();
            Tag tag = tags == null ? null : tags.get(0);
            List<Action> actions = tag.getActions();
            Action action = actions == null ? null : actions.get(0);
            MicStep2Results micStep2Results = (MicStep2Results) new Gson().fromJson(action.getCustomData(), MicStep2Results.class);
            if (micStep2Results == null) {
                return new SolutionError("Something Wrong");
            }
            MicStep3Results micStep3Results = (MicStep3Results) new Gson().fromJson(micStep2Results.getPreviewText(), MicStep3Results.class);
            if (micStep3Results == null) {
                return new SolutionError("Something Wrong");
            }
            GalbeTorResult galbeTorResult = micStep3Results.getGalbeTorResult();
            List<SolverAction> actions2 = galbeTorResult.getActions();
            SolverAction solverAction = actions2 == null ? null : actions2.get(0);
            String solution = solverAction.getSolution();
            String strC02 = StringsKt.replace(solution, "$", "", false);
            SolutionText solutionText = new SolutionText();
            solutionText.text = strC02;
            return solutionText;
        } catch (Exception unused2) {
            return new SolutionError("Something Wrong");
        }
    }

    @Override // android.os.AsyncTask
    public void onCancelled() {
        MathCameraFragment mathCameraFragment = this.callback.fragment;
        mathCameraFragment.getDrawStepButton().setVisibility(8);
        mathCameraFragment.getLatexDrawResult().setText("");
        mathCameraFragment.getLatexCameraResult().setText("");
        mathCameraFragment.userKey = "";
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Solution result) {
        String str = "";
        boolean z = result instanceof SolutionText;
        CameraCallback cameraCallback = this.callback;
        if (z) {
            String text = ((SolutionText) result).text;
            MathCameraFragment mathCameraFragment = cameraCallback.fragment;
            mathCameraFragment.getDrawStepButton().setVisibility(0);
            mathCameraFragment.getDrawView().clear();
            SharedPreferences sharedPreferencesH = mathCameraFragment.getHostActivity().getSharedPreferences("userDetails", 0);
            sharedPreferencesH.edit();
            String string = sharedPreferencesH.getString("value", "");
            mathCameraFragment.getLatexDrawRender().setText(string);
            if (text != null) {
                str = text;
            }
            // A solution starting with "=" is shown after the recognized expression
            String strL = "$$" + mathCameraFragment.latexText + str + "$$";
            if (!StringsKt.startsWith(str, "=", false)) {
                strL = "$$" + str + "$$";
            }
            StringsKt.contains(str, "==", false);
            try {
                mathCameraFragment.getLatexDrawResult().setText(StringsKt.replace(strL, "==", "=", false));
                mathCameraFragment.getLatexCameraResult().setText("$$" + str + "$$");
            } catch (Exception e) {
                e.printStackTrace();
            }
            mathCameraFragment.getLatexDrawRender().setBackgroundResource(2131034929);
            mathCameraFragment.userKey = str;
            return;
        }
        if (result instanceof SolutionError) {
            str = ((SolutionError) result).message;
            MathCameraFragment mathCameraFragment2 = cameraCallback.fragment;
            Toast.makeText(mathCameraFragment2.getHostActivity(), str + "", 0).show();
            Log.d("get latex fails", str + "");
            mathCameraFragment2.getDrawStepButton().setVisibility(8);
            mathCameraFragment2.getLatexDrawResult().setText("");
            mathCameraFragment2.getLatexCameraResult().setText("");
            mathCameraFragment2.userKey = "";
        }
    }
}
