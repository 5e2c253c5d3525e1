// Stands in for the rich-text library's RichText: the settings of one rich-text binding
// (source HTML, target TextView, image getter and tag handler), keyed by its TextView.
package app.richtext;

import android.content.Context;
import android.widget.TextView;

public final class RichText {
    public int imageSize;
    public boolean autoFix;
    public String source;
    public Context context;
    public TextView textView;
    public String tag;
    public RichTextRenderer imageGetter;
    public ColorStateHolder tagHandler;

    public String getKey() {
        return String.valueOf(System.identityHashCode(textView));
    }
}
