// Stands in for the rich-text library's image getter: it loads no images (the loader here writes
// none), so every <img> is left out.
package app.richtext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.util.HashMap;

public final class RichTextRenderer implements Html.ImageGetter {
    public RichText richText;

    public RichTextRenderer(Context context, RichText richText, TextView textView, HashMap images, int imageSize, boolean autoFix) {
        this.richText = richText;
    }

    @Override
    public Drawable getDrawable(String source) {
        return null;
    }

    public void recycle() {
        richText = null;
    }
}
