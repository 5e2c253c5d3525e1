// Stands in for the unknown library pool type R8 merged into app.coroutines.Boxes' statics (reached by no job).
package worker;

public class Pool {
    public Pool(Object first, Object second, Object third, int size) {
    }
}
