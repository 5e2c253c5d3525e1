// Stands in for AppCompat's AlertController as FormulaClickListener kind 4 (which nothing
// constructs) uses it: its dialog, positive button and handler.
package app.alert;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Button;

public class AlertPanel {
    public DialogInterface dialog;
    public Button positiveButton;
    public Handler handler;
}
