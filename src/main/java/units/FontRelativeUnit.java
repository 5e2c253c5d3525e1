package units;

/** One entry of the language list: its display name. */
public final class FontRelativeUnit {
    public final String name;

    public FontRelativeUnit(String name) {
        this.name = name;
    }
}
