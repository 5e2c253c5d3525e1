/*
 * Acts as the single click handler for the camera screen's buttons. The kind value, fixed at
 * construction, picks which action a tap performs on the MathCameraFragment. Actions include
 * showing an interstitial ad before a follow-up step, resetting the result view, choosing a
 * language, toggling the flash, taking a picture, opening the LaTeX keyboard, editing the drawing
 * and launching an image chooser. Several branches hand the fragment to a callback object
 * (CameraCallback, AdCloseHandler, LanguageSelectListener, PictureCallback) that continues the
 * flow later. That callback reads state set here, such as the imagePicker that
 * CameraCallback.onImagePicked uses.
 */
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

public final class CameraClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick. Values 0 to 15 each have their own case; any other value
     * shows an interstitial whose close is handled by AdCloseHandler kind 2.
     */
    public final int kind;
    public final MathCameraFragment fragment;

    public CameraClickListener(MathCameraFragment mathCameraFragment, int kind) {
        this.kind = kind;
        this.fragment = mathCameraFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MathCameraFragment mathCameraFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // This callback's onAdClose renders the fragment's LaTeX once the ad is dismissed.
                CameraCallback cameraCallback = new CameraCallback(mathCameraFragment, 2);
                RenveZoAds.showInterstitial(mathCameraFragment.adPosition, mathCameraFragment.getHostActivity(), cameraCallback);
                break;
            case 1:
                // Discards the current result: cancels pending work, clears the
                // shown/cropping/processing flags, hides the results view (8 = GONE) and restarts
                // the preview after a delay. Clearing isCropping also lets CameraCallback show the
                // results view again for the next result.
                mathCameraFragment.cancelTasks();
                mathCameraFragment.isLatexShown = false;
                mathCameraFragment.isCropping = false;
                mathCameraFragment.isProcessing = false;
                mathCameraFragment.getCameraResultsView().setVisibility(8);
                mathCameraFragment.restartPreviewDelayed();
                break;
            case 2:
                ArrayList items = new ArrayList();
                ArrayList names = new ArrayList();
                ArrayList keys = new ArrayList();
                // Names and keys are filled in the same map iteration, so position i in names
                // pairs with key i. LanguageSelectListener receives the keys list in that same
                // order.
                for (Map.Entry entry : mathCameraFragment.languageNames.entrySet()) {
                    String str = (String) entry.getValue();
                    items.add(new LanguageItem(str));
                    names.add(entry.getValue());
                    keys.add(entry.getKey());
                }
                MaterialDialog alertDialog = new MaterialDialog(mathCameraFragment.requireHostActivity(), MaterialDialog.getDEFAULT_BEHAVIOR());
                // The first call preselects the current languageIndex without a listener. The
                // second call passes the same names with initial index 0 and the selection
                // listener attached.
                DialogSingleChoiceExtKt.listItemsSingleChoice(alertDialog, null, names, null, mathCameraFragment.languageIndex, true, -1, -1, null);
                DialogSingleChoiceExtKt.listItemsSingleChoice(alertDialog, null, names, null, 0, true, -1, -1, new LanguageSelectListener(mathCameraFragment, keys, 1));
                alertDialog.title(R.string.choose_language, null);
                // Cancel goes to DialogDismissCallback and OK to DialogShownCallback kind 1; the
                // dismiss listener does nothing.
                alertDialog.negativeButton(android.R.string.cancel, null, DialogDismissCallback.INSTANCE);
                alertDialog.positiveButton(android.R.string.ok, null, new DialogShownCallback(mathCameraFragment, 1));
                alertDialog.setOnDismissListener(NoOpDismissListener.INSTANCE);
                alertDialog.show();
                break;
            case 3:
                // Marks the fragment as processing, hides the keyboard input view and copies the
                // drawing's rendered text into it.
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
                AdCloseHandler adCloseHandler = new AdCloseHandler(mathCameraFragment, 1);
                RenveZoAds.showInterstitial(mathCameraFragment.adPosition, mathCameraFragment.getHostActivity(), adCloseHandler);
                break;
            case 6:
                // flashOff acts as the flash toggle: true turns the torch on, false turns it
                // off. It flips after every tap, even when the device has no flash or the change
                // threw, so the next tap always tries the other state.
                if (mathCameraFragment.flashOff) {
                    try {
                        if (mathCameraFragment.requireHostActivity().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                            Camera camera = mathCameraFragment.camera;
                            Camera.Parameters parameters = camera.getParameters();
                            parameters.setFlashMode("torch");
                            Camera camera2 = mathCameraFragment.camera;
                            camera2.setParameters(parameters);
                            Camera camera3 = mathCameraFragment.camera;
                            camera3.startPreview();
                            mathCameraFragment.getFlashLight().setImageResource(R.drawable.ic_flash_on);
                            View flashLight = mathCameraFragment.getFlashLight();
                            flashLight.setVisibility(0);
                            flashLight.setAlpha(1.0f);
                            // The indicator slides up from one view height below its place to its
                            // final position over 500 ms, and setFillAfter keeps it at the end
                            // position.
                            float fHeight = flashLight.getHeight();
                            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, fHeight, 0.0f);
                            translateAnimation.setDuration(500L);
                            translateAnimation.setFillAfter(true);
                            flashLight.startAnimation(translateAnimation);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(mathCameraFragment.requireHostActivity().getBaseContext(), "Exception flashLightOn()", 0).show();
                        // On failure the icon goes back to flash-off, while flashOff still becomes
                        // false below.
                        mathCameraFragment.getFlashLight().setImageResource(R.drawable.ic_flash_off);
                    }
                    mathCameraFragment.flashOff = false;
                } else {
                    try {
                        if (mathCameraFragment.requireHostActivity().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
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
                        Toast.makeText(mathCameraFragment.requireHostActivity().getBaseContext(), "Exception flashLightOff", 0).show();
                    }
                    mathCameraFragment.flashOff = true;
                }
                break;
            case 7:
                ((CarmeraActivity) mathCameraFragment.getHostActivity()).checkPhotoPermissions();
                if (mathCameraFragment.isNetworkAvailable()) {
                    // With no camera open, the tap only checks permissions and the network.
                    if (mathCameraFragment.camera != null) {
                        mathCameraFragment.getCropStatusTextView().setText(R.string.cropping);
                        Log.e("CameraFragment", "Taking picture");
                        // The button stays disabled while the capture runs. The catch below turns
                        // it back on, and so do CameraCallback's onDone and onError.
                        mathCameraFragment.getTakePhotoButton().setEnabled(false);
                        try {
                            Camera camera7 = mathCameraFragment.camera;
                            if (camera7 != null) {
                                // The shutter and raw callbacks are null; PictureCallback receives
                                // the JPEG data.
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
                    Toast.makeText(mathCameraFragment.getHostActivity(), "Please check your internet connect and try again", 0).show();
                }
                break;
            case 8:
                FragmentManager fragmentManager = mathCameraFragment.requireHostActivity().getSupportFragmentManager();
                // A keyboard left over from an earlier tap is found by its tag.
                Fragment oldKeyboard = fragmentManager.findFragmentByTag("KeyboardFragment");
                if (oldKeyboard != null) {
                    String strRelease = Build.VERSION.RELEASE;
                    // compares the "major.minor" part of the Android release with 9
                    if (Double.parseDouble(new String(strRelease).replaceAll("(\\d+[.]\\d+)(.*)", "$1")) < 9.0) {
                        // Release "8.1.0" gives 8.1, so the old keyboard is removed. Release "10"
                        // gives 10.0, so the old keyboard is kept and the new one is added beside
                        // it under the same tag.
                        FragmentTransaction removal = fragmentManager.beginTransaction();
                        removal.remove(oldKeyboard);
                        removal.commit();
                    }
                }
                KeyboardFragment keyboardFragment = new KeyboardFragment();
                // The new keyboard starts from the current latexText, writes into
                // latexKeyboardInput and reports through CameraCallback kind 1.
                keyboardFragment.message = mathCameraFragment.latexText;
                keyboardFragment.resultView = mathCameraFragment.viewBinding.latexKeyboardInput;
                keyboardFragment.cameraCallback = new CameraCallback(mathCameraFragment, 1);
                FragmentTransaction addition = fragmentManager.beginTransaction();
                addition.add(keyboardFragment, "KeyboardFragment");
                addition.commit();
                break;
            case 9:
                // Unlike kind 8, this kind releases the camera first and opens a keyboard with no
                // message. The old keyboard is looked up in the fragment's own manager but removed
                // through the activity's manager.
                mathCameraFragment.releaseCamera();
                FragmentManager activityFragmentManager = mathCameraFragment.requireHostActivity().getSupportFragmentManager();
                Fragment shownKeyboard = mathCameraFragment.requireFragmentManager().findFragmentByTag("KeyboardFragment");
                if (shownKeyboard != null) {
                    String strRelease2 = Build.VERSION.RELEASE;
                    if (Double.parseDouble(new String(strRelease2).replaceAll("(\\d+[.]\\d+)(.*)", "$1")) < 9.0) {
                        FragmentTransaction keyboardRemoval = activityFragmentManager.beginTransaction();
                        keyboardRemoval.remove(shownKeyboard);
                        keyboardRemoval.commit();
                    }
                }
                KeyboardFragment keyboardFragment2 = new KeyboardFragment();
                keyboardFragment2.resultView = mathCameraFragment.viewBinding.latexKeyboardInput;
                keyboardFragment2.cameraCallback = new CameraCallback(mathCameraFragment, 1);
                FragmentTransaction keyboardAddition = activityFragmentManager.beginTransaction();
                keyboardAddition.add(keyboardFragment2, "KeyboardFragment");
                keyboardAddition.commit();
                break;
            case 10:
                mathCameraFragment.resetToPreview();
                break;
            case 11:
                // Auto-focus is only requested once a preview exists; any error is printed and
                // ignored.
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
                // Unlike the other ad branches, this callback is built on the host activity rather
                // than the fragment, with kind 15.
                InterstitialCallback interstitialCallback = new InterstitialCallback(mathCameraFragment.getHostActivity(), 15);
                RenveZoAds.showInterstitial(mathCameraFragment.adPosition, mathCameraFragment.getHostActivity(), interstitialCallback);
                break;
            case 13:
                mathCameraFragment.toggleEraser();
                break;
            case 14:
                mathCameraFragment.getDrawView().undo();
                break;
            case 15:
                AppCompatActivity activity = mathCameraFragment.getHostActivity();
                CameraCallback cameraCallback2 = new CameraCallback(mathCameraFragment, 3);
                // The picker holds the activity and CameraCallback kind 3, whose onImagePicked
                // sends the chosen image to cropping.
                ImagePicker imagePicker = new ImagePicker(27, false);
                imagePicker.activity = activity;
                imagePicker.callback = cameraCallback2;
                // onImagePicked reads this picker back from the fragment.
                mathCameraFragment.imagePicker = imagePicker;
                int permission = ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA");
                // 0 is PackageManager.PERMISSION_GRANTED, so any other value means the camera
                // permission is missing.
                if (permission != 0) {
                    // no camera permission yet: ask for it through the fragment manager
                    String[] strArr = {"android.permission.CAMERA"};
                    if (mathCameraFragment.getHost() == null) {
                        throw new IllegalStateException("Fragment " + mathCameraFragment + " not attached to Activity");
                    }
                    // The request uses code 100, and the answer reaches the fragment's
                    // onRequestPermissionsResult. This tap opens no chooser.
                    mathCameraFragment.requestPermissions(strArr, 100);
                    break;
                } else {
                    // chooser offering a camera capture into a provider file plus gallery pickers
                    ArrayList<Intent> arrayList4 = new ArrayList<>();
                    PackageManager packageManager = activity.getPackageManager();
                    // Gallery intents come from GET_CONTENT handlers; PICK handlers are used only
                    // when there are none.
                    ArrayList listQueryActivities = IntentResolver.queryActivities(packageManager, "android.intent.action.GET_CONTENT");
                    if (listQueryActivities.size() == 0) {
                        listQueryActivities = IntentResolver.queryActivities(packageManager, "android.intent.action.PICK");
                    }
                    // The timestamped name is stored in a static field on ImagePicker, so it is
                    // shared, and each capture gets its own file under filesDir/images. A failed
                    // createNewFile is only logged.
                    ImagePicker.outputFileName = "outputImage" + System.currentTimeMillis() + ".jpg";
                    File file = new File(activity.getFilesDir(), "images");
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
                    // FileProvider only resolves this authority if the app declares a provider
                    // with that name. The capture intent receives the returned content URI as
                    // EXTRA_OUTPUT ("output"), which is where the camera app writes the photo.
                    String authority = activity.getPackageName() + ".smart-image-picket-provider";
                    String canonicalPath;
                    try {
                        canonicalPath = file2.getCanonicalPath();
                    } catch (IOException e10) {
                        // If the canonical path can't be resolved, the click ends with an
                        // IllegalArgumentException.
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + file2);
                    }
                    Uri uriBuild = FileProvider.getUriForFile(activity, authority, file2);
                    intent.putExtra("output", uriBuild);
                    // Flags 3 combine the read and write URI grants and are given to a single
                    // named camera package.
                    activity.grantUriPermission("com.google.android.GoogleCamera", uriBuild, 3);
                    arrayList4.add(intent);
                    arrayList4.addAll(listQueryActivities);
                    // The last intent becomes the chooser's main target, and the rest are offered
                    // as initial intents. For capture plus two gallery apps, the second gallery
                    // app is the main target and capture plus the first gallery app are the
                    // initial intents. With no gallery apps, the capture intent itself is the main
                    // target.
                    Intent intent2 = arrayList4.isEmpty() ? new Intent() : arrayList4.remove(arrayList4.size() - 1);
                    Intent intentCreateChooser = Intent.createChooser(intent2, activity.getString(R.string.choose_image));
                    intentCreateChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList4.toArray(new Parcelable[arrayList4.size()]));
                    // The chooser is started with request code 200 on the host activity, so the
                    // result goes to the activity's onActivityResult.
                    activity.startActivityForResult(intentCreateChooser, 200);
                }
                break;
            default:
                mathCameraFragment.getHostActivity();
                AdCloseHandler adCloseHandler3 = new AdCloseHandler(mathCameraFragment, 2);
                RenveZoAds.showInterstitial(mathCameraFragment.adPosition, mathCameraFragment.getHostActivity(), adCloseHandler3);
                break;
        }
    }
}
