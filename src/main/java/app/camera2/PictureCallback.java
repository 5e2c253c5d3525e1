/*
 * Handles the photo's JPEG bytes. CameraWorker kind 1 runs first, then the bytes are decoded. The
 * bitmap is turned 90° when its orientation differs from the preview's, then cut to the rectangle
 * the crop frame covers on screen before it reaches showCroppedImage. A failed decode posts a
 * retry message, restarts the preview and re-enables the take-photo button.
 */
package app.camera2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.View;

/**
 * Receives the photo of CameraClickListener kind 7: it is kept as the snapshot, turned like the
 * preview, and the part inside the crop frame goes on to recognition.
 */
public final class PictureCallback implements Camera.PictureCallback {
    public final MathCameraFragment fragment;

    public PictureCallback(MathCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
        MathCameraFragment f = this.fragment;
        // run() is called directly on this thread, so it finishes before decoding starts.
        new CameraWorker(f, data, 1).run();
        Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (picture == null) {
            f.getCropStatusTextView().setText("Camera error, please retry!");
            f.restartPreviewDelayed();
            f.getTakePhotoButton().setEnabled(true);
            return;
        }
        View preview = f.viewBinding.cameraPreview;
        // With a zero-width preview the scale factors below would be infinite, so the whole
        // picture is shown uncropped.
        if (preview.getWidth() == 0) {
            f.showCroppedImage(picture);
            return;
        }
        // Compares landscape-ness: a 4000x3000 picture under a 1080x1920 preview is rotated to
        // 3000x4000.
        if (picture.getWidth() > picture.getHeight() != preview.getWidth() > preview.getHeight()) {
            Matrix rotation = new Matrix();
            rotation.postRotate(90);
            picture = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), rotation, true);
        }
        // The frame's place over the preview, scaled to the picture.
        View frame = f.getCropControl();
        int[] frameAt = new int[2];
        int[] previewAt = new int[2];
        frame.getLocationInWindow(frameAt);
        preview.getLocationInWindow(previewAt);
        // Screen pixels become picture pixels. For example, a 3000-wide picture under a 1080-wide
        // preview gives sx ≈ 2.78, so a frame starting 100 px into the preview starts at x 277.
        float sx = (float) picture.getWidth() / preview.getWidth();
        float sy = (float) picture.getHeight() / preview.getHeight();
        // The max and min clamps keep the rectangle inside the bitmap when the frame reaches past
        // the preview's edges.
        int left = Math.max(0, (int) ((frameAt[0] - previewAt[0]) * sx));
        int top = Math.max(0, (int) ((frameAt[1] - previewAt[1]) * sy));
        int right = Math.min(picture.getWidth(), (int) ((frameAt[0] - previewAt[0] + frame.getWidth()) * sx));
        int bottom = Math.min(picture.getHeight(), (int) ((frameAt[1] - previewAt[1] + frame.getHeight()) * sy));
        f.showCroppedImage(Bitmap.createBitmap(picture, left, top, right - left, bottom - top));
    }
}
