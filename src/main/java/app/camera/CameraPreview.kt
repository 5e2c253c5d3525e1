package app.camera

import android.content.Context
import android.hardware.Camera
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import app.render.PreviewSizePicker
import androidx.appcompat.app.AppCompatActivity
import java.io.IOException

/** A basic Camera preview class  */
class CameraPreview(context: AppCompatActivity, private val mCamera: Camera) : SurfaceView(
    context
), SurfaceHolder.Callback {
    private val holder: SurfaceHolder
    private val context: Context

    init {
        this.context = context
        // Install a SurfaceHolder.Callback so we get notified when the
// underlying surface is created and destroyed.
        holder = getHolder()
        holder.addCallback(this)
        // deprecated setting, but required on Android versions prior to 3.0
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    var focusing = false
    /**
     * Only one autofocus request runs at a time. The flag is cleared if the call throws, so a
     * later call can retry.
     */
    fun requestAutoFocus() {
        if (focusing) {
            return
        }
        focusing = true
        try {
            mCamera.autoFocus(FocusDoneCallback(this))
        } catch (ignore: Exception) {
            focusing = false
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The Surface has been created, now tell the camera where to draw the preview.
        try {
            mCamera.setPreviewDisplay(holder)
            mCamera.startPreview()
        } catch (e: IOException) {
            Log.d("CameraPreview", e.message + "Error setting camera preview: ")
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    override fun surfaceChanged(
        holder: SurfaceHolder, format: Int, width: Int,
        height: Int
    ) {
        val context: AppCompatActivity = context as AppCompatActivity
        val camera = mCamera
        if (this.holder.getSurface() == null) {
// preview surface does not exist
            return
        }
// stop preview before making changes
        try {
            camera.stopPreview()
            camera.setPreviewDisplay(this.holder)
            val parameters: Camera.Parameters = camera.getParameters()
            // The !! throws when no size is returned. The catch below logs it, and the preview
            // stays stopped because startPreview is never reached.
            val size: Camera.Size = PreviewSizePicker.getOptimalPreviewSize(context, camera, width, height)!!
            parameters.setPreviewSize(size.width, size.height)
            // The picture size is set equal to the preview size where the camera supports it.
            if (parameters.getSupportedPictureSizes().contains(size)) parameters.setPictureSize(size.width, size.height)
            camera.setParameters(parameters)
            val camInfo: Camera.CameraInfo = Camera.CameraInfo()
            // Orientation is taken from the back-facing camera's info.
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, camInfo)
            var degrees = 0
            val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            when (wm.getDefaultDisplay().getRotation()) {
                Surface.ROTATION_0 -> degrees = 0
                Surface.ROTATION_90 -> degrees = 90
                Surface.ROTATION_180 -> degrees = 180
                Surface.ROTATION_270 -> degrees = 270
            }
            var result: Int
            // Adding 360 keeps the result non-negative. Sensor 90 at rotation 90 gives 0; sensor 0
            // at rotation 270 gives 90.
            result = (camInfo.orientation - degrees + 360) % 360
            camera.setDisplayOrientation(result)

            // start preview with new settings
            camera.startPreview()

            // The preview has restarted, so a new autofocus request is allowed.
            focusing = false
        } catch (e: Exception) {
            Log.d("CameraPreview", e.message + "Error starting camera preview: ")
        }
    }
}
