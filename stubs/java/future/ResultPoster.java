// Stands in for androidx.core's reply runnable posted to the caller's handler (DispatchTask kind 3, reached by no job).
package future;

import callback.ReplyCallback;

public class ResultPoster implements Runnable {
    public ResultPoster(ReplyCallback callback, int kind, Object result) {
    }

    @Override
    public void run() {
    }
}
