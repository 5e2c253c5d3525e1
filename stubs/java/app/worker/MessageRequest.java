// Stands in for Play-services cloud messaging's IPC request (DispatchTask kind 0, reached by no job).
package app.worker;

import android.os.Bundle;

public class MessageRequest {
    public MessageRequest(int id, int what, Bundle data, int flags) {
    }
}
