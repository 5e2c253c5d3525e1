// Stands in for Play-services cloud messaging's IPC client (DispatchTask kind 0, not reached when the app runs).
package app.worker;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public class MessageClient {
    public int nextId;

    public static MessageClient getInstance(Context context) {
        return null;
    }

    public Task send(MessageRequest request) {
        return null;
    }
}
