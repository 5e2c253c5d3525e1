// Stands in for Play services' dynamite module version policy (FormulaViewFactory.resolve,
// not reached when the app runs).
package N2;

import android.content.Context;

public interface ResourceSource {
    ResourceInfo resolve(Context context, String module, ResourceResolver versions);
}
