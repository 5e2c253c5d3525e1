package app.galbetor;

import android.graphics.Bitmap;

public final class CameraImage {

    public final Bitmap image;

    public CameraImage(Bitmap bitmap) {
        this.image = bitmap;
    }
}
