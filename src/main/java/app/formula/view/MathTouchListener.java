/*
 * Handles touches for several kinds of target through one View.OnTouchListener. The case chosen by
 * kind covers four targets: a text cell's pressed look, a formula block's touch-down position, ad
 * touch tracking, and delayed resizing of a popup. The default case resizes a crop frame and
 * drives the camera screen's focus icon and autofocus. Every case except the crop frame returns
 * false, so the view's own touch handling still runs.
 */
package app.formula.view;

import android.graphics.Point;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import ads.NativeAdHost;

import app.camera.CameraPreview;
import app.camera2.AdCloseHandler;
import app.camera2.MathCameraFragment;

import com.dalsadex.math.R;
import com.dalsadex.math.cropcontrol.CornerView;
import com.dalsadex.math.mathkeyboard.widget.BorderTextView;
import com.google.android.gms.internal.ads.TouchSignalHolder;
import views.CropFrameResizer;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.DelayedLoadTask;
import widget.DropDownPopup;

/**
 * A single listener serves several targets. kind decides how target is cast: 0 is a
 * BorderTextView, 1 a FormulaBlock, 2 a NativeAdHost, 3 a DropDownPopup, and any other value a
 * CropFrameResizer. A mismatched target throws ClassCastException.
 */
public final class MathTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public MathTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // kind is fixed at construction, so a given listener always takes the same branch.
        switch (this.kind) {
            case 0:
                BorderTextView borderTextView = (BorderTextView) this.target;
                // The pressed border is set on ACTION_DOWN and the plain background is restored on
                // ACTION_UP. Other actions, such as ACTION_CANCEL, leave the current background in
                // place.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    Log.i("BorderTextView", "onTouch: --------->down");
                    borderTextView.setBackground(borderTextView.getContext().getResources().getDrawable(R.drawable.border_textview_border));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    Log.i("BorderTextView", "onTouch: --------->up");
                    borderTextView.setBackground(borderTextView.getContext().getResources().getDrawable(R.drawable.border_textview_bg));
                    return false;
                }
                return false;
            case 1:
                // Only the x coordinate of a touch-down is stored. It is relative to the touched
                // view, and later moves are not recorded here.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    FormulaBlock formulaBlock = (FormulaBlock) this.target;
                    formulaBlock.touchDownX = motionEvent.getX();
                }
                return false;
            case 2:
                NativeAdHost adHost = (NativeAdHost) this.target;
                TouchSignalHolder signals = adHost.signals;
                // Every action is forwarded, not just down and up, but only while the host has a
                // signal holder. With a null holder the event is ignored.
                if (signals != null) {
                    signals.tracker.track(motionEvent);
                }
                return false;
            case 3:
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                DropDownPopup dropDownPopup = (DropDownPopup) this.target;
                if (action == MotionEvent.ACTION_DOWN) {
                    PopupWindow popupWindow = dropDownPopup.popupWindow;
                    // The resize task is posted only if the popup is showing and the touch falls
                    // inside 0 to width minus 1 and 0 to height minus 1 of the popup size. For
                    // example, with a 200 by 100 popup, a touch at x=200 is outside and posts
                    // nothing.
                    if (!(popupWindow == null || !popupWindow.isShowing() || x < 0 || x >= dropDownPopup.popupWindow.getWidth() || y < 0 || y >= dropDownPopup.popupWindow.getHeight())) {
                        dropDownPopup.handler.postDelayed(dropDownPopup.resizeTask, 250);
                        return false;
                    }
                }
                if (action == MotionEvent.ACTION_UP) {
                    // Releasing cancels a resize task still waiting out its 250 ms. A tap shorter
                    // than the delay therefore never runs it.
                    dropDownPopup.handler.removeCallbacks(dropDownPopup.resizeTask);
                    return false;
                }
                return false;
            default:
                CropFrameResizer holder = (CropFrameResizer) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                CornerView cornerView = (CornerView) view;
                int rawX = (int) motionEvent.getRawX();
                int rawY = (int) motionEvent.getRawY();
                Point point = new Point(rawX, rawY);
                // holder.first is the crop frame. Its center comes from its left/right/top/bottom,
                // while point comes from raw screen coordinates.
                View frame = (RelativeLayout) holder.first;
                Intrinsics.checkNotNull(frame);
                int left = frame.getLeft();
                int right = frame.getRight();
                int top = frame.getTop();
                Point center = new Point((right + left) / 2, (frame.getBottom() + top) / 2);
                // Masking strips the pointer-index bits, so the comparisons below see the base
                // action.
                int maskedAction = motionEvent.getAction() & MotionEvent.ACTION_MASK;
                AdCloseHandler adCloseHandler = (AdCloseHandler) holder.second;
                // On touch-down the screen shows the resizing status text and the icon, requests
                // autofocus, then animates the icon to 0.7 x-scale, 0.5 y-scale and half alpha
                // over 600 ms. After that it runs a DelayedLoadTask built with code 12.
                if (maskedAction == MotionEvent.ACTION_DOWN) {
                    MathCameraFragment mathCameraFragment = adCloseHandler.owner;
                    mathCameraFragment.getCropStatusTextView().setText(R.string.resizeCropping);
                    ImageView resizeIcon = mathCameraFragment.cameraIcon;
                    // A null cameraIcon ends here in an UninitializedPropertyAccessException. The
                    // throw null after it is never reached.
                    if (resizeIcon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageResize");
                        throw null;
                    }
                    resizeIcon.setVisibility(View.VISIBLE);
                    Log.e("CameraFragment", "Start auto-focusing");
                    CameraPreview cameraPreview = mathCameraFragment.surfacePreview;
                    if (cameraPreview != null) {
                        cameraPreview.requestAutoFocus();
                    }
                    View animatedIcon = mathCameraFragment.cameraIcon;
                    if (animatedIcon != null) {
                        animatedIcon.animate().scaleX(0.7f).scaleY(0.5f).alpha(0.5f).setDuration(600L)
                                .withEndAction(new DelayedLoadTask(adCloseHandler, 12));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imageResize");
                        throw null;
                    }
                } else if (maskedAction == MotionEvent.ACTION_UP) {
                    ImageView imageView = adCloseHandler.owner.cameraIcon;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageResize");
                        throw null;
                    }
                    imageView.setVisibility(View.GONE);
                    Log.e("CameraFragment", "Start auto-focusing");
                    CameraPreview cameraPreview = adCloseHandler.owner.surfacePreview;
                    if (cameraPreview != null) {
                        cameraPreview.findFocus();
                    }
                    adCloseHandler.owner.getCropStatusTextView().setText("");
                    CameraPreview cameraPreview2 = adCloseHandler.owner.surfacePreview;
                    if (cameraPreview2 != null) {
                        cameraPreview2.requestAutoFocus();
                    }
                } else if (maskedAction == MotionEvent.ACTION_MOVE) {
                    int offsetX = cornerView.getOffsetX();
                    int offsetY = cornerView.getOffsetY();
                    // Each side is twice the touch's distance from the frame center, so the frame
                    // grows evenly about its center. Each side has a floor: 1.1 times the default
                    // width for width, 2.1 times for height. For example, with a default of 100, a
                    // touch 100 px right of center gives max(110, 200) = 200 plus offsetX. A touch
                    // 50 px below center gives max(210, 100) = 210 plus offsetY.
                    double minSize = (int) frame.getResources().getDimension(R.dimen.defaultWidth);
                    int width = (int) Math.max(1.1d * minSize, Math.abs(point.x - center.x) * 2);
                    int height = (int) Math.max(minSize * 2.1d, Math.abs(point.y - center.y) * 2) + offsetY;
                    ViewGroup.LayoutParams layoutParams = frame.getLayoutParams();
                    layoutParams.width = width + offsetX;
                    layoutParams.height = height;
                    frame.setLayoutParams(layoutParams);
                }
                // Returning true consumes the down event, which Android requires for the corner to
                // keep receiving the move and up events of the drag.
                return true;
        }
    }
}
