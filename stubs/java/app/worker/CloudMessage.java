// Stands in for Play-services cloud messaging's message wrapper (DispatchTask kind 0, not reached when the app runs).
package app.worker;

import android.content.Intent;

public class CloudMessage {
    public Intent intent;
}
