/*
 * Drives the camera screen through photo capture, gallery pick with cropping, the solution page,
 * offline reuse of history, failures, language choice, crop-frame resizing, flash and focus, and
 * pad mode. setUp starts StandInServer, grants camera and image permissions, registers one back
 * camera and opens the activity in mode 0, so every test works on the same fragment f. photo
 * renders a formula into a JPEG, puts it in PhotoCamera and presses the shutter. The fragment then
 * solves asynchronously, so tests poll with waitFor until userKey holds the expected answer.
 */
package app.camera2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import com.dalsadex.math.R;
import com.dalsadex.math.activity.CarmeraActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.DatabaseHolder;
import app.galbetor.FormulaImage;
import app.history.HistoryItem;
import stubserver.StandInServer;

/** The camera screen as the home screen opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraScreenTest.PhotoCamera.class)
public class CameraScreenTest {
    /** The device camera: its picture is the JPEG the test sets. */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        /**
         * Static because Robolectric, not the test, makes the shadow; tests set it before pressing
         * the shutter, and null makes the capture fail.
         */
        static byte[] picture;

        @Implementation
        protected void takePicture(Camera.ShutterCallback s, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            if (picture == null) {
                throw new RuntimeException("takePicture failed"); // as a camera that cannot take one
            }
            // Only the JPEG callback is fed; the shutter and raw callbacks are never called, and
            // the camera argument is null.
            jpeg.onPictureTaken(picture, null);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private CarmeraActivity activity;
    private MathCameraFragment f;

    @Before
    public void setUp() {
        StandInServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Camera.CameraInfo back = new Camera.CameraInfo();
        // Facing 0 is CAMERA_FACING_BACK, so the fragment finds a back camera at id 0.
        back.facing = 0;
        ShadowCamera.addCameraInfo(0, back);
        activity = open(0);
        f = activity.fragment;
    }

    /**
     * Advances the main looper in 100 ms steps and sleeps 50 ms so worker threads doing network
     * and database work can progress, for at most 300 rounds. It fails if done is still false
     * after that.
     */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private static byte[] jpeg(Bitmap bitmap) {
        // The picture is compressed in memory at quality 95, the byte form that PhotoCamera passes
        // to the JPEG callback.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    private void photo(String formula) {
        View preview = f.viewBinding.cameraPreview;
        // The image takes the preview's current width and height, so the captured picture has the
        // preview's proportions.
        PhotoCamera.picture = jpeg(FormulaImage.of(formula, preview.getWidth(), preview.getHeight()));
        f.viewBinding.takePhotoButton.performClick();
    }

    /** The history table, read and written off the main thread as Room wants. */
    private static <T> T db(java.util.concurrent.Callable<T> call) throws Exception {
        // Each call uses a new single-thread executor; get() blocks until the task ends and
        // rethrows its failure wrapped in ExecutionException.
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(call).get();
    }

    private void offline() {
        // With no active network info, the app's connectivity check sees no network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void photoShowsFormulaAndAnswer() {
        photo("2x+3=7");
        // userKey is set only once the answer arrives, so waiting on it orders the text checks
        // after the solve.
        waitFor(() -> "x=2".equals(f.userKey));
        assertEquals("$$2x+3=7$$", f.getLatexCamera().getText());
        assertEquals("$$x=2$$", f.getLatexCameraResult().getText());
        assertEquals(View.VISIBLE, f.getCameraResultsView().getVisibility());
    }

    @Test
    public void galleryPickIsCroppedAndSolved() throws Exception {
        // cameraButton starts a chooser for a result. Feeding back a file URI makes the fragment
        // launch the cropper, and the cropper's result is fed back in turn.
        f.viewBinding.cameraButton.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        File picked = new File(context.getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), jpeg(FormulaImage.of("12+30", 480, 160)));
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        // The cropper runs as its own activity built from the launched intent; crop() fills the
        // result intent that the fragment reads.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        cropper.crop();
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        waitFor(() -> "42".equals(f.userKey));
        assertEquals("$$12+30$$", f.getLatexCamera().getText());
    }

    @Test
    public void resultsButtonLoadsTheSolutionPageAndSavesIt() throws Exception {
        photo("2x+3=7");
        waitFor(() -> "x=2".equals(f.userKey));
        f.viewBinding.resultsButton.performClick();
        File page = new File(context.getFilesDir(), "math.html");
        WebView web = f.getWebView();
        // The web view loading the file URL of math.html in filesDir shows that the page was
        // written first.
        waitFor(() -> ("file://" + page.getAbsolutePath()).equals(shadowOf(web).getLastLoadedUrl()));
        String html = new String(Files.readAllBytes(page.toPath()), "UTF-8");
        assertTrue(html.contains("\"solution\":\"x\\u003d2\"") && !html.contains("replacehere"));
        // Robolectric does not run page callbacks itself, so onPageFinished is fired by hand to
        // let the fragment show the view and save the row.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        waitFor(() -> web.getVisibility() == View.VISIBLE);
        // Saving runs on another thread after display; the pause gives it time before the history
        // is read.
        Thread.sleep(500);
        HistoryItem saved = (HistoryItem) db(() -> DatabaseHolder.database.historyDao().getAllHistory()).get(0);
        assertEquals("2x+3=7", saved.latex);
        // The stored result is the answer, the "@@@@@" marker and then the page's script data, the
        // format that SavedSolutionLookup splits.
        assertTrue(saved.result.startsWith("x=2@@@@@<script id=\"__NEXT_DATA__\""));
    }

    @Test
    public void offlineShowsTheSavedSolutionOnce() throws Exception {
        // Two matching rows with times 1 and 2 are seeded, so only the first match may be used.
        db(() -> {
            for (long time = 1; time <= 2; time++) {
                DatabaseHolder.database.historyDao().insertHistory(new HistoryItem(null, "2x+3=7", "x=2@@@@@<p>saved steps</p>", time));
            }
            return null;
        });
        photo("2x+3=7");
        waitFor(() -> "x=2".equals(f.userKey));
        // The network is cut only after the solve, so the results button takes the offline path.
        offline();
        int toasts = ShadowToast.shownToastCount();
        f.viewBinding.resultsButton.performClick();
        File page = new File(context.getFilesDir(), "math.html");
        // page.exists guards the read; the offline path writes the saved steps into the same
        // math.html.
        waitFor(() -> page.exists() && ("file://" + page.getAbsolutePath()).equals(shadowOf(f.getWebView()).getLastLoadedUrl()));
        assertTrue(new String(Files.readAllBytes(page.toPath()), "UTF-8").contains("<p>saved steps</p>"));
        assertEquals("Loading offline! saved solver", ShadowToast.getTextOfLatestToast());
        // Gives any second post from the history lookup time to arrive before the toasts are
        // counted.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // the no-network toast and one offline toast; one render saves one row beside the two
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals(3, db(() -> DatabaseHolder.database.historyDao().getAllHistory()).size());
    }

    @Test
    public void unreadablePhotoSaysMathNotFound() {
        // An empty string renders no formula, so recognition has nothing to return.
        photo("");
        waitFor(() -> "Math not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void failedCaptureLetsTheUserRetry() {
        // With null, PhotoCamera throws from takePicture, and the shutter button must stay enabled
        // afterwards.
        PhotoCamera.picture = null;
        f.viewBinding.takePhotoButton.performClick();
        assertTrue(f.getTakePhotoButton().isEnabled());
    }

    @Test
    public void photoWithoutNetworkAsksForIt() {
        offline();
        photo("2x+3=7");
        // The check runs without waiting, so the warning must be shown within the click itself.
        assertEquals("Please check your internet connect and try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void languageChoiceIsSavedAndUsedInTheNextSolve() throws Exception {
        f.viewBinding.settingsButton.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The item index is found by display name in languageNames' value order, which has to
        // match the order of the dialog's list.
        DialogSingleChoiceExtKt.checkItem(dialog, new ArrayList<>(f.languageNames.values()).indexOf("Deutsch"));
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        // The choice is both stored under DefaultLanguage and applied to the fragment at once.
        assertEquals("de", PreferenceManager.getDefaultSharedPreferences(context).getString("DefaultLanguage", ""));
        assertEquals("de", f.languageCode);
        photo("2x+3=7");
        waitFor(() -> "x=2".equals(f.userKey));
        f.viewBinding.resultsButton.performClick();
        File page = new File(context.getFilesDir(), "math.html");
        waitFor(page::exists);
        // WebSolveTask sends languageCode as the request's mkt and writes the same market into the page
        assertTrue(new String(Files.readAllBytes(page.toPath()), "UTF-8").contains("\"language\": \"de\""));
    }

    @Test
    public void draggingACornerResizesTheFrame() {
        RelativeLayout frame = f.getCropControl();
        View corner = frame.findViewById(R.id.bottom_right);
        // The centre plus (100, 80) in the frame's parent coordinates, since getLeft and getTop
        // are relative to the parent.
        int x = (frame.getLeft() + frame.getRight()) / 2 + 100, y = (frame.getTop() + frame.getBottom()) / 2 + 80;
        corner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        corner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        corner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // twice the distance from the frame's centre, plus the corner's width
        assertEquals(200 + corner.getWidth(), frame.getWidth());
        // Height is 2 × 80 = 160, with no corner size added, unlike the width.
        assertEquals(160, frame.getHeight());
    }

    @Test
    public void flashTogglesAndTapFocuses() {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        // Each click flips the flash mode between torch and off.
        f.viewBinding.flashLight.performClick();
        assertEquals("torch", f.camera.getParameters().getFlashMode());
        f.viewBinding.flashLight.performClick();
        assertEquals("off", f.camera.getParameters().getFlashMode());
        // A click on the crop frame asks the camera to autofocus.
        f.getCropControl().performClick();
        assertTrue(shadowOf(f.camera).hasRequestedAutoFocus());
    }

    private CarmeraActivity open(int mode) {
        // mode chooses the screen: 0 is the camera and 1 is the drawing pad, the values
        // StartOptionClickListener sends.
        return Robolectric.buildActivity(CarmeraActivity.class, new Intent(context, CarmeraActivity.class).putExtra("mode", mode)).setup().get();
    }

    @Test
    public void padModeOpensThePad() {
        assertEquals(View.VISIBLE, open(1).fragment.viewBinding.drawViewContainer.getVisibility());
    }
}
