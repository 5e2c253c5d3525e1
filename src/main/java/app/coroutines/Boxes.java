/*
 * Holds a shared default Pool and a settable pool, and boxes ints into new Integer objects.
 */
package app.coroutines;

import worker.Pool;

public abstract class Boxes {
    public static final Pool DEFAULT_POOL = new Pool(null, null, null, 24);

    public static Pool pool;

    public static final Integer boxInt(int i) {
        return new Integer(i);
    }
}
