// Stands in for Firebase measurement's network uploader (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

import java.net.HttpURLConnection;

public class UploadClient {
    public Object owner;

    public Scheduler scheduler() {
        return null;
    }

    public static byte[] readResponse(HttpURLConnection connection) {
        return null;
    }
}
