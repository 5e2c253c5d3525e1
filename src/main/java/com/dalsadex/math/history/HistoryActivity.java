/*
 * Screen that lists saved history in a vertical RecyclerView next to a banner ad. onCreate looks
 * up every required view by ID and fails fast, naming the first one missing. It then shows the
 * banner and sets the toolbar title and home-as-up icon. Finally it attaches a HistoryAdapter
 * whose items are filled by a HistoryLoadTask running on a background thread. The clear and back
 * icons each get a CloseDialogListener, told apart by a mode argument of 1 or 0.
 */
package com.dalsadex.math.history;

import accessibility.ViewAccessibility;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appbar.WindowActionBar;

import binding.ActivityBinding;

import com.dalsadex.math.R;
import com.renvezo.adssdk.RenveZoAds;
import com.renvezo.adssdk.ShimmerLayout;

import app.base.BaseActivity;

import app.history.CloseDialogListener;
import app.history.HistoryAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import tasks.HistoryLoadTask;

import toolbar.ToolbarWrapper;

import androidx.viewbinding.ViewBindings;

public final class HistoryActivity extends BaseActivity {
    public static final int ZERO = 0;
    /**
     * Holds the looked-up views; assigned once in onCreate and read there for the banner, the
     * empty-list text and the click listeners.
     */
    public ActivityBinding binding;
    /**
     * Kept as fields and null-checked before use; a null value ends in an uninitialized-property
     * exception.
     */
    public RecyclerView.LayoutManager viewManager;
    public HistoryAdapter viewAdapter;
    /**
     * Banner style code passed to showBanner.
     */
    public final int bannerType = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is later cast to RelativeLayout and set as the
        // content view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_history, null, false);
        // missingId always holds the ID being checked, so the exception at the end names the first
        // missing view.
        int missingId = R.id.bannerContainer;
        // bannerContainer, progressView and recycler_history are only checked for presence; the
        // binding does not store them.
        if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bannerContainer) != null) {
            missingId = R.id.cvClearHistory;
            ImageView clearView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.cvClearHistory);
            if (clearView != null) {
                missingId = R.id.ivBack;
                ImageView backView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                if (backView != null) {
                    missingId = R.id.layoutAds;
                    RelativeLayout adsContainer = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layoutAds);
                    if (adsContainer != null) {
                        missingId = R.id.nativeShimmerLayout;
                        ShimmerLayout shimmerLayout = (ShimmerLayout) ViewBindings.findChildViewById(inflate, R.id.nativeShimmerLayout);
                        if (shimmerLayout != null) {
                            missingId = R.id.progressView;
                            if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.progressView) != null) {
                                missingId = R.id.recycler_history;
                                if ((RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_history) != null) {
                                    missingId = R.id.txtNoData;
                                    TextView noDataText = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtNoData);
                                    if (noDataText != null) {
                                        // The inflated root must itself be a RelativeLayout, or
                                        // this cast throws.
                                        RelativeLayout root = (RelativeLayout) inflate;
                                        this.binding = new ActivityBinding(root, clearView, backView, adsContainer, shimmerLayout, noDataText);
                                        setContentView(root);
                                        ActivityBinding activityBinding = this.binding;
                                        // The banner goes into layoutAds, with nativeShimmerLayout
                                        // passed alongside it.
                                        RenveZoAds.showBanner(this, activityBinding.adsContainer, activityBinding.shimmerLayout, this.bannerType);
                                        WindowActionBar supportActionBar = getWindowActionBar();
                                        if (supportActionBar != null) {
                                            ToolbarWrapper titleWrapper = (ToolbarWrapper) supportActionBar.decorToolbar;
                                            // titleSet is marked before the option check, so the
                                            // title is recorded even while it is not displayed.
                                            titleWrapper.titleSet = true;
                                            titleWrapper.title = "History";
                                            // The toolbar only shows the title when the title display option (8) is on
                                            if ((titleWrapper.displayOptions & 8) != 0) {
                                                Toolbar toolbar = titleWrapper.toolbar;
                                                toolbar.setTitle("History");
                                                if (titleWrapper.titleSet) {
                                                    // Also sets the accessibility pane title, so screen
                                                    // readers can announce the pane change.
                                                    ViewAccessibility.setPaneTitle(toolbar.getRootView(), "History");
                                                }
                                            }
                                        }
                                        WindowActionBar supportActionBar2 = getWindowActionBar();
                                        if (supportActionBar2 != null) {
                                            ToolbarWrapper homeWrapper = (ToolbarWrapper) supportActionBar2.decorToolbar;
                                            int displayOptions = homeWrapper.displayOptions;
                                            supportActionBar2.homeAsUpSet = true;
                                            // Clears and then sets bit 4, the home-as-up option,
                                            // keeping the other bits; for example, options 8
                                            // become 12.
                                            homeWrapper.setDisplayOptions(displayOptions & ~4 | 4);
                                        }
                                        WindowActionBar supportActionBar3 = getWindowActionBar();
                                        if (supportActionBar3 != null) {
                                            ToolbarWrapper homeIconWrapper = (ToolbarWrapper) supportActionBar3.decorToolbar;
                                            // Same pattern for bit 2, the show-home option; for
                                            // example, 12 becomes 14.
                                            homeIconWrapper.setDisplayOptions(homeIconWrapper.displayOptions & ~2 | 2);
                                        }
                                        // Orientation 1 is vertical, and the list is not reversed.
                                        viewManager = new LinearLayoutManager(this, 1, false);
                                        TextView txtNo = this.binding.noDataText;
                                        HistoryAdapter adapter = new HistoryAdapter();
                                        // The list starts empty, so the RecyclerView can bind
                                        // before the background task fills it.
                                        adapter.items = new ArrayList<>();
                                        adapter.interstitialId = 1;
                                        // Loads history off the main thread; the task is given the
                                        // adapter and the no-data text view to update.
                                        AsyncTask.execute(new HistoryLoadTask(adapter, 2, txtNo));
                                        viewAdapter = adapter;
                                        // The adapter keeps this activity as a back reference.
                                        adapter.activity = this;
                                        // Looked up again by ID because the binding does not hold
                                        // the list view.
                                        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recycler_history);
                                        RecyclerView.LayoutManager layoutManager = viewManager;
                                        if (layoutManager != null) {
                                            recyclerView2.setLayoutManager(layoutManager);
                                            HistoryAdapter historyAdapter = viewAdapter;
                                            if (historyAdapter != null) {
                                                recyclerView2.setAdapter(historyAdapter);
                                                // Mode 1 on the clear icon and mode 0 on back select
                                                // the listener's behaviour for this activity.
                                                this.binding.clearView.setOnClickListener(new CloseDialogListener(this, 1));
                                                this.binding.backView.setOnClickListener(new CloseDialogListener(this, 0));
                                                return;
                                            }
                                            // Reached only if a field were null; both were just
                                            // assigned, so a normal run returns above.
                                            Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("viewManager");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; getResourceName turns missingId into a
        // readable name, so a missing ivBack is named in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
