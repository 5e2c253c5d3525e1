/*
 * Shows a thank-you text built from two string resources plus " App", then after 2000 ms posts
 * DelayedLoadTask with mode 8 to the handler; back closes every activity in the task via
 * finishAffinity.
 */
package com.dalsadex.math.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import app.base.BaseActivity;

import app.tasks.DelayedLoadTask;

public class ThankYouActivity extends BaseActivity {
    public final Handler handler = new Handler();

    @Override
    public final void onBackPressed() {
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492898);
        TextView thankstext = (TextView) findViewById(2131297095);
        thankstext.setText(getResources().getText(2131886325) + " " + getResources().getText(2131886109) + " App");

        handler.postDelayed(new DelayedLoadTask(this, 8), 2000L); // 2-second delay
    }
}
