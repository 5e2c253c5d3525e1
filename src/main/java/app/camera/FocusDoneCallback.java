package app.camera;

import android.hardware.Camera;

/** Autofocus answer of CameraPreview.requestAutoFocus: a later request is allowed again. */
public final class FocusDoneCallback implements Camera.AutoFocusCallback {
    private final CameraPreview preview;

    public FocusDoneCallback(CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        this.preview.setFocusing(false);
    }
}
