/*
 * Click handler for the exit bottom sheet on StartActivity. Both kinds guard on exitSheetTapped,
 * post a DelayedLoadTask of kind 7 to run 1.5 s later, and dismiss bottomSheetDialog. Kind 0 also
 * opens ThankYouActivity and finishes StartActivity, while other kinds leave the activity open.
 * The task receives the activity as its source.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.dalsadex.math.activity.StartActivity;
import com.dalsadex.math.activity.ThankYouActivity;

import app.tasks.DelayedLoadTask;

public final class StartClickListener implements View.OnClickListener {
    public final int kind;
    public final StartActivity activity;

    public StartClickListener(StartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StartActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = StartActivity.DEFAULT_TYPE;
                // exitSheetTapped is set first, so repeat taps do nothing. The delayed task still runs
                // after finish(), since the Handler holds it.
                if (!activity.exitSheetTapped) {
                    activity.exitSheetTapped = true;
                    new Handler().postDelayed(new DelayedLoadTask(activity, 7), 1500L);
                    activity.bottomSheetDialog.dismiss();
                    // The thank-you screen is started before finish(), from the same activity that
                    // posted the task.
                    activity.startActivity(new Intent(activity, ThankYouActivity.class));
                    activity.finish();
                    return;
                }
                return;
            default:
                int i2 = StartActivity.DEFAULT_TYPE;
                // The flag is left true here as well, so a later click on either listener returns
                // at once unless the flag is cleared.
                if (!activity.exitSheetTapped) {
                    activity.exitSheetTapped = true;
                    new Handler().postDelayed(new DelayedLoadTask(activity, 7), 1500L);
                    activity.bottomSheetDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
