// Stands in for Play services' dynamite module version source (FormulaViewFactory's lookup and
// typeOf, not reached when the app runs): a module's remote and local version.
package N2;

import android.content.Context;

public interface ResourceResolver {
    int lookup(String module, boolean noLocal, Context context);

    int typeOf(Context context, String module);
}
