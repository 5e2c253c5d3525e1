/*
 * Start screen with four option views and a banner ad. onCreate inflates the layout, checks each
 * required view in turn, stores them in StartViews, asks for notification permission where needed,
 * shows the banner and gives the options StartOptionClickListener modes 0 to 3. Back does not
 * leave directly: onBackPressed builds a bottom sheet with a native ad and two buttons handled by
 * StartClickListener modes 0 and 1, and keeps it in bottomSheetDialog.
 */
package com.dalsadex.math.activity;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.renvezo.adssdk.RenveZoAds;
import com.renvezo.adssdk.ShimmerLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.base.BaseActivity;

import app.ui.StartClickListener;
import ui.StartOptionClickListener;

import views.StartViews;

public class StartActivity extends BaseActivity {
	public static final int DEFAULT_TYPE = 0;
	/**
	 * Fixed at 2 by the constructor and passed to showBanner.
	 */
	public final int type;
	public StartViews binding;
	public BottomSheetDialog bottomSheetDialog;
	public boolean exitSheetTapped = false;

	@Override
	public final void onBackPressed() {
		TypedValue typedValue = new TypedValue();
		// Uses the style the theme attribute points to when the theme defines it, otherwise a
		// fixed fallback style.
		int bottomSheetStyle = getTheme().resolveAttribute(2130903166, typedValue, true)
				? typedValue.resourceId
				: 2131952188;

		// Each back press builds a new dialog and replaces the field.
		bottomSheetDialog = new BottomSheetDialog(this, bottomSheetStyle);

		bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Taps outside the sheet do not dismiss it.
		bottomSheetDialog.setCanceledOnTouchOutside(false);
		bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// Inflate custom layout
		View sheetView = LayoutInflater.from(this).inflate(2131492908, null);
		bottomSheetDialog.setContentView(sheetView);

		// The sheet view's parent is the sheet container; expanding it shows the whole sheet at
		// once.
		BottomSheetBehavior behavior = BottomSheetBehavior.from((View) sheetView.getParent());
		if (behavior != null) {
			behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
		}

		TextView exitBtn = (TextView) bottomSheetDialog.findViewById(2131297091);
		TextView cancleBtn = (TextView) bottomSheetDialog.findViewById(2131297090);

		FrameLayout nativeAdId = (FrameLayout) bottomSheetDialog.findViewById(2131296910);
		// A native ad is placed in a container from the sheet layout, using the NATIVE_350
		// template.
		RenveZoAds.showNative(this, (RelativeLayout) bottomSheetDialog.findViewById(2131296783), nativeAdId, 2, RenveZoAds.AdTemplate.NATIVE_350);
		// exitBtn gets listener mode 0 and cancleBtn mode 1, both bound to this activity.
		exitBtn.setOnClickListener(new StartClickListener(this, 0));
		cancleBtn.setOnClickListener(new StartClickListener(this, 1));
		bottomSheetDialog.show();

	}

	public StartActivity() {
		type = 2;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View childContentview = getLayoutInflater().inflate(2131492897, null, false);
		// id tracks the view being checked so the error below names the first missing one.
		int id = 2131296376;
		if ((RelativeLayout) ViewBindings.findChildViewById(childContentview, 2131296376) != null) {
			id = 2131296677;
			LinearLayout firstOption = ViewBindings.findChildViewById(childContentview, 2131296677);
			if (firstOption != null) {
				id = 2131296678;
				LinearLayout secondOption = ViewBindings.findChildViewById(childContentview, 2131296678);
				if (secondOption != null) {
					id = 2131296679;
					LinearLayout thirdOption = ViewBindings.findChildViewById(childContentview, 2131296679);
					if (thirdOption != null) {
						id = 2131296874;
						RelativeLayout adContainer = ViewBindings.findChildViewById(childContentview, 2131296874);
						if (adContainer != null) {
							id = 2131296876;
							RelativeLayout mainOption = ViewBindings.findChildViewById(childContentview, 2131296876);
							if (mainOption != null) {
								id = 2131296910;
								ShimmerLayout adShimmer = ViewBindings.findChildViewById(childContentview, 2131296910);
								if (adShimmer != null) {
									id = 2131296929;
									if ((RelativeLayout) ViewBindings.findChildViewById(childContentview, 2131296929) != null) {
										RelativeLayout rootLayout = (RelativeLayout) childContentview;
										StartViews binding = new StartViews();
										binding.firstOption = firstOption;
										binding.secondOption = secondOption;
										binding.thirdOption = thirdOption;
										binding.adContainer = adContainer;
										binding.mainOption = mainOption;
										binding.adShimmer = adShimmer;
										this.binding = binding;
										this.setContentView(rootLayout);

										// On releases older than Android 13 this permission is
										// unknown and is reported as not granted, so the SDK check
										// keeps the request to Android 13 and later.
										if (checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
												&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
											requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
										}

										StartViews views = this.binding;
										// Banner goes into adContainer with adShimmer as
										// placeholder.
										RenveZoAds.showBanner(this, (RelativeLayout) views.adContainer, (ShimmerLayout) views.adShimmer, type);

										((RelativeLayout) this.binding.mainOption).setOnClickListener(new StartOptionClickListener(this, 0));
										((LinearLayout) this.binding.thirdOption).setOnClickListener(new StartOptionClickListener(this, 1));
										((LinearLayout) this.binding.firstOption).setOnClickListener(new StartOptionClickListener(this, 2));
										((LinearLayout) this.binding.secondOption).setOnClickListener(new StartOptionClickListener(this, 3));
										return;
									}
								}
							}
						}
					}
				}
			}
		}

		// Reached only when a lookup returned null; the message names that view's resource.
		String message = "Missing required view with ID: ".concat(childContentview.getResources().getResourceName(id));
		throw new NullPointerException(message);

	}

}
