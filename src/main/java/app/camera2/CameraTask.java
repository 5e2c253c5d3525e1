/*
 * Runnable that performs one camera-screen step on a MathCameraFragment, chosen by kind: process a
 * capture, start the camera, hide the scan line, start a cookie fetch or clear the draw render.
 */
package app.camera2;

import app.galbetor.CookieFetchTask;
import app.galbetor.FetchParams;

public final class CameraTask implements Runnable {
    public final int kind;
    public final MathCameraFragment fragment;

    public CameraTask(MathCameraFragment mathCameraFragment, int kind) {
        this.kind = kind;
        this.fragment = mathCameraFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MathCameraFragment mathCameraFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Skips processing while a capture is pending or the fragment is busy;
                // CameraCallback.onLatexResult clears isBusy.
                if (!mathCameraFragment.pendingCapture && !mathCameraFragment.isBusy) {
                    mathCameraFragment.processCapture();
                }
                break;
            case 1:
                break;
            case 2:
                mathCameraFragment.startCamera();
                break;
            case 3:
                mathCameraFragment.startCamera();
                break;
            case 4:
                mathCameraFragment.getScanLine().setAnimation(null);
                mathCameraFragment.getScanLine().setVisibility(8);
                break;
            case 5:
                // The fetch reports to AdCloseHandler kind 3 and receives a single default
                // FetchParams.
                CookieFetchTask cookieFetchTask = new CookieFetchTask(new AdCloseHandler(mathCameraFragment, 3));
                FetchParams[] fetchParamsArr = new FetchParams[1];
                fetchParamsArr[0] = new FetchParams();
                cookieFetchTask.execute(fetchParamsArr);
                break;
            default:
                mathCameraFragment.getLatexDrawRender().setText("");
                mathCameraFragment.getLatexDrawRender().setText("");
                break;
        }
    }
}
