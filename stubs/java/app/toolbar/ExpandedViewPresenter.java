// Stands in for AppCompat Toolbar's expanded-action-view menu presenter (FormulaClickListener
// kind 6, which nothing constructs).
package app.toolbar;

import app.menu.ExpandableMenuItem;

public class ExpandedViewPresenter {
    public ExpandableMenuItem expandedItem;
}
