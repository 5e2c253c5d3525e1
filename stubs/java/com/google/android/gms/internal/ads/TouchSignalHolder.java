// Stands in for the Mobile Ads touch-signal holder (MathTouchListener kind 2, which nothing
// constructs): its tracker counts the touches it is given.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public class TouchSignalHolder {
    public final Tracker tracker = new Tracker();

    public static class Tracker {
        public int touches;

        public void track(MotionEvent event) {
            touches++;
        }
    }
}
