// Stands in for kotlin-stdlib's ContinuationInterceptor.Key (app.coroutines, not reached when the app runs).
package context;

public final class Key {
    public static final Key INSTANCE = new Key();
}
