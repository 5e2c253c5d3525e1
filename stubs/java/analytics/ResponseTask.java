// Stands in for Firebase measurement's upload response runnable (DispatchTask's measurement kinds, reached by no job).
package analytics;

import java.io.IOException;

public class ResponseTask implements Runnable {
    public Object source;
    public int responseCode;
    public IOException exception;
    public byte[] body;

    public ResponseTask(int kind) {
    }

    @Override
    public void run() {
    }
}
