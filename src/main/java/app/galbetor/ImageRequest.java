package app.galbetor;

import android.graphics.Bitmap;

public final class ImageRequest {
    public final Bitmap bitmap;

    public ImageRequest(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
