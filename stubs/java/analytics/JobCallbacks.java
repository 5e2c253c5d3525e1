// Stands in for Firebase measurement's job service callbacks (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

import android.app.job.JobParameters;

public interface JobCallbacks {
    void onJobFinished(JobParameters parameters);
}
