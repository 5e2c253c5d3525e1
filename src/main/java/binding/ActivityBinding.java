/*
 * Holds the history screen's root layout and five child views as final fields, set once by the
 * constructor. getRoot returns that root layout as the binding's root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renvezo.adssdk.ShimmerLayout;

/**
 * The history screen's views, in the order of their ids.
 */
public final class ActivityBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView clearView;
    public final ImageView backView;
    public final RelativeLayout adsContainer;
    public final ShimmerLayout shimmerLayout;
    public final TextView noDataText;

    /**
     * Arguments follow the field order. Swapping two of the same type, such as clearView and
     * backView, compiles but binds the wrong view.
     */
    public ActivityBinding(RelativeLayout root, ImageView clearView, ImageView backView, RelativeLayout adsContainer, ShimmerLayout shimmerLayout, TextView noDataText) {
        this.root = root;
        this.clearView = clearView;
        this.backView = backView;
        this.adsContainer = adsContainer;
        this.shimmerLayout = shimmerLayout;
        this.noDataText = noDataText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
