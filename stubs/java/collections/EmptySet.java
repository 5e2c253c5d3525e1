// Stands in for kotlin-stdlib's EmptySet (work.core.Constraints, reached by no job).
package collections;

import java.util.Collections;
import java.util.Set;

public final class EmptySet {
    public static final Set INSTANCE = Collections.emptySet();
}
