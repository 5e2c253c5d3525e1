/*
 * Runs a camera-and-drawing screen that sends captured photos, cropped images and hand drawings to
 * background tasks, then shows the LaTeX held in latexText and a solution page built from a result
 * string. onCreateView checks and binds every required child view, settles the language, starts
 * the server-config load and wires the click listeners. onResume and the restart helpers open the
 * first back-facing camera and attach a preview surface, and onPause releases it. Each request
 * goes through one of five task fields, and cancelTasks stops and clears all five before a new
 * request starts. Results come back through callback objects built with small mode numbers. The
 * flags isCropping, isProcessing and isLatexShown decide whether startCamera may open the camera
 * or must release it.
 */
package app.camera2;

import app.galbetor.CameraImage;
import app.galbetor.ImageRequest;
import app.galbetor.ImageSolveTask;
import app.galbetor.LatexQuery;
import app.galbetor.LatexRequest;
import app.galbetor.LatexSolveTask;
import app.galbetor.LatexUploadTask;
import app.galbetor.WebSolveTask;
import app.camera.CameraPreview;
import app.history.HistoryItem;
import app.util.DecodedStringTable;
import app.util.SharedPreferenceUtils;
import app.worker.ImagePicker;
import app.databinding.MathCameraViews;
import crop.Corner;
import com.byox.drawview.enums.DrawingMode;
import viewbinding.ViewBinder;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import anim.AnimationStarter;
import language.LanguageItem;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.dalsadex.math.R;
import com.dalsadex.math.activity.CarmeraActivity;
import com.dalsadex.math.cropcontrol.CornerView;
import com.byox.drawview.views.DrawView;
import views.CropFrameResizer;
import tasks.DrawingUpload;
import com.renvezo.adssdk.RenveZoAds;

import io.github.kexanie.library.MathView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class MathCameraFragment extends Fragment{
    public boolean flashOff = true;

    /**
     * While true, startCamera releases the camera instead of opening it, and resetToPreview leaves
     * running tasks alone rather than cancelling them.
     */
    public boolean isProcessing;

    public boolean isBusy;


    /**
     * The open camera, or null. startCamera first asks whatever object is held here to restart its
     * preview, and opens a new camera if that call throws. releaseCamera releases the object but
     * does not clear this reference.
     */
    public Camera camera;

    public ImagePicker imagePicker;

    /**
     * Each task field holds the latest request of its kind so cancelTasks can reach it. This one
     * is set by showCroppedImage, whose results go to a CameraCallback with mode 0.
     */
    public ImageSolveTask recognizeTask;

    /**
     * Set by recognizeBitmap, with the same task type as recognizeTask but a CameraCallback with
     * mode 5.
     */
    public ImageSolveTask solveTask;

    /**
     * Set by renderLatex; its WebSolveTask reports to an AdCloseHandler with mode 0.
     */
    public WebSolveTask latexTask;

    /**
     * Set by uploadBitmap for drawings captured by processCapture.
     */
    public LatexUploadTask uploadTask;

    /**
     * Set by requestTranslation; its results go to a CameraCallback with mode 4.
     */
    public LatexSolveTask translateTask;

    public Handler handler;

    /**
     * Paired with the draw view's drawing mode in toggleEraser to choose the on or off branch.
     * clearDrawing resets it to false without touching the draw view's mode.
     */
    public boolean eraserOn;
    /**
     * renderLatexResult does nothing unless both this and latexText are non-null. Its value forms
     * the front part of the stored history result.
     */
    public String userKey;
    /**
     * While true, processCapture returns at once, before showing any progress or capturing
     * anything.
     */
    public boolean pendingCapture;

    /**
     * Starts as en. initLanguages replaces it only when a saved or system language code matches a
     * supported code. It is sent with every LatexRequest and LatexQuery.
     */
    public String languageCode = "en";

    /**
     * Position of languageCode in the iteration order of the language list built by initLanguages,
     * not in the order the codes are put into the map.
     */
    public int languageIndex;

    /**
     * Maps each supported language code to its display name. Filled by initLanguages; putting the
     * same keys again on a later call overwrites them rather than adding entries.
     */
    public final HashMap<String, String> languageNames = new HashMap<>();

    /**
     * Emptied by clearDrawing when the drawing panel closes.
     */
    public final ArrayList drawSteps = new ArrayList<>();

    /**
     * A single CameraTask instance, kept so onDestroy can remove any pending post of it from the
     * draw view. removeCallbacks matches by instance, so a freshly built CameraTask would not
     * match.
     */
    public final CameraTask refreshTask = new CameraTask(this, 0);

    /**
     * Null until loaded. Each request path calls loadServerConfig while it is null, but the load
     * runs in the background and is not awaited, so the request that started it may run before the
     * value is set.
     */
    public HashMap serverConfig;
    /**
     * The LaTeX source that requestTranslation, renderLatex and renderLatexResult display and
     * send. The first two throw NullPointerException through checkNotNull when it is null, and
     * renderLatexResult then skips all of its work.
     */
    public String latexText;
    /**
     * While true, the request methods skip the scan animation, and startCamera and resetToPreview
     * treat the screen as busy. clearDrawing sets it back to false.
     */
    public boolean isCropping;
    /**
     * Set true once renderLatex or renderLatexResult shows a formula. startCamera will not open
     * the camera while it is set, and resetToPreview clears it on every call.
     */
    public boolean isLatexShown;

    public ImageView cameraIcon;
    /**
     * The SurfaceView built for the current camera and placed in the cameraPreview container.
     * releaseCamera also removes it as a surface-holder callback, which compiles only because the
     * class is a SurfaceHolder.Callback.
     */
    public CameraPreview surfacePreview;
    /**
     * Null until onCreateView builds it. Every view getter reads through it, so calling any getter
     * before then throws NullPointerException.
     */
    public MathCameraViews viewBinding;
    /**
     * Passed as the position argument to the native ad call in onCreateView.
     */
    public final int adPosition = 3;

    /** The fragment's view, once created. */
    public View fragmentView;

    public MathCameraFragment() {
        // allocated and discarded
        new HashMap<>();
    }


    /** The host activity. */
    public final AppCompatActivity getHostActivity() {
        // Returns null when the fragment is not attached. If the host is not an AppCompatActivity,
        // the cast throws ClassCastException.
        return (AppCompatActivity) getActivity();
    }

    /** The host activity; throws when the fragment is not attached. */
    public final AppCompatActivity requireHostActivity() {
        return (AppCompatActivity) requireActivity();
    }

    public final Resources getHostResources() {
        return getResources();
    }

    public final Context getHostContext() {
        return getContext();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept so toggleEraser can find the eraser icon by id. Until this runs the field is null,
        // and the icon lookup there fails.
        this.fragmentView = view;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The camera is released whenever the fragment pauses, and onResume opens it again, so no
        // camera is held while the screen is in the background.
        releaseCamera();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The capture button is re-enabled before the finishing check, so it is usable again even
        // when the activity is on its way out.
        getTakePhotoButton().setEnabled(true);

        // No reopen while the activity is finishing. requireActivity throws IllegalStateException
        // if the fragment is detached, and that call is outside the try, so the exception is not
        // swallowed.
        if (!this.requireActivity().isFinishing()) {
            try {
                // startCamera runs now, and a CameraTask with mode 2 runs about 800 ms later on
                // this thread's looper. An exception from either step, including a Handler built
                // on a thread with no Looper, is swallowed silently.
                this.startCamera();
                Handler delayHandler = new Handler();
                CameraTask task = new CameraTask(this, 2);
                delayHandler.postDelayed(task, 800L);
            } catch (Exception e) {
            }
        }
    }

    public static Bitmap captureViewBitmap(ViewGroup container) {
        // The bitmap matches the group's current size. A group not yet laid out has width or
        // height 0, and Bitmap.createBitmap then throws IllegalArgumentException. ARGB_8888 uses
        // four bytes per pixel, so a 1080 by 1920 group needs 8,294,400 bytes, about 8.3 MB.
        Bitmap returnedBitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = container.getBackground();
        // The background is painted first, or opaque white when there is none. Areas the children
        // leave transparent therefore come out white rather than clear in the captured image.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        // View.draw renders the whole group, children included, onto the canvas over the painted
        // background.
        container.draw(canvas);
        return returnedBitmap;
    }


    public final void checkDrawState() {
        DrawView drawingArea = this.getDrawView();
        int currentLine = drawingArea.T;
        if (currentLine > -1) {
            currentLine = drawingArea.S.size();
        }

        this.drawSteps.size();
    }

    /**
     * Every request method calls this first, so a new request replaces any earlier one instead of
     * running beside it. Each task is cancelled with interruption allowed and its field nulled. A
     * cancelled AsyncTask calls onCancelled instead of onPostExecute, so a late result from it is
     * not delivered through the normal path.
     */
    public final void cancelTasks() {
        AsyncTask imgTask;
        if ((imgTask = this.uploadTask) != null) {
            imgTask.cancel(true);
            this.uploadTask = null;
        }

        if ((imgTask = this.recognizeTask) != null) {
            imgTask.cancel(true);
            this.recognizeTask = null;
        }

        if ((imgTask = this.solveTask) != null) {
            imgTask.cancel(true);
            this.solveTask = null;
        }

        if ((imgTask = this.latexTask) != null) {
            imgTask.cancel(true);
            this.latexTask = null;
        }

        if ((imgTask = this.translateTask) != null) {
            imgTask.cancel(true);
            this.translateTask = null;
        }

    }

    /**
     * Takes the screen back from a result view toward the live camera. It clears isLatexShown at
     * the end on every path, so even when a crop or processing keeps tasks running, a later
     * startCamera is no longer blocked by a shown result.
     */
    public final void resetToPreview() {
        this.getActivity();
        // The load is stopped before the container is hidden, so no page keeps loading behind an
        // invisible view. The take-photo button is re-enabled only when the container had been
        // visible.
        this.getWebView().stopLoading();
        if (this.getWebViewContainer().getVisibility() == View.VISIBLE) {
            this.getWebViewContainer().setVisibility(View.INVISIBLE);
            this.getTakePhotoButton().setEnabled(true);
        }

        // Only when neither a crop nor processing is under way are all tasks cancelled, the flags
        // cleared and the results panel removed from layout. The flags are cleared before
        // restartPreviewDelayed because startCamera releases instead of opening while any of them
        // is set.
        if (!this.isCropping && !this.isProcessing) {
            this.cancelTasks();
            this.isLatexShown = false;
            this.isCropping = false;
            this.isProcessing = false;
            this.getCameraResultsView().setVisibility(View.GONE);
            this.restartPreviewDelayed();
        }

        this.isLatexShown = false;
    }

    /**
     * Switches the drawing between pen and eraser. The on branch runs only when the draw view is
     * in DRAW mode and eraserOn is false. Every other combination, including an ERASER mode set
     * elsewhere while eraserOn is false, takes the off branch.
     */
    public final void toggleEraser() {
        String osVersion = new String(Build.VERSION.RELEASE);
        // Keeps only the leading major.minor part of the release string: "8.1.0" gives 8.1. "10"
        // has no dot, so the pattern does not match and 10.0 is parsed. A release with no leading
        // digits makes parseDouble throw NumberFormatException.
        double version = Double.parseDouble(osVersion.replaceAll("(\\d+[.]\\d+)(.*)", "$1"));
        if (this.getDrawView().getDrawingMode() == DrawingMode.DRAW && !this.eraserOn) {
            // If the view has not been created yet, the lookup gives null, the cast passes it
            // through, and setImageResource throws NullPointerException.
            View root = this.fragmentView;
            ((ImageView) (root != null ? root.findViewById(2131296554) : null)).setImageResource(2131165375);
            // ERASER mode and the new t value are set before the version check. Releases of 5.0
            // and below keep these settings as the eraser.
            this.getDrawView().P = DrawingMode.ERASER;
            this.getDrawView().t = 30;
            this.eraserOn = true;
            // The comparison is strict: 6.0 takes this branch but 5.0 and 4.4 do not. Here the
            // current drawing is captured from drawViewMain and installed as the draw view's
            // background, and the view returns to DRAW mode with new s and t values.
            if (version > 5.0) {
                // Freeze the current drawing as background and paint white over it
                Bitmap destBitmap1 = this.captureViewBitmap(this.getDrawViewMain());
                // The notice goes to latexDrawResult, while the off branch clears latexDrawRender,
                // a different view.
                this.getLatexDrawResult().setText("Eraser On!");
                this.getDrawView().setBackground(new BitmapDrawable(this.getResources(), destBitmap1));
                this.getDrawView().P = DrawingMode.DRAW;
                this.getDrawView().s = 16777215;
                this.getDrawView().t = 30;
                // A CameraTask with mode 6 follows 100 ms later on this thread's looper, after the
                // new background and pen settings are in place.
                Handler delayHandler = new Handler();
                CameraTask task = new CameraTask(this, 6);
                delayHandler.postDelayed(task, 100L);
            }

        } else {
            // Turning off restores DRAW mode and sets s back to 0 and t to 6. The background
            // installed by the on branch stays in place.
            this.eraserOn = false;
            this.getLatexDrawRender().setText("");
            View root = this.fragmentView;
            ((ImageView) (root != null ? root.findViewById(2131296554) : null)).setImageResource(2131165374);
            this.getDrawView().P = DrawingMode.DRAW;
            this.getDrawView().s = 0;
            this.getDrawView().t = 6;
        }
    }

    /**
     * Each getter from here on returns one field of viewBinding. If that field is null it throws
     * Kotlin's UninitializedPropertyAccessException named after the view, so the throw null after
     * it is never reached. Before onCreateView has run, viewBinding itself is null and the field
     * read throws NullPointerException instead.
     */
    public final RelativeLayout getCameraResultsView() {
        RelativeLayout view = this.viewBinding.cameraResultsView;
        if (view != null) {
            return view;
        }

        Intrinsics.throwUninitializedPropertyAccessException("cameraResultsView");
        throw null;
    }

    public final AppCompatButton getDrawStepButton() {
        AppCompatButton view = this.viewBinding.drawStepButton;
        if (view != null) {
            return view;
        }

        Intrinsics.throwUninitializedPropertyAccessException("drawStepButton");
        throw null;
    }

    public final DrawView getDrawView() {
        DrawView view = this.viewBinding.drawView;
        if (view != null) {
            return view;
        }

        Intrinsics.throwUninitializedPropertyAccessException("drawView");
        throw null;
    }

    public final RelativeLayout getDrawViewMain() {
        RelativeLayout view = this.viewBinding.drawViewMain;
        if (view != null) {
            return view;
        }

        Intrinsics.throwUninitializedPropertyAccessException("drawViewMain");
        throw null;
    }

    public final MathView getLatexCamera() {
        MathView view = this.viewBinding.latexCamera;
        if (view != null) {
            return view;
        }

        Intrinsics.throwUninitializedPropertyAccessException("latexCamera");
        throw null;
    }

    public final MathView getLatexCameraResult() {
        MathView view = this.viewBinding.latexCameraResult;
        if (view != null) {
            return view;
        }

        Intrinsics.throwUninitializedPropertyAccessException("latexCameraResult");
        throw null;
    }

    public final MathView getLatexDrawRender() {
        MathView view = this.viewBinding.latexDrawRender;
        if (view != null) {
            return view;
        }

        Intrinsics.throwUninitializedPropertyAccessException("latexDrawRender");
        throw null;
    }

    public final MathView getLatexDrawResult() {
        MathView view = this.viewBinding.latexDrawResult;
        if (view != null) {
            return view;
        }

        Intrinsics.throwUninitializedPropertyAccessException("latexDrawResult");
        throw null;
    }

    /**
     * Unlike most getters, this one searches the root for the crop control by id on every call
     * instead of reading a binding field. The result always reflects the current view tree.
     */
    public final RelativeLayout getCropControl() {
        RelativeLayout view = (RelativeLayout) this.viewBinding.root.findViewById(2131296479);
        if (view != null) {
            return view;
        }

        Intrinsics.throwUninitializedPropertyAccessException("mCropControl");
        throw null;
    }

    public final TextView getCropStatusTextView() {
        TextView view = this.viewBinding.cropStatusTextView;
        if (view != null) {
            return view;
        }

        Intrinsics.throwUninitializedPropertyAccessException("mCropStatusTextView");
        throw null;
    }

    /**
     * Also found by id in the root rather than through the binding.
     */
    public final View getScanLine() {
        View view = this.viewBinding.root.findViewById(2131297111);
        if (view != null) {
            return view;
        }

        Intrinsics.throwUninitializedPropertyAccessException("mScanLine");
        throw null;
    }

    public final ImageView getTakePhotoButton() {
        ImageView view = this.viewBinding.takePhotoButton;
        if (view != null) {
            return view;
        }

        Intrinsics.throwUninitializedPropertyAccessException("mTakePhotoButton");
        throw null;
    }

    /**
     * renderLatex and renderLatexResult stop this view's loading and reapply its settings on every
     * call.
     */
    public final WebView getWebView() {
        WebView view = this.viewBinding.webView;
        if (view != null) {
            return view;
        }

        Intrinsics.throwUninitializedPropertyAccessException("mWebView");
        throw null;
    }

    public final RelativeLayout getWebViewContainer() {
        RelativeLayout view = this.viewBinding.webViewContainer;
        if (view != null) {
            return view;
        }

        Intrinsics.throwUninitializedPropertyAccessException("mWebViewContainer");
        throw null;
    }

    public final ImageView getFlashLight() {
        ImageView view = this.viewBinding.flashLight;
        if (view != null) {
            return view;
        }

        Intrinsics.throwUninitializedPropertyAccessException("mflashLight");
        throw null;
    }

    /**
     * Sends latexText and languageCode to a LatexSolveTask, whose result goes to a CameraCallback
     * with mode 4. Cancelling happens before the new task is stored, so the fresh translateTask is
     * not itself cancelled.
     */
    public final void requestTranslation() {
        this.cancelTasks();
        this.cancelTasks();
        String latexText = this.latexText;
        // checkNotNull throws NullPointerException if either value is null, before any task is
        // created or stored.
        Intrinsics.checkNotNull(latexText);
        String language = this.languageCode;
        Intrinsics.checkNotNull(language);
        LatexRequest[] requests = new LatexRequest[]{new LatexRequest(latexText, language)};
        CameraCallback callback = new CameraCallback(this, 4);
        LatexSolveTask task = new LatexSolveTask(callback);
        // The task is stored before execute, so a cancelTasks call from any later request can
        // reach it while it runs.
        this.translateTask = task;
        task.execute(requests);
    }

    /**
     * Closes the drawing panel and returns to the camera. isCropping must be false before
     * restartPreviewDelayed, because startCamera releases rather than opens the camera while it is
     * set.
     */
    public final void clearDrawing() {
        this.cancelTasks();
        this.eraserOn = false;
        this.isCropping = false;
        View view = this.viewBinding.drawViewContainer;
        if (view != null) {
            view.setVisibility(View.GONE);
            // The draw view is reset and drawSteps emptied together, so no recorded step outlives
            // the strokes it belonged to.
            this.getDrawView().b();
            this.getLatexDrawRender().setBackgroundResource(2131034929);
            this.drawSteps.clear();
            this.restartPreviewDelayed();
        } else {
            // When the binding has no draw view container, this throws before any view is hidden,
            // although tasks and flags have already been reset.
            Intrinsics.throwUninitializedPropertyAccessException("mDrawviewContainer");
            throw null;
        }
    }

    /**
     * Shows a cropped bitmap in the crop image view and sends it for recognition. The camera is
     * released first and is not reopened on the offline path, so after the toast the screen stays
     * on the still image.
     */
    public final void showCroppedImage(Bitmap bitmap) {
        this.releaseCamera();
        ImageView view = (ImageView) this.viewBinding.root.findViewById(2131296612);
        if (view != null) {
            view.setImageBitmap(bitmap);
            this.getCropStatusTextView().setText(2131886303);
            this.getActivity();
            // Tasks are cancelled before the network check, so going offline still stops any
            // earlier request.
            cancelTasks();
            if (!isNetworkAvailable()) {
                Toast toast = Toast.makeText(getActivity(), "Please check your internet connect and try again", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }

            // The config load runs in the background and is not awaited before the request below
            // starts.
            if (this.serverConfig == null) {
                this.loadServerConfig();
            }

            // The scan animation is skipped while a crop is under way.
            if (!this.isCropping) {
                this.startScanAnimation();
            }
            // The bitmap goes to an ImageSolveTask whose result reaches a CameraCallback with mode
            // 0. recognizeBitmap uses the same task type with mode 5 and stores it in solveTask
            // instead.
            CameraImage[] images = new CameraImage[]{new CameraImage(bitmap)};
            CameraCallback callback = new CameraCallback(this, 0);
            ImageSolveTask task = new ImageSolveTask(callback);
            this.recognizeTask = task;
            task.execute(images);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCropImageView");
            throw null;
        }
    }

    /**
     * Returns false when the fragment is detached and has no context, when no ConnectivityManager
     * comes back, or when there is no active network. Otherwise it reports whether that active
     * network is connected.
     */
    public final boolean isNetworkAvailable() {
        Context context = this.getActivity();
        Object serviceObj = context != null ? context.getSystemService(Context.CONNECTIVITY_SERVICE) : null;
        ConnectivityManager conn = serviceObj instanceof ConnectivityManager ? (ConnectivityManager) serviceObj : null;
        if ((conn != null ? conn.getActiveNetworkInfo() : null) == null) {
            return false;
        } else {
            NetworkInfo networkInfo = conn.getActiveNetworkInfo();
            Intrinsics.checkNotNull(networkInfo);
            return networkInfo.isConnected();
        }
    }

    /**
     * Shows latexText in the MathView and starts a WebSolveTask for it. Offline, it shows a toast
     * and hands an empty result holder to a background CameraWorker instead, without touching the
     * views.
     */
    public final void renderLatex() {
        CarmeraActivity companion = (CarmeraActivity) this.getActivity();
        // A mutable holder that starts as the empty string. On the offline path it is handed to
        // CameraWorker, which runs on another thread after this method returns.
        ObjectRef latexRes = new ObjectRef();
        latexRes.element = "";
        if (!this.isNetworkAvailable()) {
            Toast toast = Toast.makeText(this.getActivity(), "Please check your internet connect and try again", Toast.LENGTH_SHORT);
            toast.show();
            // AsyncTask.execute runs the worker on the shared serial executor, so it waits behind
            // earlier work queued the same way, such as a config load.
            AsyncTask.execute(new CameraWorker(this, latexRes, 0));
            return;
        }

        CharSequence item = (CharSequence) latexRes.element;
        // A non-empty holder goes straight to renderLatexResult. The empty case shows the formula
        // locally and starts the web solve.
        if (item != null && item.length() != 0) {
            this.renderLatexResult((String) latexRes.element);
        } else {
            this.getWebView().stopLoading();
            this.getWebViewContainer().setVisibility(View.VISIBLE);
            String latexText = this.latexText;
            Intrinsics.checkNotNull(latexText);
            // Replaces ^, - and + with HTML character references before the text is wrapped in $$
            // display delimiters. For example, x^2-1 becomes x&Hat;2&#45;1 and is set as
            // $$x&Hat;2&#45;1$$. No replacement string contains a later target character, so the
            // three passes can run in any order.
            String escapedLatex = StringsKt.replace(latexText, "^", "&Hat;", false);
            escapedLatex = StringsKt.replace(escapedLatex, "-", "&#45;", false);
            String htmlLatex = StringsKt.replace(escapedLatex, "+", "&#43;", false);
            MathView view = this.viewBinding.latexWebview;
            if (view != null) {
                view.setText("$$" + htmlLatex + "$$");
                // The plain WebView stays GONE while the MathView shows the formula.
                // renderLatexResult later loads the solution page into it.
                this.getWebView().setVisibility(View.GONE);
                this.getWebView().getSettings().setJavaScriptEnabled(true);
                // setCacheMode is called twice, and the later value 1 is the one left in effect.
                this.getWebView().getSettings().setCacheMode(-1);
                this.getWebView().getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                this.getWebView().getSettings().setCacheMode(1);
                this.getWebView().getSettings().setJavaScriptEnabled(true);
                this.getWebView().getSettings().setAllowContentAccess(true);
                // isLatexShown is set before the request starts, so startCamera stays blocked
                // until resetToPreview clears the flag.
                this.isLatexShown = true;
                String sourceLatex = this.latexText;
                String fixLatexForMic = null;
                // Builds a variant of the LaTeX. Backslashes and tildes become backticks, a
                // doubled backtick before theta is collapsed to one, round brackets become braces
                // and spaces become %20. For \lim_{x\to 0} (x) the steps give
                // `lim_{x`to%200}%20{x}.
                if (sourceLatex != null) {
                    fixLatexForMic = StringsKt.replace(sourceLatex, "\\", "`", false);
                    fixLatexForMic = StringsKt.replace(fixLatexForMic, "~", "`", false);
                    fixLatexForMic = StringsKt.replace(fixLatexForMic, "``theta", "`theta", false);
                    fixLatexForMic = StringsKt.replace(fixLatexForMic, "(", "{", false);
                    fixLatexForMic = StringsKt.replace(fixLatexForMic, ")", "}", false);
                    fixLatexForMic = StringsKt.replace(fixLatexForMic, " ", "%20", false);
                }
                // A variant that starts with a backtick and contains lim gets one more backtick in
                // front, so the example above becomes ``lim_{x`to%200}%20{x}. Other variants pass
                // through unchanged.
                String urlLatex = fixLatexForMic != null && StringsKt.startsWith(fixLatexForMic, "`", false) && StringsKt.contains(fixLatexForMic, "lim", false)
                        ? Intrinsics.stringPlus("`", fixLatexForMic)
                        : fixLatexForMic;

                // URLEncoder.encode throws UnsupportedEncodingException only for an unknown
                // charset name. UTF-8 is supported on every Java platform, and the checked
                // exception is rethrown as a RuntimeException.
                try {
                    String encoded = URLEncoder.encode(urlLatex, "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(encoded, "encode(fixLatexForMic, \"UTF-8\")");
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }

                DecodedStringTable.allValues.get(0);
                String queryLatex = this.latexText;
                Intrinsics.checkNotNull(queryLatex);
                String queryLanguage = this.languageCode;
                Intrinsics.checkNotNull(queryLanguage);
                // The query carries the raw latexText, not the backtick variant, together with
                // languageCode. The task is stored in latexTask so cancelTasks can stop it.
                LatexQuery[] queries = new LatexQuery[]{new LatexQuery(queryLatex, queryLanguage)};
                AdCloseHandler callback = new AdCloseHandler(this, 0);
                WebSolveTask task = new WebSolveTask(callback);
                this.latexTask = task;
                task.execute(queries);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("latexWebview");
                throw null;
            }
        }
    }

    /**
     * Saves a history entry and shows the solution page built from latexRes. When latexText or
     * userKey is null, the method does nothing: no history entry is saved and no view changes.
     */
    public final void renderLatexResult(final String latexRes) {
        CarmeraActivity companion = (CarmeraActivity) this.getActivity();
        // A BooleanRef that starts false and is shared with the WebViewClient installed below.
        BooleanRef webViewState = new BooleanRef();
        if (this.latexText != null && this.userKey != null) {
            String savedUserKey = this.userKey;
            Intrinsics.checkNotNull(savedUserKey);
            // The entry's third value joins userKey and the result with five @ signs: key k1 and
            // result <b>2</b> give k1@@@@@<b>2</b>. The insert runs through AsyncTask.execute on
            // the serial executor, off the calling thread.
            HistoryItem item = new HistoryItem(null, this.latexText, savedUserKey + "@@@@@" + latexRes, System.currentTimeMillis());
            AsyncTask.execute(new HistoryDbTask(item, 1));
            this.getWebView().stopLoading();
            this.getWebViewContainer().setVisibility(View.VISIBLE);
            String latexText = this.latexText;
            Intrinsics.checkNotNull(latexText);
            // Same escaping and $$ wrapping as renderLatex, so a formula looks the same on both
            // paths.
            String escapedLatex = StringsKt.replace(latexText, "^", "&Hat;", false);
            escapedLatex = StringsKt.replace(escapedLatex, "-", "&#45;", false);
            String htmlLatex = StringsKt.replace(escapedLatex, "+", "&#43;", false);
            MathView latexView = this.viewBinding.latexWebview;
            if (latexView != null) {
                latexView.setText("$$" + htmlLatex + "$$");
                this.getWebView().setVisibility(View.GONE);
                this.getWebView().getSettings().setJavaScriptEnabled(true);
                this.getWebView().getSettings().setCacheMode(-1);
                this.getWebView().getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                this.getWebView().getSettings().setCacheMode(1);
                this.getWebView().getSettings().setJavaScriptEnabled(true);
                this.getWebView().getSettings().setAllowContentAccess(true);
                this.isLatexShown = true;
                // DOM storage is turned on in addition to the settings renderLatex applies.
                WebSettings settings = this.getWebView().getSettings();
                Intrinsics.checkNotNullExpressionValue(settings, "mWebView!!.settings");
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                this.getWebView().getSettings().setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 11_4_1 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/11.0 Mobile/15E148 Safari/604.1");
                WebView.setWebContentsDebuggingEnabled(true);

                this.getWebView().getSettings().setAllowFileAccess(true);
                this.getWebView().getSettings().setAllowContentAccess(true);
                this.getWebView().getSettings().setAllowFileAccessFromFileURLs(false);
                this.getWebView().getSettings().setAllowUniversalAccessFromFileURLs(false);

                // The asset stream is closed by try-with-resources. Any IOException from opening
                // or reading the asset, or from writing the copy, is rethrown as RuntimeException
                // on the calling thread.
                try (InputStream stream = this.requireContext().getResources().getAssets().open("math.html")) {
                    Intrinsics.checkNotNullExpressionValue(stream, "requireContext().resourc\u2026.assets.open(\"math.html\")");
                    Charset charset = Charsets.UTF_8;
                    String page = TextStreamsKt.readText(new BufferedReader(new InputStreamReader(stream, charset), 8192));
                    // The asset page holds a placeholder that takes the solution markup
                    page = StringsKt.replace(page, "replacehere", latexRes, false);
                    // The finished page is written to math.html in the app's files directory, and
                    // FileOutputStream truncates it, so each call replaces the previous copy.
                    // StringsKt.replace above swaps every occurrence of the marker, not only the
                    // first.
                    File htmlFile = new File(requireContext().getFilesDir(), "math.html");
                    FileOutputStream writer = new FileOutputStream(htmlFile);

                    // The writer is closed on success, and on any Throwable it is closed before
                    // the error is rethrown, so the file handle is released on both paths.
                    try {
                        byte[] buffer = page.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(buffer, "(this as java.lang.String).getBytes(charset)");
                        writer.write(buffer);
                        writer.close();
                        String fileUrl = Intrinsics.stringPlus("file://", htmlFile.getAbsolutePath());
                        // The page loads only if the file now exists. The ResultsWebViewClient
                        // with mode 1 receives the same BooleanRef created at the top.
                        if (htmlFile.exists()) {
                            this.getWebView().loadUrl(fileUrl);
                            this.getWebView().getSettings().setJavaScriptEnabled(true);
                            this.getWebView().setWebViewClient(new ResultsWebViewClient(this, webViewState, 1));
                        }

                    } catch (Throwable writeError) {
                        writer.close();
                        throw writeError;
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("latexWebview");
                throw null;
            }
        }

    }

    /**
     * Builds the language table and chooses languageCode and languageIndex. A saved
     * DefaultLanguage preference wins. Failing that, the system locale's language is used and
     * saved when it is supported, and otherwise en stays.
     */
    public final void initLanguages() {
        HashMap<String, String> languages = this.languageNames;
        // Thirty-six codes in all. Calling this again puts the same keys, so the map still holds
        // 36 entries.
        languages.put("en", "English");
        languages.put("de", "Deutsch");
        languages.put("es", "Español");
        languages.put("fr", "Français");
        languages.put("it", "Italiano");
        languages.put("ru", "Русский");
        languages.put("zh", "简体中文");
        languages.put("zh-Hant", "繁體中文");
        languages.put("ms", "Bahasa Melayu");
        languages.put("id", "Bahasa Indonesia");
        languages.put("ar", "العربية");
        languages.put("ja", "日本語");
        languages.put("tr", "Türkçe");
        languages.put("pl", "Polski");
        languages.put("he", "עברית");
        languages.put("cs", "Čeština");
        languages.put("nl", "Nederlands");
        languages.put("hu", "Magyar Nyelv");
        languages.put("ko", "한국어");
        languages.put("sk", "Slovenčina");
        languages.put("th", "ไทย");
        languages.put("el", "ελληνικά");
        languages.put("ro", "Română");
        languages.put("vi", "Tiếng Việt");
        languages.put("hi", "हिन्दी");
        languages.put("as", "অসমীয়া");
        languages.put("bn", "বাংলা");
        languages.put("gu", "ગુજરાતી");
        languages.put("kn", "ಕನ್ನಡ");
        languages.put("kok", "कोंकणी");
        languages.put("ml", "മലയാളം");
        languages.put("mr", "मराठी");
        languages.put("or", "ଓଡ଼ିଆ");
        languages.put("pa", "ਪੰਜਾਬੀ");
        languages.put("ta", "தமிழ்");
        languages.put("te", "తెలుగు");
        // The three lists are filled in one pass, so index i refers to the same language in
        // shortcodes, names and items. Their order is the HashMap's iteration order, not the order
        // of the put calls above.
        ArrayList<LanguageItem> items = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> shortcodes = new ArrayList<>();
        for (Map.Entry<String, String> entry : languages.entrySet()) {
            items.add(new LanguageItem(entry.getValue()));
            names.add(entry.getValue());
            shortcodes.add(entry.getKey());
        }

        // Both loops set languageIndex to the position of en in that order. That position stays as
        // the fallback when nothing later matches.
        int i = 0;
        int index = 0;
        for (String code : shortcodes) {
            int next = index + 1;
            if (Intrinsics.areEqual(code, "en")) {
                this.languageIndex = index;
            }

            index = next;
        }

        int index2 = 0;
        for (String code : shortcodes) {
            int next = index2 + 1;
            if (Intrinsics.areEqual(code, "en")) {
                this.languageIndex = index2;
            }

            index2 = next;
        }

        // The host must be a CarmeraActivity with sharedPreferenceUtilsParent set. Otherwise the
        // cast throws ClassCastException, a detached fragment gives NullPointerException, or the
        // unset field throws UninitializedPropertyAccessException.
        SharedPreferenceUtils preferenceUtils = ((CarmeraActivity) this.getActivity()).sharedPreferenceUtilsParent;
        if (preferenceUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceUtilsParent");
            throw null;
        }

        String language;
        // language ends up null when the utility has no context or no preferences. It is the empty
        // string when no choice was saved or a NullPointerException occurred while reading. A null
        // skips the system-locale branch and then matches no code, leaving en.
        try {
            Context context = preferenceUtils.context;
            SharedPreferences preferences;
            if (context == null) {
                preferences = null;
            } else {
                preferences = PreferenceManager.getDefaultSharedPreferences(context);
            }
            if (preferences == null) {
                language = null;
            } else {
                language = preferences.getString("DefaultLanguage", "");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            language = "";
        }

        if (Intrinsics.areEqual(language, "")) {
            // No saved choice yet: take the system language if it is supported
            Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
            Intrinsics.checkNotNullExpressionValue(locale, "getSystem().getConfiguration().getLocales().get(0)");
            for (String code : shortcodes) {
                int next = i + 1;
                if (Intrinsics.areEqual(code, locale.getLanguage())) {
                    SharedPreferenceUtils savedUtils = ((CarmeraActivity) this.getActivity()).sharedPreferenceUtilsParent;
                    if (savedUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceUtilsParent");
                        throw null;
                    }

                    // saveLanguage is called only on a match. An unsupported system language saves
                    // nothing, so the preference stays empty and the next call checks the system
                    // locale again.
                    savedUtils.saveLanguage(code);
                    this.languageIndex = i;
                    this.languageCode = code;
                }

                i = next;
            }

            Intrinsics.checkNotNullExpressionValue(locale.getLanguage(), "locale.language");
            return;
        }

        // A saved code sets both the code and its position. A saved code missing from the table
        // changes nothing and leaves en.
        for (String code : shortcodes) {
            int next = i + 1;
            if (Intrinsics.areEqual(code, language)) {
                this.languageCode = code;
                this.languageIndex = i;
            }

            i = next;
        }
    }

    /**
     * Runs a CameraTask with mode 5 on AsyncTask's serial executor and returns at once. Each
     * caller that sees serverConfig still null queues another load, so several may wait in line
     * before the first one finishes.
     */
    public final void loadServerConfig() {
        AsyncTask.execute(new CameraTask(this, 5));
    }

    /**
     * Shows the message in a long toast and puts the screen back in its camera state.
     * Intrinsics.stringPlus("", message) turns a null message into the text null. requireActivity
     * throws IllegalStateException when detached, and the catch only prints it.
     */
    public final void showError(String message) {
        try {
            if (!this.requireActivity().isFinishing()) {
                Toast.makeText(this.getHostActivity(), Intrinsics.stringPlus("", message), Toast.LENGTH_LONG).show();
                // restartPreviewDelayed calls startCamera, which itself calls scheduleStartCamera
                // when the flags allow. A successful restart therefore posts the mode 4 task
                // twice, once from there and once from the call below.
                this.restartPreviewDelayed();
                this.getCropStatusTextView().setText(2131886321);
                this.getTakePhotoButton().setEnabled(true);
                this.scheduleStartCamera();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resumes the preview on the camera already held, or opens the first back-facing camera and
     * attaches a new preview surface. While a result is shown, a crop is under way or processing
     * runs, it releases the camera instead.
     */
    public final void startCamera() {
        if (!this.isLatexShown && !this.isCropping && !this.isProcessing) {
            // The crop image and snapshot are cleared and the status text and button reset before
            // any camera work, so the screen resets even if the camera later fails to open.
            this.getFlashLight().setImageResource(2131165477);
            ImageView view = (ImageView) this.viewBinding.root.findViewById(2131296612);
            if (view != null) {
                view.setImageBitmap(null);
                ImageView snapshot = this.viewBinding.cameraSnapshot;
                if (snapshot != null) {
                    snapshot.setImageBitmap(null);
                    this.getCropStatusTextView().setText(2131886321);
                    this.getTakePhotoButton().setEnabled(true);
                    this.scheduleStartCamera();
                    // A held camera is first asked to restart its preview. Success returns without
                    // building a new surface, and any exception falls through to a fresh open.
                    Camera current = this.camera;
                    if (current != null) {
                        try {
                            current.startPreview();
                            return;
                        } catch (Exception e) {
                            // falls through to reopening the camera
                        }
                    }

                    try {
                        // Scans camera ids 0 to n-1 for facing 0, which is CAMERA_FACING_BACK. The
                        // labelled block lets a match break out with opened set. Finishing the
                        // loop without a match, or having no cameras at all, reaches the null
                        // assignment at its end. With two cameras, where id 0 faces front and id 1
                        // faces back, id 0 is skipped and id 1 is opened.
                        int numberOfCameras = Camera.getNumberOfCameras();
                        Camera opened;
                        search: {
                            if (numberOfCameras > 0) {
                                Camera.CameraInfo info = new Camera.CameraInfo();
                                if (numberOfCameras > 0) {
                                    int i = 0;

                                    while (true) {
                                        int next = i + 1;
                                        opened = null;

                                        try {
                                            Camera.getCameraInfo(i, info);
                                            if (info.facing == 0) {
                                                opened = Camera.open(i);
                                                // setDisplayOrientation turns the on-screen preview
                                                // by 90 degrees. setRotation sets the rotation
                                                // recorded for captured pictures and applies only
                                                // once the parameters are written back with
                                                // setParameters.
                                                opened.setDisplayOrientation(90);
                                                Camera.Parameters parameters = opened.getParameters();
                                                parameters.setRotation(90);
                                                opened.setParameters(parameters);
                                                break search;
                                            }
                                        } catch (RuntimeException e) {
                                            e.printStackTrace();
                                            break search;
                                        }

                                        if (next >= numberOfCameras) {
                                            break;
                                        }

                                        i = next;
                                    }
                                }
                            }

                            opened = null;
                        }

                        // With no camera found or opened, the field is left null and the method
                        // returns without a preview.
                        this.camera = opened;
                        if (opened == null) {
                            return;
                        }

                        // A preview is built only while the fragment is attached. A null preview
                        // makes addView below throw IllegalArgumentException, and the outer catch
                        // then runs the restart path.
                        AppCompatActivity activity = this.getHostActivity();
                        CameraPreview preview;
                        if (activity != null) {
                            Camera openedCamera = this.camera;
                            Intrinsics.checkNotNull(openedCamera);
                            preview = new CameraPreview(activity, openedCamera);
                        } else {
                            preview = null;
                        }

                        this.surfacePreview = preview;
                        ViewGroup previewContainer = this.viewBinding.cameraPreview;
                        if (previewContainer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCameraPreview");
                            throw null;
                        }

                        // All views are removed first, so the container holds only the newest
                        // preview surface.
                        previewContainer.removeAllViews();
                        ViewGroup previewTarget = this.viewBinding.cameraPreview;
                        if (previewTarget == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCameraPreview");
                            throw null;
                        }

                        previewTarget.addView(this.surfacePreview);
                    } catch (Exception e) {
                        // Any failure here is printed and restartPreviewDelayed runs, which calls
                        // startCamera again right away.
                        e.printStackTrace();
                        this.restartPreviewDelayed();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCameraSnapshot");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mCropImageView");
                throw null;
            }
        } else {
            // In the blocked states the camera is released, so it is not held while a result or
            // crop is on screen.
            this.releaseCamera();
        }

    }

    /**
     * Opens the camera now and posts a CameraTask with mode 3 to run 800 ms later. Exceptions,
     * including a Handler built on a thread with no Looper, are swallowed, after startCamera may
     * already have run.
     */
    public final void restartPreviewDelayed() {
        try {
            this.startCamera();
            Handler delayHandler = new Handler();
            CameraTask task = new CameraTask(this, 3);
            delayHandler.postDelayed(task, 800L);
        } catch (Exception e) {
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Display.getMetrics writes into the metrics object passed in. Each step is null-checked,
        // so a fragment with no activity keeps the resource metrics unchanged.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Activity activity = getActivity();
        if (activity != null) {
            WindowManager wm = activity.getWindowManager();
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                if (display != null) {
                    display.getMetrics(metrics);
                }
            }
        }

        int screenHeight = metrics.heightPixels;
        // onCreate runs before onCreateView, so this mode 1 task is queued on the serial executor
        // ahead of the config load started there.
        AsyncTask.execute(new CameraTask(this, 1));
    }

    public final void startScanAnimation() {
        // These calls only check that the crop control exists, throwing if it does not. The
        // animation itself is started by AnimationStarter.
        this.getCropControl();
        this.getCropControl();
        this.getCropControl();
        this.getCropControl();
        // Moves its target down by 350 pixels from its own position, since these constructor
        // arguments are absolute pixel offsets.
        TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, 350.0F);
        animation.setInterpolator(new LinearInterpolator());
        // Repeat mode 2 is Animation.REVERSE, so each pass alternates between down and back up.
        // 1000 repeats of a 1000 ms pass make 1001 passes, about 16 minutes 41 seconds, unless
        // something stops the animation sooner.
        animation.setRepeatCount(1000);
        animation.setRepeatMode(2);
        animation.setDuration(1000L);
        Handler delayHandler = new Handler();
        // An AnimationStarter with mode 1 receives the animation and runs 100 ms later on this
        // thread's looper.
        delayHandler.postDelayed(new AnimationStarter(this, 1, animation), 100L);
    }

    /**
     * Detaches and releases the held camera, and does nothing when none is held. The field keeps
     * the released object, so a later startPreview on it in startCamera throws, and startCamera
     * then opens a camera again.
     */
    public final void releaseCamera() {
        if (this.camera != null) {
            String osVersion = new String(Build.VERSION.RELEASE);
            Double.parseDouble(osVersion.replaceAll("(\\d+[.]\\d+)(.*)", "$1"));

            try {
                Camera camera = this.camera;
                Intrinsics.checkNotNull(camera);
                // The preview callback is cleared and the surface callback removed before release,
                // in that order, so no frame or surface event is delivered to a camera already
                // released.
                camera.setPreviewCallback(null);
                SurfaceView preview = this.surfacePreview;
                Intrinsics.checkNotNull(preview);
                preview.getHolder().removeCallback(this.surfacePreview);
                Camera camera1 = this.camera;
                Intrinsics.checkNotNull(camera1);
                camera1.release();
            } catch (Exception e) {
                e.printStackTrace();
                double version = Double.parseDouble(new String(Build.VERSION.RELEASE).replaceAll("(\\d+[.]\\d+)(.*)", "$1"));
                this.getActivity();
                Intrinsics.stringPlus("camearaerror1_", version);
                this.getActivity();
            }
        }

    }

    /**
     * Posts a CameraTask with mode 4 to run 500 ms later on this thread's looper. Building the
     * Handler on a thread with no Looper throws RuntimeException, and this method does not catch
     * it.
     */
    public final void scheduleStartCamera() {
        Handler handler = new Handler();
        handler.postDelayed(new CameraTask(this, 4), 500L);
    }

    /**
     * Captures the current drawing and uploads it. The config load at the top starts even when the
     * method then returns because pendingCapture is set or the host reports it is not ready.
     */
    public final void processCapture() {
        if (this.serverConfig == null) {
            this.loadServerConfig();
        }

        if (!this.pendingCapture) {
            // The host must be a CarmeraActivity, or the cast throws ClassCastException. When
            // isReady returns false nothing is shown and nothing is captured.
            if (((CarmeraActivity) this.getActivity()).isReady()) {
                View loadingView = this.viewBinding.loadingDraw;
                if (loadingView != null) {
                    // The loading indicator is shown and the step button hidden before the
                    // capture, and both changes are made before the bitmap is taken.
                    loadingView.setVisibility(View.VISIBLE);
                    this.getDrawStepButton().setVisibility(View.GONE);
                    String osVersion = new String(Build.VERSION.RELEASE);
                    double version = Double.parseDouble(osVersion.replaceAll("(\\d+[.]\\d+)(.*)", "$1"));
                    // Same major.minor parse as toggleEraser. Above 5.0 the whole drawViewMain
                    // group is captured. On 5.0 and below, latexDrawRender is hidden first and
                    // only the draw view is captured.
                    if (version > 5.0) {
                        Bitmap destBitmap2 = this.captureViewBitmap(this.getDrawViewMain());
                        this.uploadBitmap(destBitmap2);
                    } else {
                        this.getLatexDrawRender().setVisibility(View.GONE);
                        Bitmap bitmap = this.captureViewBitmap(this.getDrawView());
                        this.uploadBitmap(bitmap);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDraw");
                    throw null;
                }
            }
        }

    }

    /**
     * Sends a bitmap to an ImageSolveTask whose result reaches a CameraCallback with mode 5,
     * stored in solveTask. Unlike showCroppedImage, it neither releases the camera nor shows the
     * image.
     */
    public final void recognizeBitmap(Bitmap bitmap) {
        cancelTasks();

        // Earlier tasks were already cancelled above, so an offline call still clears them before
        // the toast.
        if (!isNetworkAvailable()) {
            Toast toast = Toast.makeText(this.getActivity(), "Please check your internet connect and try again", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }

        if (this.serverConfig == null) {
            this.loadServerConfig();
        }

        // The scan animation runs only when no crop is under way, matching showCroppedImage.
        if (!this.isCropping) {
            this.startScanAnimation();
        }

        CameraImage[] images = new CameraImage[]{new CameraImage(bitmap)};

        this.solveTask = new ImageSolveTask(new CameraCallback(this, 5));
        this.solveTask.execute(images);
    }

    /**
     * Starts a LatexUploadTask whose callback is a DrawingUpload built with this fragment and the
     * same bitmap. The task is stored in uploadTask, so the next request's cancelTasks can stop
     * it.
     */
    public final void uploadBitmap(Bitmap bitmap) {
        this.cancelTasks();
        if (this.serverConfig == null) {
            this.loadServerConfig();
        }

        // When the host reports it is not ready, nothing is sent, although earlier tasks were
        // already cancelled and a config load may have been queued.
        if (((CarmeraActivity) this.getActivity()).isReady()) {
            if (!this.isCropping) {
                this.startScanAnimation();
            }

            ImageRequest[] requests = new ImageRequest[]{new ImageRequest(bitmap)};
            this.uploadTask = new LatexUploadTask(new DrawingUpload(16, this, bitmap, false));
            this.uploadTask.execute(requests);
        }

    }

    @Override
    public final void onDestroy() {
        // refreshTask is removed from the draw view's queue before the fragment is destroyed, so a
        // pending post of it does not run afterwards. getDrawView requires the binding that
        // onCreateView builds.
        this.getDrawView().removeCallbacks(this.refreshTask);
        super.onDestroy();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // id always holds the id being checked. When a lookup returns null, control leaves the
        // nested ifs and the final throw names that id. Some ids are checked only for presence and
        // are not kept in the binding.
        View view = inflater.inflate(2131492934, container, false);
        int id = 2131296384;

        if ((RelativeLayout) ViewBinder.findChildViewById(view, id) != null) {
            id = 2131296437;
            FrameLayout cameraPreview = (FrameLayout) ViewBinder.findChildViewById(view, id);
            if (cameraPreview != null) {
                id = 2131296435;
                RelativeLayout cameraResultsView = (RelativeLayout) ViewBinder.findChildViewById(view, id);
                if (cameraResultsView != null) {
                    id = 2131296438;
                    ImageView cameraSnapshot = (ImageView) ViewBinder.findChildViewById(view, id);
                    if (cameraSnapshot != null) {
                        id = 2131296436;
                        AppCompatButton resultsButton = (AppCompatButton) ViewBinder.findChildViewById(view, id);
                        if (resultsButton != null) {
                            id = 2131296456;
                            ImageView closeResultsButton = (ImageView) ViewBinder.findChildViewById(view, id);
                            if (closeResultsButton != null) {
                                id = 2131296461;
                                ImageView typingButton = (ImageView) ViewBinder.findChildViewById(view, id);
                                if (typingButton != null) {
                                    id = 2131296462;
                                    ImageView galleryButton = (ImageView) ViewBinder.findChildViewById(view, id);
                                    if (galleryButton != null) {
                                        id = 2131296463;
                                        ImageView historyButton = (ImageView) ViewBinder.findChildViewById(view, id);
                                        if (historyButton != null) {
                                            id = 2131296480;
                                            if ((RelativeLayout) ViewBinder.findChildViewById(view, id) != null) {
                                                id = 2131296487;
                                                TextView cropStatusTextView = (TextView) ViewBinder.findChildViewById(view, id);
                                                if (cropStatusTextView != null) {
                                                    id = 2131296529;
                                                    if ((RelativeLayout) ViewBinder.findChildViewById(view, id) != null) {
                                                        id = 2131296530;
                                                        ImageView drawCloseButton = (ImageView) ViewBinder.findChildViewById(view, id);
                                                        if (drawCloseButton != null) {
                                                            id = 2131296531;
                                                            AppCompatButton drawStepButton = (AppCompatButton) ViewBinder.findChildViewById(view, id);
                                                            if (drawStepButton != null) {
                                                                id = 2131296532;
                                                                DrawView drawView = (DrawView) ViewBinder.findChildViewById(view, id);
                                                                if (drawView != null) {
                                                                    id = 2131296533;
                                                                    RelativeLayout drawViewMain = (RelativeLayout) ViewBinder.findChildViewById(view, id);
                                                                    if (drawViewMain != null) {
                                                                        RelativeLayout root = (RelativeLayout) view;
                                                                        id = 2131296535;
                                                                        if ((RelativeLayout) ViewBinder.findChildViewById(view, id) != null) {
                                                                            id = 2131296536;
                                                                            RelativeLayout drawViewContainer = (RelativeLayout) ViewBinder.findChildViewById(view, id);
                                                                            if (drawViewContainer != null) {
                                                                                id = 2131296554;
                                                                                ImageView eraserButton = (ImageView) ViewBinder.findChildViewById(view, id);
                                                                                if (eraserButton != null) {
                                                                                    id = 2131296573;
                                                                                    ImageView flashLight = (ImageView) ViewBinder.findChildViewById(view, id);
                                                                                    if (flashLight != null) {
                                                                                        id = 2131296598;
                                                                                        ImageView helpButton = (ImageView) ViewBinder.findChildViewById(view, id);
                                                                                        if (helpButton != null) {
                                                                                            id = 2131296611;
                                                                                            ImageView cameraButton = (ImageView) ViewBinder.findChildViewById(view, id);
                                                                                            if (cameraButton != null) {
                                                                                                id = 2131296614;
                                                                                                ImageView drawButton = (ImageView) ViewBinder.findChildViewById(view, id);
                                                                                                if (drawButton != null) {
                                                                                                    id = 2131296650;
                                                                                                    ImageView settingsButton = (ImageView) ViewBinder.findChildViewById(view, id);
                                                                                                    if (settingsButton != null) {
                                                                                                        id = 2131296653;
                                                                                                        ImageView menuButton = (ImageView) ViewBinder.findChildViewById(view, id);
                                                                                                        if (menuButton != null) {
                                                                                                            id = 2131296654;
                                                                                                            MathView latexCamera = (MathView) ViewBinder.findChildViewById(view, id);
                                                                                                            if (latexCamera != null) {
                                                                                                                id = 2131296655;
                                                                                                                MathView latexCameraResult = (MathView) ViewBinder.findChildViewById(view, id);
                                                                                                                if (latexCameraResult != null) {
                                                                                                                    id = 2131296656;
                                                                                                                    MathView latexDrawRender = (MathView) ViewBinder.findChildViewById(view, id);
                                                                                                                    if (latexDrawRender != null) {
                                                                                                                        id = 2131296657;
                                                                                                                        MathView latexDrawResult = (MathView) ViewBinder.findChildViewById(view, id);
                                                                                                                        if (latexDrawResult != null) {
                                                                                                                            id = 2131296658;
                                                                                                                            TextView latexLabel = (TextView) ViewBinder.findChildViewById(view, id);
                                                                                                                            if (latexLabel != null) {
                                                                                                                                id = 2131296659;
                                                                                                                                MathView latexWebview = (MathView) ViewBinder.findChildViewById(view, id);
                                                                                                                                if (latexWebview != null) {
                                                                                                                                    id = 2131296661;
                                                                                                                                    if ((RelativeLayout) ViewBinder.findChildViewById(view, id) != null) {
                                                                                                                                        id = 2131296693;
                                                                                                                                        ProgressBar loadingDraw = (ProgressBar) ViewBinder.findChildViewById(view, id);
                                                                                                                                        if (loadingDraw != null) {
                                                                                                                                            id = 2131296694;
                                                                                                                                            if ((TextView) ViewBinder.findChildViewById(view, id) != null) {
                                                                                                                                                id = 2131296791;
                                                                                                                                                if ((RelativeLayout) ViewBinder.findChildViewById(view, id) != null) {
                                                                                                                                                    id = 2131296852;
                                                                                                                                                    if ((ProgressBar) ViewBinder.findChildViewById(view, id) != null) {
                                                                                                                                                        id = 2131296869;
                                                                                                                                                        if ((RelativeLayout) ViewBinder.findChildViewById(view, id) != null) {
                                                                                                                                                            id = 2131296873;
                                                                                                                                                            if ((RelativeLayout) ViewBinder.findChildViewById(view, id) != null) {
                                                                                                                                                                id = 2131296875;
                                                                                                                                                                RelativeLayout adContainer = (RelativeLayout) ViewBinder.findChildViewById(view, id);
                                                                                                                                                                if (adContainer != null) {
                                                                                                                                                                    id = 2131296914;
                                                                                                                                                                    ImageView retakeButton = (ImageView) ViewBinder.findChildViewById(view, id);
                                                                                                                                                                    if (retakeButton != null) {
                                                                                                                                                                        id = 2131296978;
                                                                                                                                                                        ImageView takePhotoButton = (ImageView) ViewBinder.findChildViewById(view, id);
                                                                                                                                                                        if (takePhotoButton != null) {
                                                                                                                                                                            id = 2131297001;
                                                                                                                                                                            if ((RelativeLayout) ViewBinder.findChildViewById(view, id) != null) {
                                                                                                                                                                                id = 2131297005;
                                                                                                                                                                                if ((RelativeLayout) ViewBinder.findChildViewById(view, id) != null) {
                                                                                                                                                                                    id = 2131297018;
                                                                                                                                                                                    if ((TextView) ViewBinder.findChildViewById(view, id) != null) {
                                                                                                                                                                                        id = 2131297094;
                                                                                                                                                                                        TextView adSpaceText = (TextView) ViewBinder.findChildViewById(view, id);
                                                                                                                                                                                        if (adSpaceText != null) {
                                                                                                                                                                                            id = 2131297106;
                                                                                                                                                                                            if ((ImageView) ViewBinder.findChildViewById(view, id) != null) {
                                                                                                                                                                                                id = 2131297119;
                                                                                                                                                                                                WebView webView = (WebView) ViewBinder.findChildViewById(view, id);
                                                                                                                                                                                                if (webView != null) {
                                                                                                                                                                                                    id = 2131297120;
                                                                                                                                                                                                    RelativeLayout webViewContainer = (RelativeLayout) ViewBinder.findChildViewById(view, id);
                                                                                                                                                                                                    if (webViewContainer != null) {
                                                                                                                                                                                                        // The binding takes the views in a fixed constructor
                                                                                                                                                                                                        // order. A view added to it must be looked up above
                                                                                                                                                                                                        // and passed in its matching slot.
                                                                                                                                                                                                        MathCameraViews binding = new MathCameraViews(root, cameraPreview, cameraResultsView, cameraSnapshot, resultsButton, closeResultsButton, typingButton, galleryButton, historyButton, cropStatusTextView, drawCloseButton, drawStepButton, drawView, drawViewMain, drawViewContainer, eraserButton, flashLight, helpButton, cameraButton, drawButton, settingsButton, menuButton, latexCamera, latexCameraResult, latexDrawRender, latexDrawResult, latexLabel, latexWebview, loadingDraw, adContainer, retakeButton, takePhotoButton, adSpaceText, webView, webViewContainer);
                                                                                                                                                                                                        this.viewBinding = binding;
                                                                                                                                                                                                        // cameraIcon refers to the same view as the
                                                                                                                                                                                                        // binding's cameraButton.
                                                                                                                                                                                                        this.cameraIcon = cameraButton;
                                                                                                                                                                                                        ((CornerView) root.findViewById(R.id.top_left)).setCorner(Corner.TOP_LEFT);
                                                                                                                                                                                                        ((CornerView) this.viewBinding.root.findViewById(R.id.top_right)).setCorner(Corner.TOP_RIGHT);
                                                                                                                                                                                                        ((CornerView) this.viewBinding.root.findViewById(R.id.bottom_left)).setCorner(Corner.BOTTOM_LEFT);
                                                                                                                                                                                                        ((CornerView) this.viewBinding.root.findViewById(R.id.bottom_right)).setCorner(Corner.BOTTOM_RIGHT);
                                                                                                                                                                                                        // initLanguages runs before any listener is
                                                                                                                                                                                                        // attached, so languageCode is settled before the
                                                                                                                                                                                                        // first request can be sent. It needs the host to be
                                                                                                                                                                                                        // a CarmeraActivity.
                                                                                                                                                                                                        this.initLanguages();
                                                                                                                                                                                                        this.getActivity();
                                                                                                                                                                                                        // The status text set here is the same one that
                                                                                                                                                                                                        // startCamera and showError restore.
                                                                                                                                                                                                        this.getCropStatusTextView().setText(2131886321);
                                                                                                                                                                                                        // CropFrameResizer is given the crop control and an
                                                                                                                                                                                                        // AdCloseHandler with mode 5. The instance is not
                                                                                                                                                                                                        // kept in a field.
                                                                                                                                                                                                        new CropFrameResizer(this.getCropControl(), new AdCloseHandler(this, 5));
                                                                                                                                                                                                        // The config load is queued on the serial executor
                                                                                                                                                                                                        // behind the mode 1 task from onCreate.
                                                                                                                                                                                                        this.loadServerConfig();
                                                                                                                                                                                                        // The draw view reports to an AdCloseHandler with
                                                                                                                                                                                                        // mode 4. Its background is set just after, and
                                                                                                                                                                                                        // toggleEraser later replaces it with a captured
                                                                                                                                                                                                        // bitmap.
                                                                                                                                                                                                        this.getDrawView().setOnDrawViewListener(new AdCloseHandler(this, 4));
                                                                                                                                                                                                        this.getDrawView().setBackgroundResource(2131165371);
                                                                                                                                                                                                        MathView resultView = this.getLatexCameraResult();
                                                                                                                                                                                                        // A MathView's p is set to a MathJax configuration
                                                                                                                                                                                                        // only when its q equals 1. The result view is given
                                                                                                                                                                                                        // red text, and below, the camera view is given
                                                                                                                                                                                                        // automatic line breaks.
                                                                                                                                                                                                        if (resultView.q == 1) {
                                                                                                                                                                                                            resultView.p = "MathJax.Hub.Config({\n  CommonHTML: { body: { color: red } },\n  \"HTML-CSS\": { body: { color: red } },\n         SVG: { body: { color: red } }\n});";
                                                                                                                                                                                                        }

                                                                                                                                                                                                        MathView cameraView = this.getLatexCamera();
                                                                                                                                                                                                        if (cameraView.q == 1) {
                                                                                                                                                                                                            cameraView.p = "MathJax.Hub.Config({\n  CommonHTML: { linebreaks: { automatic: true } },\n  \"HTML-CSS\": { linebreaks: { automatic: true } },\n         SVG: { linebreaks: { automatic: true } }\n});";
                                                                                                                                                                                                        }

                                                                                                                                                                                                        AppCompatActivity activity = this.getHostActivity();
                                                                                                                                                                                                        MathCameraViews views = this.viewBinding;
                                                                                                                                                                                                        RelativeLayout adLayout = views.adContainer;
                                                                                                                                                                                                        int position = this.adPosition;
                                                                                                                                                                                                        RenveZoAds.AdTemplate template = RenveZoAds.AdTemplate.NATIVE_300;
                                                                                                                                                                                                        // The native ad is placed in adContainer with
                                                                                                                                                                                                        // adSpaceText, position adPosition and the
                                                                                                                                                                                                        // NATIVE_300 template.
                                                                                                                                                                                                        RenveZoAds.showNative(activity, adLayout, views.adSpaceText, position, template);
                                                                                                                                                                                                        // Each CameraClickListener gets its own mode, from 0
                                                                                                                                                                                                        // to 16. retakeButton is given two listeners, and
                                                                                                                                                                                                        // setOnClickListener keeps only the last one, so
                                                                                                                                                                                                        // mode 8 handles its clicks, not mode 3.
                                                                                                                                                                                                        this.viewBinding.helpButton.setOnClickListener(new CameraClickListener(this, 12));
                                                                                                                                                                                                        this.viewBinding.eraserButton.setOnClickListener(new CameraClickListener(this, 13));
                                                                                                                                                                                                        this.viewBinding.closeResultsButton.setOnClickListener(new CameraClickListener(this, 14));
                                                                                                                                                                                                        this.viewBinding.cameraButton.setOnClickListener(new CameraClickListener(this, 15));
                                                                                                                                                                                                        this.viewBinding.drawStepButton.setOnClickListener(new CameraClickListener(this, 16));
                                                                                                                                                                                                        this.viewBinding.resultsButton.setOnClickListener(new CameraClickListener(this, 0));
                                                                                                                                                                                                        this.viewBinding.typingButton.setOnClickListener(new CameraClickListener(this, 1));
                                                                                                                                                                                                        this.viewBinding.settingsButton.setOnClickListener(new CameraClickListener(this, 2));
                                                                                                                                                                                                        this.viewBinding.retakeButton.setOnClickListener(new CameraClickListener(this, 3));
                                                                                                                                                                                                        this.viewBinding.galleryButton.setOnClickListener(new CameraClickListener(this, 4));
                                                                                                                                                                                                        this.viewBinding.drawCloseButton.setOnClickListener(new CameraClickListener(this, 5));
                                                                                                                                                                                                        this.viewBinding.flashLight.setOnClickListener(new CameraClickListener(this, 6));
                                                                                                                                                                                                        this.viewBinding.takePhotoButton.setOnClickListener(new CameraClickListener(this, 7));
                                                                                                                                                                                                        this.viewBinding.retakeButton.setOnClickListener(new CameraClickListener(this, 8));
                                                                                                                                                                                                        this.viewBinding.drawButton.setOnClickListener(new CameraClickListener(this, 9));
                                                                                                                                                                                                        this.viewBinding.historyButton.setOnClickListener(new CameraClickListener(this, 10));
                                                                                                                                                                                                        // The crop control is found by id again and takes
                                                                                                                                                                                                        // mode 11.
                                                                                                                                                                                                        this.viewBinding.root.findViewById(2131296479).setOnClickListener(new CameraClickListener(this, 11));
                                                                                                                                                                                                        return this.viewBinding.root;
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup above returned null. getResourceName turns that id into its
        // package:type/name form for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



}
