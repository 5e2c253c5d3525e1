/*
 * Two shared zero-length int arrays for use wherever an empty array is needed.
 */
package app.ads;

public abstract class EmptyIntArrays {

    public static final int[] EMPTY_INTS = new int[0];

    public static final int[] EMPTY_INTS_ALT = new int[0];
}
