// Stands in for Firebase measurement's upload response runnable (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

import java.io.IOException;
import java.util.Map;

public class ResponseTask implements Runnable {
    public Object source;
    public int responseCode;
    public IOException exception;
    public byte[] body;
    public Map headers;

    public ResponseTask(int kind) {
    }

    @Override
    public void run() {
    }
}
