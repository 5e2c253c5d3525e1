package app.galbetor;

import android.os.AsyncTask;
import android.util.Log;

import com.dalsadex.math.api.request.SingleProcessRequestGG;
import com.dalsadex.math.api.response.DetectionResultGG;
import com.dalsadex.math.api.response.DetectedQueryGG;

import java.io.IOException;
import java.util.ArrayList;

import app.camera2.CameraCallback;
import app.util.DecodedStringTable;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class ImageSolveTask extends AsyncTask<CameraImage, Object, SolveResult> {

    public final CameraCallback callback;

    public ImageSolveTask(CameraCallback cameraCallback) {
        this.callback = cameraCallback;
    }

    @Override // android.os.AsyncTask
    public SolveResult doInBackground(CameraImage[] cameraImageArr) {
        CameraImage[] cameraImageArr2 = cameraImageArr;
        CameraImage cameraImage = cameraImageArr2[0];
        CameraCallback cameraCallback = this.callback;
        try {
            OkHttpClient okHttpClient = new OkHttpClient();
            SingleProcessRequestGG singleProcessRequestGG = new SingleProcessRequestGG(cameraImage.image);
            MediaType mediaType = MediaType.parse("application/json");
            GsonBuilder jsonBuilder = new GsonBuilder();
            jsonBuilder.disableHtmlEscaping();
            Log.d("AlexRowe", jsonBuilder.create().toJson(singleProcessRequestGG));
            Request.Builder builder = new Request.Builder();
            ArrayList arrayList = DecodedStringTable.allValues;
            Request.Builder builderPost = builder.url((String) arrayList.get(1)).tag("request").addHeader("content-type", "application/json").addHeader("user-agent", (String) arrayList.get(2)).addHeader((String) arrayList.get(3), (String) arrayList.get(4)).addHeader("app-client", (String) arrayList.get(4)).addHeader("app-version", "5.1").addHeader((String) arrayList.get(5), "2").addHeader("app-build", "5.1.0.7").addHeader((String) arrayList.get(6), "0");
            GsonBuilder jsonBuilder2 = new GsonBuilder();
            jsonBuilder2.disableHtmlEscaping();
            Request requestBuild = builderPost.post(RequestBody.create(mediaType, jsonBuilder2.create().toJson(singleProcessRequestGG))).build();
            // Cancel any pending call tagged "request" before sending a new one
            for (Call call : okHttpClient.dispatcher().queuedCalls()) {
                Object objTag = call.request().tag();
                if (objTag.equals("request")) {
                    call.cancel();
                }
                try {
                    cameraCallback.onDone();
                } catch (Exception unused) {
                    return new ErrorResult("Failed to send to server. Check your connection and try again");
                }
            }
            ResponseBody body = okHttpClient.newCall(requestBuild).execute().body();
            DetectionResultGG detectionResultGG = (DetectionResultGG) new Gson().fromJson(body.string(), DetectionResultGG.class);
            String imageId;
            try {
                if (detectionResultGG == null || detectionResultGG.getImageId() == null) {
                    return new ErrorResult("Math not found");
                }
                imageId = detectionResultGG.getImageId();
            } catch (Exception unused) {
                return new ErrorResult("5.1.0.7");
            }
            Request requestBuild2 = new Request.Builder().url(((String) arrayList.get(7)) + imageId + ((String) arrayList.get(8))).tag("request").addHeader("content-type", "application/json").addHeader("user-agent", (String) arrayList.get(2)).addHeader((String) arrayList.get(3), (String) arrayList.get(4)).addHeader("app-client", (String) arrayList.get(4)).addHeader("app-version", "5.1").addHeader((String) arrayList.get(5), "2").addHeader("app-build", "5.1.0.7").addHeader((String) arrayList.get(6), "0").get().build();
            for (Call call2 : okHttpClient.dispatcher().queuedCalls()) {
                Object objTag2 = call2.request().tag();
                if (objTag2.equals("request")) {
                    call2.cancel();
                }
                try {
                    cameraCallback.onDone();
                } catch (Exception unused) {
                    return new ErrorResult("Failed to send to server. Check your connection and try again");
                }
            }
            ResponseBody body2 = okHttpClient.newCall(requestBuild2).execute().body();
            String string = body2.string();
            DetectedQueryGG detectedQuery = (DetectedQueryGG) new Gson().fromJson(string, DetectedQueryGG.class);
            Log.d("AlexRowe", string + "");
            if (detectedQuery != null && detectedQuery.getMixedQuery() != null) {
                DetectedQueryGG.MixedQuery mixedQuery = detectedQuery.getMixedQuery();
                if (mixedQuery.getEntries() != null) {
                    ArrayList arrayList2 = new ArrayList();
                    DetectedQueryGG.MixedQuery mixedQuery2 = detectedQuery.getMixedQuery();
                    ArrayList<DetectedQueryGG.MixedQuery.entriesChil> entries2 = mixedQuery2.getEntries();
                    for (DetectedQueryGG.MixedQuery.entriesChil entrieschil : entries2) {
                        if ("QUERY_LATEX".equals(entrieschil.getType())) {
                            arrayList2.add(entrieschil);
                        }
                    }
                    // Only a single LaTeX entry counts as a result
                    if (arrayList2.size() == 1) {
                        DetectedQueryGG.MixedQuery.entriesChil entrieschil2 = (DetectedQueryGG.MixedQuery.entriesChil) arrayList2.get(0);
                        String text = entrieschil2 != null ? entrieschil2.getText() : null;
                        TextResult textResult = new TextResult();
                        textResult.text = text;
                        return textResult;
                    }
                    return new ErrorResult("Math not found");
                }
            }
            return new ErrorResult("Math not found");
        } catch (IOException unused) {
            return new ErrorResult("Failed to send to server. Check your connection and try again");
        } catch (Exception unused) {
            return new ErrorResult("Math not found");
        }
    }

    @Override // android.os.AsyncTask
    public void onCancelled() {
        this.callback.onDone();
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(SolveResult solveResult) {
        SolveResult solveResult2 = solveResult;
        if (solveResult2 instanceof TextResult) {
            this.callback.onLatexResult(((TextResult) solveResult2).text);
        } else if (solveResult2 instanceof ErrorResult) {
            this.callback.onError(((ErrorResult) solveResult2).message);
        }
    }
}
