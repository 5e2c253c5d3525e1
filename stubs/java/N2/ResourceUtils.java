// Stands in for Play services' dynamite module version lookups: no module is installed here, so
// every version is 0.
package N2;

import android.content.Context;

public final class ResourceUtils {
    public static int lookupResource(String module, boolean noLocal, Context context) {
        return 0;
    }

    public static int resourceTypeOf(Context context, String module) {
        return 0;
    }
}
