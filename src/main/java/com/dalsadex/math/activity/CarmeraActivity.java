package com.dalsadex.math.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileNotFoundException;

import app.base.BaseActivity;
import app.camera2.AdCloseHandler;
import app.camera2.CameraClickListener;
import app.camera2.MathCameraFragment;
import app.util.SharedPreferenceUtils;
import com.dalsadex.math.R;

/**
 * The camera screen: hosts MathCameraFragment. The int extra "mode" picks what opens first: 0 the
 * camera, 1 the drawing pad, 2 the math keyboard.
 */
public final class CarmeraActivity extends BaseActivity {
    public SharedPreferenceUtils sharedPreferenceUtilsParent;
    public MathCameraFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sharedPreferenceUtilsParent = getHelper();
        setContentView(R.layout.activity_camera);
        this.fragment = new MathCameraFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.camera_container, this.fragment).commit();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        int mode = getIntent().getIntExtra("mode", 0);
        if (mode == 1) {
            new AdCloseHandler(this.fragment, 1).onAdClose("");
        } else if (mode == 2) {
            new CameraClickListener(this.fragment, 9).onClick(null);
        }
    }

    /** Whether the screen can still take a drawing to recognise. */
    public final boolean isReady() {
        return !isFinishing();
    }

    /** Runs before each photo: the camera and image permissions are asked for when missing. */
    public final void checkPhotoPermissions() {
        requestCameraPermissions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 200) {
            this.fragment.imagePicker.onResult(data);
        } else if (requestCode == 203) {
            try {
                this.fragment.showCroppedImage(BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData())));
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
