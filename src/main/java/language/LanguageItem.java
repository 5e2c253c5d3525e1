package language;

/** One entry of the language list: its display name. */
public final class LanguageItem {
    public final String name;

    public LanguageItem(String name) {
        this.name = name;
    }
}
