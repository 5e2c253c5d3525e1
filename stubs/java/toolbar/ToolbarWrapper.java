// Stands in for AppCompat's ToolbarWidgetWrapper as the history screen reads it (its fields are not public).
package toolbar;

import androidx.appcompat.widget.Toolbar;

public class ToolbarWrapper {
    public boolean titleSet;
    public CharSequence title;
    public int displayOptions;
    public Toolbar toolbar;

    public void setDisplayOptions(int options) {
        this.displayOptions = options;
    }
}
