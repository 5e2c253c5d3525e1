/*
 * Receives the camera screen's callbacks (ad close, capture outcome, picked image, solver result
 * and recognized LaTeX) and applies each one to the MathCameraFragment it was built with. The kind
 * value picks between two variants of the same event where the handling differs, for example kind
 * 0 versus any other kind in onLatexResult. The capture, error and LaTeX handlers first schedule
 * the camera to start again. The solver and LaTeX handlers store the result in the fragment's
 * latexText, ask the fragment for a translation and make the results view visible.
 * CameraClickListener creates instances with kinds 1, 2 and 3.
 */
package app.camera2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.tasks.DelayedLoadTask;
import app.worker.ImagePicker;

import com.dalsadex.math.R;
import com.renvezo.adssdk.aditerface.Interstitial;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class CameraCallback implements Interstitial {
    /**
     * Selects the branch in onDone, onError and onLatexResult: 0 takes the first branch and any
     * other value the second; the remaining handlers ignore it.
     */
    public final int kind;
    /**
     * Fragment whose views and flags every handler reads and updates.
     */
    public final MathCameraFragment fragment;

    public CameraCallback(MathCameraFragment mathCameraFragment, int kind) {
        this.kind = kind;
        this.fragment = mathCameraFragment;
    }

    /**
     * Runs when a capture finishes. Whatever the kind, it schedules the camera to start again and
     * re-enables the take-photo button, which the take-photo click disables before calling
     * takePicture.
     */
    public void onDone() {
        switch (this.kind) {
            case 0:
                MathCameraFragment mathCameraFragment = this.fragment;
                mathCameraFragment.scheduleStartCamera();
                mathCameraFragment.getTakePhotoButton().setEnabled(true);
                break;
            default:
                MathCameraFragment mathCameraFragment2 = this.fragment;
                mathCameraFragment2.scheduleStartCamera();
                mathCameraFragment2.getTakePhotoButton().setEnabled(true);
                break;
        }
    }

    public void onError(String str) {
        switch (this.kind) {
            case 0:
                MathCameraFragment mathCameraFragment = this.fragment;
                mathCameraFragment.scheduleStartCamera();
                mathCameraFragment.getTakePhotoButton().setEnabled(true);
                // A failure while showing the error is printed and swallowed, so the camera
                // restart and button state set above are kept.
                try {
                    mathCameraFragment.showError(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Keeps only the major.minor part of the release string: "8.1.0" becomes 8.1,
                // while a release with no dot such as "10" is left whole and parses as 10.0.
                double parseDouble = Double.parseDouble(new String(Build.VERSION.RELEASE).replaceAll("(\\d+[.]\\d+)(.*)", "$1"));
                mathCameraFragment.getHostActivity();
                Intrinsics.stringPlus("UploadImageError2_", parseDouble);
                mathCameraFragment.getHostActivity();
                break;
            default:
                MathCameraFragment mathCameraFragment2 = this.fragment;
                mathCameraFragment2.scheduleStartCamera();
                mathCameraFragment2.getTakePhotoButton().setEnabled(true);
                try {
                    mathCameraFragment2.showError(str);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                double parseDouble2 = Double.parseDouble(new String(Build.VERSION.RELEASE).replaceAll("(\\d+[.]\\d+)(.*)", "$1"));
                mathCameraFragment2.getHostActivity();
                Intrinsics.stringPlus("UploadImageError2_", parseDouble2);
                mathCameraFragment2.getHostActivity();
                break;
        }
    }

    /**
     * Called with the image the picker returned. Instead of processing the image directly, it
     * hands the image to the cropper library's CropImageActivity.
     */
    public void onImagePicked(Uri uri) {
        Log.e("Image--->", "image picked");
        MathCameraFragment mathCameraFragment = this.fragment;
        Log.d("CameraFragment", Intrinsics.stringPlus("refreshImagePicker: ", uri.getPath()));
        // The gallery/camera click in CameraClickListener stores this picker before launching the
        // chooser. outputFile is cast to File for the log, so it must hold a File by now.
        ImagePicker imagePicker = mathCameraFragment.imagePicker;
        Log.d("CameraFragment", Intrinsics.stringPlus("refreshImagePicker: ", ((File) imagePicker.outputFile).getName()));
        CropImageOptions cropOptions = new CropImageOptions();
        Activity activityI = mathCameraFragment.requireHostActivity();
        // The options keep their defaults; validate() checks them before they are parceled into
        // the intent.
        cropOptions.validate();
        cropOptions.validate();
        Intent intent = new Intent();
        intent.setClass(activityI, CropImageActivity.class);
        // The source URI and the options travel together inside one bundle under
        // CROP_IMAGE_EXTRA_BUNDLE, which is the extras layout the cropper activity reads.
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        // The crop is started from the host activity, so its result arrives in the activity's
        // onActivityResult with request code 203, not in the fragment.
        activityI.startActivityForResult(intent, 203);
    }

    /**
     * "cancel" is a sentinel meaning there is nothing to solve, and only the preview is restarted
     * after a delay. Any other string is treated as LaTeX and shown.
     */
    public void onSolveResult(String str) {
        MathCameraFragment mathCameraFragment = this.fragment;
        if (Intrinsics.areEqual(str, "cancel")) {
            mathCameraFragment.restartPreviewDelayed();
        } else {
            mathCameraFragment.latexText = str;
            mathCameraFragment.getLatexCameraResult().setText("solving...");
            mathCameraFragment.requestTranslation();
            // $$ … $$ marks display math for the LaTeX view: x^2 becomes $$x^2$$.
            mathCameraFragment.getLatexCamera().setText("$$" + str + "$$");
            // The results view is made visible (0 = VISIBLE) only when no crop is in progress.
            if (!mathCameraFragment.isCropping) {
                mathCameraFragment.getCameraResultsView().setVisibility(0);
            }
        }
    }

    /**
     * Shows recognized LaTeX. Kind 0 only fills the camera result views. Any other kind also
     * clears isBusy, updates the drawing panel and appends to its step list.
     */
    public void onLatexResult(String str) {
        switch (this.kind) {
            case 0:
                MathCameraFragment mathCameraFragment = this.fragment;
                mathCameraFragment.scheduleStartCamera();
                mathCameraFragment.latexText = str;
                Log.d("Latex_NEW", String.valueOf(str));
                mathCameraFragment.requestTranslation();
                // A render failure is printed and skipped, so the results view below still becomes
                // visible.
                try {
                    mathCameraFragment.getLatexCamera().setText("$$" + str + "$$");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mathCameraFragment.getCameraResultsView().setVisibility(0);
                break;
            default:
                MathCameraFragment mathCameraFragment2 = this.fragment;
                // Clearing isBusy lets CameraTask kind 0 call processCapture again.
                mathCameraFragment2.isBusy = false;
                mathCameraFragment2.scheduleStartCamera();
                mathCameraFragment2.latexText = str;
                Log.d("Latex_NEW", String.valueOf(str));
                mathCameraFragment2.getDrawView().setBackgroundResource(R.drawable.border_new_solve_latex);
                mathCameraFragment2.getLatexDrawRender().setBackgroundResource(2131034929);
                mathCameraFragment2.requestTranslation();
                mathCameraFragment2.getLatexCamera().setText("$$" + str + "$$");
                // The draw render wraps the LaTeX in \( … \) inline math, in black at \huge size.
                // The same wrapped string is appended to drawSteps before checkDrawState runs.
                mathCameraFragment2.getLatexDrawRender().setText("\\(\\color{black}{\\huge" + str + "}\\)");
                double parseDouble = Double.parseDouble(new String(Build.VERSION.RELEASE).replaceAll("(\\d+[.]\\d+)(.*)", "$1"));
                mathCameraFragment2.getHostActivity();
                Intrinsics.stringPlus("GetLatexOK1_", parseDouble);
                mathCameraFragment2.getHostActivity();
                mathCameraFragment2.drawSteps.add("\\(\\color{black}{\\huge" + str + "}\\)");
                mathCameraFragment2.checkDrawState();
                // Release "5.1" gives 5.1 and posts the task, while "5.0.2" gives exactly 5.0 and
                // does not. The new Handler binds to the calling thread's looper and runs
                // DelayedLoadTask one second later.
                if (parseDouble > 5.0d) {
                    new Handler().postDelayed(new DelayedLoadTask(this, 14), 1000L);
                }
                if (!mathCameraFragment2.isCropping) {
                    mathCameraFragment2.getCameraResultsView().setVisibility(0);
                }
                break;
        }
    }

    /**
     * This is the interstitial close hook: once the ad is dismissed, the fragment renders its
     * LaTeX. CameraClickListener's kind 0 installs this callback with kind 2.
     */
    @Override // com.renvezo.adssdk.aditerface.Interstitial
    public void onAdClose(String str) {
        MathCameraFragment mathCameraFragment = this.fragment;
        mathCameraFragment.renderLatex();
        double parseDouble = Double.parseDouble(new String(Build.VERSION.RELEASE).replaceAll("(\\d+[.]\\d+)(.*)", "$1"));
        mathCameraFragment.getHostActivity();
        Intrinsics.stringPlus("CameraStep_", parseDouble);
        mathCameraFragment.getHostActivity();
    }
}
