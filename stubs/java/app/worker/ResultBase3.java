// Stands in for Play-services cloud messaging's latch-releasing completion listener (DispatchTask kind 0, reached by no job).
package app.worker;

import java.util.concurrent.CountDownLatch;

public class ResultBase3 {
    public ResultBase3(CountDownLatch latch) {
    }
}
