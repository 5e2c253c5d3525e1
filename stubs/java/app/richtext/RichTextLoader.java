// Stands in for the rich-text library's LaTeX-to-HTML step: here the "$$…$$" text is shown as
// escaped plain text instead of a rendered image.
package app.richtext;

import android.content.Context;
import android.text.TextUtils;

public final class RichTextLoader {
    public static String toHtml(Context context, String text) {
        return TextUtils.htmlEncode(text);
    }
}
