package app.camera2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.InterstitialCallback;
import app.camera.CameraPreview;
import app.formula.KeyboardFragment;
import app.picker.IntentResolver;
import app.ui.DialogShownCallback;
import app.ui.LanguageSelectListener;
import app.worker.ImagePicker;
import language.LanguageItem;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;

import com.dalsadex.math.R;
import com.dalsadex.math.activity.CarmeraActivity;
import com.renvezo.adssdk.RenveZoAds;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * One listener type serves many views. kind picks the action in onClick, and any kind above 15
 * takes the default branch.
 */
public final class CameraClickListener implements View.OnClickListener {
    public final int kind;
    public final MathCameraFragment fragment;

    public CameraClickListener(MathCameraFragment mathCameraFragment, int i7) {
        this.kind = i7;
        this.fragment = mathCameraFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i7 = this.kind;
        MathCameraFragment mathCameraFragment = this.fragment;
        switch (i7) {
            // Kinds 0, 5 and 12 all show the interstitial at adPosition and differ only in the
            // callback run when it finishes.
            case 0:
                AppCompatActivity activityH6 = mathCameraFragment.h();
                CameraCallback cameraCallback = new CameraCallback(mathCameraFragment, 2);
                RenveZoAds.showInterstitial(mathCameraFragment.adPosition, activityH6, cameraCallback);
                break;
            case 1:
                // Pending tasks are cancelled and all three state flags cleared before the results
                // panel is hidden (8 is GONE) and the preview restarted.
                mathCameraFragment.cancelTasks();
                mathCameraFragment.isLatexShown = false;
                mathCameraFragment.isCropping = false;
                mathCameraFragment.isProcessing = false;
                mathCameraFragment.getCameraResultsView().setVisibility(8);
                mathCameraFragment.restartPreviewDelayed();
                break;
            case 2:
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                // All three lists are filled in one pass over languageNames, so position i in the
                // names list and in the keys list refers to the same entry.
                for (Map.Entry entry : mathCameraFragment.languageNames.entrySet()) {
                    String str = (String) entry.getValue();
                    arrayList.add(new LanguageItem(str));
                    arrayList2.add(entry.getValue());
                    arrayList3.add(entry.getKey());
                }
                AppCompatActivity activityI = mathCameraFragment.I();
                MaterialDialog alertDialog = new MaterialDialog(activityI, MaterialDialog.getDEFAULT_BEHAVIOR());
                DialogSingleChoiceExtKt.listItemsSingleChoice(alertDialog, null, arrayList2, null, mathCameraFragment.languageIndex, true, -1, -1, null);
                // The listener gets the keys in the same order as the displayed names, so a chosen
                // position maps back to its language key.
                DialogSingleChoiceExtKt.listItemsSingleChoice(alertDialog, null, arrayList2, null, 0, true, -1, -1, new LanguageSelectListener(mathCameraFragment, arrayList3, 1));
                alertDialog.title(R.string.choose_language, null);
                alertDialog.negativeButton(android.R.string.cancel, null, DialogDismissCallback.INSTANCE);
                alertDialog.positiveButton(android.R.string.ok, null, new DialogShownCallback(mathCameraFragment, 1));
                alertDialog.setOnDismissListener(NoOpDismissListener.INSTANCE);
                alertDialog.show();
                break;
            case 3:
                mathCameraFragment.isProcessing = true;
                TextView textView = mathCameraFragment.viewBinding.latexKeyboardInput;
                textView.setVisibility(8);
                TextView textView2 = mathCameraFragment.viewBinding.latexKeyboardInput;
                textView2.setText(mathCameraFragment.getLatexDrawRender().getText());
                break;
            case 4:
                mathCameraFragment.clearDrawing();
                break;
            case 5:
                AppCompatActivity activityH62 = mathCameraFragment.h();
                AdCloseHandler adCloseHandler = new AdCloseHandler(mathCameraFragment, 1);
                RenveZoAds.showInterstitial(mathCameraFragment.adPosition, activityH62, adCloseHandler);
                break;
            case 6:
                // isFirstRun acts as the flash toggle: true turns the torch on, false turns it
                // off. It flips after every tap, even when the device has no flash or the change
                // threw, so the next tap always tries the other state.
                if (mathCameraFragment.isFirstRun) {
                    // A null camera throws inside the try and ends in the error toast like any
                    // other failure.
                    try {
                        if (mathCameraFragment.I().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                            Camera camera = mathCameraFragment.camera;
                            Camera.Parameters parameters = camera.getParameters();
                            parameters.setFlashMode("torch");
                            Camera camera2 = mathCameraFragment.camera;
                            // getParameters returns a copy, so the torch mode applies only once it
                            // is set back on the camera.
                            camera2.setParameters(parameters);
                            Camera camera3 = mathCameraFragment.camera;
                            camera3.startPreview();
                            mathCameraFragment.getFlashLight().setImageResource(R.drawable.ic_flash_on);
                            View flashLight = mathCameraFragment.getFlashLight();
                            flashLight.setVisibility(0);
                            flashLight.setAlpha(1.0f);
                            // The indicator slides up from one own height below its place to its
                            // place over 500 ms; fillAfter keeps it at the end position.
                            float fHeight = flashLight.getHeight();
                            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, fHeight, 0.0f);
                            translateAnimation.setDuration(500L);
                            translateAnimation.setFillAfter(true);
                            flashLight.startAnimation(translateAnimation);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(mathCameraFragment.I().getBaseContext(), "Exception flashLightOn()", 0).show();
                        mathCameraFragment.getFlashLight().setImageResource(R.drawable.ic_flash_off);
                    }
                    mathCameraFragment.isFirstRun = false;
                } else {
                    try {
                        if (mathCameraFragment.I().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                            Camera camera4 = mathCameraFragment.camera;
                            Camera.Parameters parameters2 = camera4.getParameters();
                            parameters2.setFlashMode("off");
                            Camera camera5 = mathCameraFragment.camera;
                            camera5.setParameters(parameters2);
                            Camera camera6 = mathCameraFragment.camera;
                            camera6.startPreview();
                            mathCameraFragment.getFlashLight().setImageResource(R.drawable.ic_flash_off);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        Toast.makeText(mathCameraFragment.I().getBaseContext(), "Exception flashLightOff", 0).show();
                    }
                    mathCameraFragment.isFirstRun = true;
                }
                break;
            // The host activity must be CarmeraActivity, or the cast throws before anything else
            // happens.
            case 7:
                ((CarmeraActivity) mathCameraFragment.h()).D();
                // Nothing is captured offline, and without a camera the tap does nothing further.
                if (mathCameraFragment.isNetworkAvailable()) {
                    if (mathCameraFragment.camera != null) {
                        mathCameraFragment.getCropStatusTextView().setText(R.string.cropping);
                        Log.e("CameraFragment", "Taking picture");
                        mathCameraFragment.getTakePhotoButton().setEnabled(false);
                        try {
                            Camera camera7 = mathCameraFragment.camera;
                            if (camera7 != null) {
                                // The captured picture is delivered to PictureCallback.
                                camera7.takePicture(null, null, new PictureCallback(mathCameraFragment));
                            }
                        } catch (Exception e7) {
                            e7.printStackTrace();
                            mathCameraFragment.getCropStatusTextView().setText("Camera error, please retry!");
                            mathCameraFragment.restartPreviewDelayed();
                            mathCameraFragment.getTakePhotoButton().setEnabled(true);
                        }
                    }
                } else {
                    Toast.makeText(mathCameraFragment.h(), "Please check your internet connect and try again", 0).show();
                }
                break;
            case 8:
                FragmentManager fragmentManagerU = mathCameraFragment.I().getSupportFragmentManager();
                Fragment hostFragmentC = fragmentManagerU.findFragmentByTag("KeyboardFragment");
                if (hostFragmentC != null) {
                    // Release examples: "8.1.0" becomes 8.1, so the existing fragment is handled
                    // first. "10" has no dot, is left as is and parses to 10.0. A release string
                    // that is not numeric throws NumberFormatException.
                    String strRelease = Build.VERSION.RELEASE;
                    // compares the "major.minor" part of the Android release with 9
                    if (Double.parseDouble(new String(strRelease).replaceAll("(\\d+[.]\\d+)(.*)", "$1")) < 9.0) {
                        // Below 9, a separate transaction on the existing "KeyboardFragment" is
                        // committed before the new one is added under the same tag.
                        FragmentTransaction fragmentTransactionD = fragmentManagerU.beginTransaction();
                        fragmentTransactionD.remove(hostFragmentC);
                        fragmentTransactionD.commit();
                    }
                }
                KeyboardFragment keyboardFragment = new KeyboardFragment();
                // The new keyboard starts from the latest latexText.
                keyboardFragment.message = mathCameraFragment.latexText;
                keyboardFragment.resultView = mathCameraFragment.viewBinding.latexKeyboardInput;
                keyboardFragment.cameraCallback = new CameraCallback(mathCameraFragment, 1);
                FragmentTransaction fragmentTransactionD2 = fragmentManagerU.beginTransaction();
                fragmentTransactionD2.add(keyboardFragment, "KeyboardFragment");
                fragmentTransactionD2.commit();
                break;
            case 9:
                // The camera is released before the keyboard is shown.
                mathCameraFragment.releaseCamera();
                FragmentManager fragmentManagerU2 = mathCameraFragment.I().getSupportFragmentManager();
                Fragment hostFragmentC2 = mathCameraFragment.requireFragmentManager().findFragmentByTag("KeyboardFragment");
                if (hostFragmentC2 != null) {
                    String strRelease2 = Build.VERSION.RELEASE;
                    // Same release parsing as in kind 8.
                    if (Double.parseDouble(new String(strRelease2).replaceAll("(\\d+[.]\\d+)(.*)", "$1")) < 9.0) {
                        FragmentTransaction fragmentTransactionD3 = fragmentManagerU2.beginTransaction();
                        fragmentTransactionD3.remove(hostFragmentC2);
                        fragmentTransactionD3.commit();
                    }
                }
                KeyboardFragment keyboardFragment2 = new KeyboardFragment();
                TextView textView3 = mathCameraFragment.viewBinding.latexKeyboardInput;
                keyboardFragment2.resultView = textView3;
                // Kind 1 sends results through the default branches of CameraCallback, which clear
                // isBusy and update the draw view.
                keyboardFragment2.cameraCallback = new CameraCallback(mathCameraFragment, 1);
                FragmentTransaction fragmentTransactionD4 = fragmentManagerU2.beginTransaction();
                fragmentTransactionD4.add(keyboardFragment2, "KeyboardFragment");
                fragmentTransactionD4.commit();
                break;
            case 10:
                mathCameraFragment.resetToPreview();
                break;
            case 11:
                // Auto-focus is requested only when a preview exists, and its failures are only
                // logged.
                if (mathCameraFragment.surfacePreview != null) {
                    try {
                        Log.e("CameraFragment", "Start auto-focusing");
                        CameraPreview cameraPreview = mathCameraFragment.surfacePreview;
                        cameraPreview.requestAutoFocus();
                    } catch (Exception e8) {
                        e8.printStackTrace();
                    }
                }
                break;
            case 12:
                AppCompatActivity activityH63 = mathCameraFragment.h();
                AppCompatActivity activityH64 = mathCameraFragment.h();
                InterstitialCallback interstitialCallback = new InterstitialCallback(activityH63, 15);
                RenveZoAds.showInterstitial(mathCameraFragment.adPosition, activityH64, interstitialCallback);
                break;
            case 13:
                mathCameraFragment.toggleEraser();
                break;
            case 14:
                mathCameraFragment.getDrawView().undo();
                break;
            case 15:
                AppCompatActivity activityH65 = mathCameraFragment.h();
                CameraCallback cameraCallback2 = new CameraCallback(mathCameraFragment, 3);
                ImagePicker imagePicker = new ImagePicker(27, false);
                imagePicker.activity = activityH65;
                imagePicker.callback = cameraCallback2;
                // onImagePicked reads this picker back through imageTask.
                mathCameraFragment.imageTask = imagePicker;
                int iCheckSelfPermission = ContextCompat.checkSelfPermission(activityH65, "android.permission.CAMERA");
                // 0 means granted. Without the permission the tap only requests it, with request
                // code 100, and opens no picker.
                if (iCheckSelfPermission != 0) {
                    // no camera permission yet: ask for it through the fragment manager
                    String[] strArr = {"android.permission.CAMERA"};
                    // Requesting needs an attached fragment; a detached one throws here.
                    if (mathCameraFragment.getHost() == null) {
                        throw new IllegalStateException("Fragment " + mathCameraFragment + " not attached to Activity");
                    }
                    mathCameraFragment.requestPermissions(strArr, 100);
                    break;
                } else {
                    // chooser offering a camera capture into a provider file plus gallery pickers
                    ArrayList<Intent> arrayList4 = new ArrayList<>();
                    PackageManager packageManager = activityH65.getPackageManager();
                    // Gallery handlers come from GET_CONTENT, with PICK used only when nothing
                    // answers it.
                    ArrayList listQueryActivities = IntentResolver.queryActivities(packageManager, "android.intent.action.GET_CONTENT");
                    if (listQueryActivities.size() == 0) {
                        listQueryActivities = IntentResolver.queryActivities(packageManager, "android.intent.action.PICK");
                    }
                    // The name is static and timestamped, e.g. "outputImage1700000000000.jpg", so
                    // each tap replaces the name held for the whole class.
                    ImagePicker.outputFileName = "outputImage" + System.currentTimeMillis() + ".jpg";
                    File file = new File(activityH65.getFilesDir(), "images");
                    // The mkdirs result is not checked and a failed createNewFile is only logged.
                    // The capture intent is built either way.
                    file.mkdirs();
                    File file2 = new File(file, ImagePicker.outputFileName);
                    try {
                        file2.createNewFile();
                    } catch (IOException e9) {
                        Log.d("ImagePicker", "openCamera: coudln't crate ");
                        e9.printStackTrace();
                    }
                    Log.d("ImagePicker", "openCamera: file exists " + file2.exists() + " " + file2.toURI().toString());
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    String strConcat = activityH65.getPackageName() + ".smart-image-picket-provider";
                    // The content URI is built from the roots configured for this authority, which
                    // is the package name plus a fixed suffix.
                    String canonicalPath;
                    try {
                        canonicalPath = file2.getCanonicalPath();
                    } catch (IOException e10) {
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + file2);
                    }
                    Uri uriBuild = FileProvider.getUriForFile(activityH65, strConcat, file2);
                    intent.putExtra("output", uriBuild);
                    // Flag 3 is read plus write, granted only to the one camera package named
                    // here.
                    activityH65.grantUriPermission("com.google.android.GoogleCamera", uriBuild, 3);
                    arrayList4.add(intent);
                    arrayList4.addAll(listQueryActivities);
                    // The last intent becomes the chooser's main intent and the rest are offered
                    // as initial intents. With no gallery handlers, the capture intent alone is
                    // the main one.
                    Intent intent2 = arrayList4.isEmpty() ? new Intent() : arrayList4.remove(arrayList4.size() - 1);
                    Intent intentCreateChooser = Intent.createChooser(intent2, activityH65.getString(R.string.choose_image));
                    intentCreateChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList4.toArray(new Parcelable[arrayList4.size()]));
                    // Request code 200 identifies this chooser's result.
                    activityH65.startActivityForResult(intentCreateChooser, 200);
                }
                break;
            // Kinds above 15 show the interstitial with AdCloseHandler kind 2.
            default:
                mathCameraFragment.h();
                AppCompatActivity activityH67 = mathCameraFragment.h();
                AdCloseHandler adCloseHandler3 = new AdCloseHandler(mathCameraFragment, 2);
                RenveZoAds.showInterstitial(mathCameraFragment.adPosition, activityH67, adCloseHandler3);
                break;
        }
    }
}
