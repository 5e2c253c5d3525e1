// Stands in for Play-services cloud messaging's IPC request (DispatchTask kind 0, not reached when the app runs).
package app.worker;

import android.os.Bundle;

public class MessageRequest {
    public MessageRequest(int id, int what, Bundle data, int flags) {
    }
}
