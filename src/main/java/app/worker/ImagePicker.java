package app.worker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import app.camera2.CameraCallback;

/**
 * The camera screen's image picker (CameraClickListener kind 15): its chooser answers with request
 * code 200, and the picked image goes on to callback.onImagePicked.
 */
public final class ImagePicker {
    /** Name of the file under filesDir/images that a camera app writes its picture to. */
    public static String outputFileName;
    public Activity activity;
    public CameraCallback callback;
    public Object outputFile;

    public ImagePicker(int requestType, boolean multiple) {
    }

    /** The chooser's answer: a gallery app's Uri, or else the camera app's picture in outputFileName. */
    public final void onResult(Intent data) {
        File file = new File(new File(this.activity.getFilesDir(), "images"), outputFileName);
        this.outputFile = file;
        Uri uri = data != null && data.getData() != null ? data.getData()
                : FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".smart-image-picket-provider", file);
        this.callback.onImagePicked(uri);
    }
}
