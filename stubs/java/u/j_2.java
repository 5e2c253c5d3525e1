// Stands in for AndroidX collection's SimpleArrayMap under its short name.
package u;

import androidx.collection.SimpleArrayMap;

public class j_2 extends SimpleArrayMap<Object, Object> {
}
