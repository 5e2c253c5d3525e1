package anim;

import android.view.View;
import android.view.animation.Animation;

import app.camera2.MathCameraFragment;

/** Starts the scan line's animation over the crop frame while a picture is recognised. */
public final class AnimationStarter implements Runnable {
    public final MathCameraFragment fragment;
    public final int kind;
    public final Animation animation;

    public AnimationStarter(MathCameraFragment fragment, int kind, Animation animation) {
        this.fragment = fragment;
        this.kind = kind;
        this.animation = animation;
    }

    @Override
    public final void run() {
        View scanLine = this.fragment.getScanLine();
        scanLine.setVisibility(View.VISIBLE);
        scanLine.startAnimation(this.animation);
    }
}
