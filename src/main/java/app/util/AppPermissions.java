/*
 * From Android 13 on, the app asks for camera and media-images access. Below that, it asks for
 * camera plus external storage write and read. The list is fixed when the class loads.
 */
package app.util;

import android.Manifest;
import android.os.Build;

/** The permissions that BaseActivity.requestCameraPermissions asks for, matching its checks. */
public final class AppPermissions {
    public static final String[] requiredPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
}
