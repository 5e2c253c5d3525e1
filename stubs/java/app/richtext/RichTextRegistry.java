// Stands in for the rich-text library's manager: the live bindings, by host tag and key.
package app.richtext;

import java.util.HashMap;

public final class RichTextRegistry {
    public static final HashMap<String, HashMap<String, RichText>> bindings = new HashMap<>();
}
