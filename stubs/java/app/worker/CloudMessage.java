// Stands in for Play-services cloud messaging's message wrapper (DispatchTask kind 0, reached by no job).
package app.worker;

import android.content.Intent;

public class CloudMessage {
    public Intent intent;
}
