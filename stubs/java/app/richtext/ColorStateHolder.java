// Stands in for the rich-text library's tag handler: it keeps the text colours; no custom tags are
// written here, so it handles none.
package app.richtext;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public final class ColorStateHolder implements Html.TagHandler {
    public final ColorStateList colors;

    public ColorStateHolder(ColorStateList colors) {
        this.colors = colors;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    }
}
