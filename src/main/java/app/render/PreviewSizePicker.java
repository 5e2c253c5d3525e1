package app.render;

import android.app.Activity;
import android.hardware.Camera;
import java.util.List;

/** Picks the camera preview size for CameraPreview. */
public final class PreviewSizePicker {
    /** The supported size whose aspect ratio is nearest to the surface's, the larger on a tie; null when none is given. */
    public static Camera.Size getOptimalPreviewSize(Activity activity, Camera camera, int width, int height) {
        List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
        if (sizes == null) {
            return null;
        }
        double target = (double) Math.max(width, height) / Math.max(1, Math.min(width, height));
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double diff = Math.abs((double) Math.max(size.width, size.height) / Math.min(size.width, size.height) - target);
            if (best == null || diff < bestDiff || (diff == bestDiff && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }
}
