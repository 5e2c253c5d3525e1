package views;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvezo.adssdk.ShimmerLayout;

/** The home screen's views that StartActivity uses: the four options and the banner's container and shimmer. */
public final class StartViews {
    public LinearLayout firstOption;
    public LinearLayout secondOption;
    public LinearLayout thirdOption;
    public RelativeLayout mainOption;
    public RelativeLayout adContainer;
    public ShimmerLayout adShimmer;
}
