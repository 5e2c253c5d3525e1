// Stands in for Play-services' Tasks.forResult (DispatchTask kind 0, reached by no job).
package android.support.v4.media.session;

import tasks.PendingTask;

public class b_2 {
    public static PendingTask p(Object result) {
        return null;
    }
}
