package app.galbetor;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.camera2.MathCameraFragment;
import app.util.DecodedStringTable;
import com.dalsadex.math.R;
import com.dalsadex.math.api.request.SingleProcessRequest;
import com.dalsadex.math.api.response.DetectionResult;
import tasks.DrawingUpload;
import app.tasks.DelayedLoadTask;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.gson.Gson;

public final class LatexUploadTask extends AsyncTask {
    public final DrawingUpload owner;

    public LatexUploadTask(DrawingUpload owner) {
        this.owner = owner;
    }

    @Override
    public final Object doInBackground(Object[] os) {
        ImageRequest[] arr = (ImageRequest[]) os;
        Intrinsics.checkNotNullParameter(arr, "arr");
        ImageRequest imageRequest = arr[0];
        LatexResult result;

        try {
            OkHttpClient client = new OkHttpClient();

            // Prepare the request
            MediaType mediaType = MediaType.parse("application/json");
            RequestBody body = RequestBody.create(mediaType, (new Gson()).toJson(new SingleProcessRequest(imageRequest.bitmap)));
            Request request = null;

            // Build the request
            ArrayList values = DecodedStringTable.allValues;
            String path = (String) values.get(9);
            Intrinsics.checkNotNullExpressionValue(path, "BaseInfo.secretDecryptedAll[9]");
            request = (new okhttp3.Request.Builder()).url(path).tag("request").addHeader("content-type", "application/json").addHeader("app_id", (String) values.get(10)).addHeader("app_key", (String) values.get(11)).post(body).build();

            // Cancel queued calls with tag "request"
            Dispatcher dispatcher = client.dispatcher();
            List<Call> queuedCalls = dispatcher.queuedCalls();

            for (Call call : queuedCalls) {
                Object tag = call.request().tag();
                Intrinsics.checkNotNull(tag);
                if (tag.equals("request")) {
                    call.cancel();
                }

                ((MathCameraFragment) this.owner.q).scheduleStartCamera();
                ((MathCameraFragment) this.owner.q).getTakePhotoButton().setEnabled(true);
                ((MathCameraFragment) this.owner.q).isBusy = false;
            }

            // Execute the request or cancel it if cancelled
            if (this.isCancelled()) {
                result = new LatexFailure("cancel");
            } else {
                okhttp3.Response response = client.newCall(request).execute();
                if (this.isCancelled())
                    ;

                ResponseBody body2 = response.body();
                Intrinsics.checkNotNull(body2);

                String bodyString = body2.string();
                DetectionResult detection = (DetectionResult) new Gson().fromJson(bodyString, DetectionResult.class);

                // Process the detection result
                if (detection != null && detection.getLatex() != null) {
                    String successResult = detection.getLatex();
                    LatexSuccess success = new LatexSuccess();
                    result = success;
                    success.latex = successResult;
                } else if (detection != null && detection.getError() != null) {
                    String descriptionResult = detection.getError();
                    result = new LatexFailure(descriptionResult);
                } else {
                    result = new LatexFailure("Math not found");
                }
            }
        } catch (Exception e) {
            // Handle exceptions and create a failure result
            result = new LatexFailure("Failed to send to server. Check your connection and try again");
        }

        return result;
    }

    @Override
    public final void onCancelled() {
        ((MathCameraFragment) this.owner.q).scheduleStartCamera();
        ((MathCameraFragment) this.owner.q).getTakePhotoButton().setEnabled(true);
        ((MathCameraFragment) this.owner.q).isBusy = false;
    }

    @Override
    public final void onPostExecute(Object o) {
        LatexResult result = (LatexResult) o;
        Intrinsics.checkNotNullParameter(result, "result");

        if (result instanceof LatexSuccess) {
            // Handle successful operation
            String latex = ((LatexSuccess) result).latex;
            DrawingUpload uploadOwner = this.owner;
            Intrinsics.checkNotNull(latex);
            if (StringsKt.contains(latex, "operatorname", true)) {
                ((MathCameraFragment) uploadOwner.q).recognizeBitmap((Bitmap) uploadOwner.p);
            } else {
                ((MathCameraFragment) uploadOwner.q).isBusy = false;
                ((MathCameraFragment) uploadOwner.q).scheduleStartCamera();
                ((MathCameraFragment) uploadOwner.q).latexText = latex;
                Log.d("Latex_NEW", latex);

                ((MathCameraFragment) uploadOwner.q).getDrawView().setBackgroundResource(R.drawable.draw_bg);
                ((MathCameraFragment) uploadOwner.q).getLatexDrawRender().setBackgroundResource(R.color.white);
                ((MathCameraFragment) uploadOwner.q).requestTranslation();

                ((MathCameraFragment) uploadOwner.q).getLatexCamera().setText("$$" + latex + "$$");
                ((MathCameraFragment) uploadOwner.q).getLatexDrawRender().setText("\\(\\color{black}{\\huge" + latex + "}\\)");

                SharedPreferences.Editor editor = ((MathCameraFragment) uploadOwner.q).getActivity().getSharedPreferences("userDetails", 0).edit();
                editor.putString("value", "\\(\\color{black}{\\huge" + latex + "}\\)");
                editor.commit();

                String versionRelease = Build.VERSION.RELEASE;
                double versionNumber = Double.parseDouble(new String(versionRelease).replaceAll("(\\d+[.]\\d+)(.*)", "$1"));
                ((MathCameraFragment) uploadOwner.q).getActivity();
                Intrinsics.stringPlus("GetLatexOK1_", versionNumber);
                ((MathCameraFragment) uploadOwner.q).getActivity();

                ((MathCameraFragment) this.owner.q).drawSteps.add("\\(\\color{black}{\\huge" + latex + "}\\)");

                ((MathCameraFragment) uploadOwner.q).checkDrawState();
                if (versionNumber > 5.0) {
                    (new Handler()).postDelayed(new DelayedLoadTask(uploadOwner, 15), 1000L);
                }

                if (!((MathCameraFragment) uploadOwner.q).isCropping) {
                    ((MathCameraFragment) uploadOwner.q).getCameraResultsView().setVisibility(View.VISIBLE);
                }
            }
        } else if (result instanceof LatexFailure) {
            // Handle failure
            String message = ((LatexFailure) result).message;
            DrawingUpload uploadOwner = this.owner;
            Intrinsics.checkNotNull(message);

            if (StringsKt.contains(message, "Math not found", true)) {
                ((MathCameraFragment) uploadOwner.q).recognizeBitmap((Bitmap) uploadOwner.p);
            } else {
                ((MathCameraFragment) uploadOwner.q).scheduleStartCamera();
                ((MathCameraFragment) uploadOwner.q).showError(message);
                ((MathCameraFragment) uploadOwner.q).getTakePhotoButton().setEnabled(true);
                ((MathCameraFragment) uploadOwner.q).isBusy = false;
                String versionRelease = Build.VERSION.RELEASE;
                double versionNumber = Double.parseDouble(new String(versionRelease).replaceAll("(\\d+[.]\\d+)(.*)", "$1"));
                ((MathCameraFragment) uploadOwner.q).getActivity();
                Intrinsics.stringPlus("uploadimageerror", versionNumber);
                ((MathCameraFragment) uploadOwner.q).getActivity();
            }
        }
    }

}
