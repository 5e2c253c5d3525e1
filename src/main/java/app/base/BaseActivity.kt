/*
 * Abstract base for the app's activities. On create it sets up a preferences helper and gets the
 * Firebase Analytics instance, and it gives subclasses a network check and a camera/image
 * permission request. It hides the soft keyboard on every touch, and it keeps the base context's
 * configuration in place of any requested override. Several overrides are final, so subclasses
 * cannot change that behaviour.
 */
package app.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.Menu
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.util.SharedPreferenceUtils
import app.util.AppPermissions
import com.dalsadex.math.activity.CarmeraActivity
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

abstract class BaseActivity : AppCompatActivity(){


    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var helper: SharedPreferenceUtils

    /** The window's action bar as the screens read it; the app's theme has none and no screen sets one. */
    var windowActionBar: appbar.WindowActionBar? = null

    /**
     * Returns false when there is no active network, otherwise that network's isConnected state;
     * activeNetworkInfo is read twice.
     */
    fun isNetworkConnected() : Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (cm.activeNetworkInfo == null) {
            false
        } else cm.activeNetworkInfo!!.isConnected
    }
    /**
     * Which permissions count as granted depends on API level: on 33 and above, camera plus
     * READ_MEDIA_IMAGES; below that, camera plus both external-storage permissions. It returns
     * early only when every one of them is granted.
     */
    public fun requestCameraPermissions() {
        // Check if we already have the camera and image/storage permissions
        val permissionsGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        }
        else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (permissionsGranted) {
            return
        }
        // True if the user has denied the permission previously
        val showRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.CAMERA
        );

        // And finally ask for the permission
        ActivityCompat.requestPermissions(
            this,
            AppPermissions.requiredPermissions,
            103
        );
        // The toast is shown alongside the permission dialog, only when the system reports that a
        // rationale is due for the camera.
        if(showRequestPermissionRationale){
            Toast.makeText(
                this,
                "Camera permission needed. Please allow in App Settings for additional functionality.",
                Toast.LENGTH_LONG
            ).show();
        }

    }
    /**
     * Final, so no subclass can bring back the requested override configuration.
     */
    @Override
    public final override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // always apply the base context's configuration instead of the requested override
        super.applyOverrideConfiguration(baseContext.resources.configuration);
    }


    /**
     * Final; on any touch event, while some view has focus, the keyboard is hidden before the
     * event is dispatched.
     */
    public final override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {


        if (currentFocus != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus is read again here and null-checked before its window token is used.
            val view = currentFocus
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
            }
        }
        // The event is still delivered normally, and the caller gets super's handled flag.
        return super.dispatchTouchEvent(ev)
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }



    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up here so the helper is ready for subclasses once super.onCreate returns.
        helper = SharedPreferenceUtils(this, 0)

        val fa: FirebaseAnalytics = FirebaseAnalytics.getInstance(this);

    }
    override fun onResume() {
        super.onResume()
        // Only CarmeraActivity gets extra work on resume; all other activities just call super.
        when (this) {
            is CarmeraActivity -> {
                // An activity that is already finishing skips the preference read.
                if (isFinishing) return
                val toContinue =  try {
                    // Reads "showIntro" from default preferences, defaulting to true; a
                    // NullPointerException is caught and treated as false.
                    PreferenceManager.getDefaultSharedPreferences(this as Activity)?.getBoolean("showIntro", true)!!
                } catch (e: NullPointerException) {
                    false
                }
                if(toContinue){
                    isFinishing
                }
            }
            else -> {
            }
        }
    }

    /**
     * Logs each time the options menu is created, then leaves the result to super.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        Log.i("setCastMenuVisible", "2222")
        return super.onCreateOptionsMenu(menu)
    }



}
