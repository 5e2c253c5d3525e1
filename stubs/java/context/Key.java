// Stands in for kotlin-stdlib's ContinuationInterceptor.Key (app.coroutines, reached by no job).
package context;

public final class Key {
    public static final Key INSTANCE = new Key();
}
