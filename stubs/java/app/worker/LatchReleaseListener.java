// Stands in for Play-services cloud messaging's latch-releasing completion listener (DispatchTask kind 0, not reached when the app runs).
package app.worker;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public class LatchReleaseListener implements OnCompleteListener {
    public LatchReleaseListener(CountDownLatch latch) {
    }

    @Override
    public void onComplete(Task task) {
    }
}
