// Stands in for androidx.core's reply runnable posted to the caller's handler (DispatchTask kind 3, not reached when the app runs).
package future;

import callback.ReplyCallback;

public class ResultPoster implements Runnable {
    public ResultPoster(ReplyCallback callback, int kind, Object result) {
    }

    @Override
    public void run() {
    }
}
