package app.formula2;

/**
 * The editor's selection: a formula and one of its slots (both null or empty at the root), the
 * cursor's index in that slot (-1: no cursor), and whether the whole formula is selected.
 */
public final class SelectedStruct {
    public String formulaName;
    public String clickViewName;
    public int index;
    public boolean nested;
}
