package ui;

import android.content.Intent;
import android.view.View;

import com.dalsadex.math.activity.CarmeraActivity;
import com.dalsadex.math.activity.StartActivity;
import com.dalsadex.math.history.HistoryActivity;

/**
 * The home screen's options. Kind 0 (mainOption) opens the camera, kind 2 (firstOption) the drawing pad and
 * kind 3 (secondOption) the math keyboard, all in CarmeraActivity with the int extra "mode" (0, 1, 2);
 * kind 1 (thirdOption) opens the history list.
 */
public final class StartOptionClickListener implements View.OnClickListener {
    public static final String EXTRA_MODE = "mode";
    public final int kind;
    public final StartActivity activity;

    public StartOptionClickListener(StartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StartActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.startActivity(new Intent(activity, CarmeraActivity.class).putExtra(EXTRA_MODE, 0));
                return;
            case 1:
                activity.startActivity(new Intent(activity, HistoryActivity.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity, CarmeraActivity.class).putExtra(EXTRA_MODE, 1));
                return;
            default:
                activity.startActivity(new Intent(activity, CarmeraActivity.class).putExtra(EXTRA_MODE, 2));
                return;
        }
    }
}
