// Stands in for Material's MaterialCalendar as FormulaClickListener kind 2 (which nothing
// constructs) uses it: the selector mode and its setter.
package com.google.android.material.datepicker;

public class k {
    public int l0;

    public void O(int mode) {
        l0 = mode;
    }
}
