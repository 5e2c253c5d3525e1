// Stands in for the unknown library pool type held in app.coroutines.Boxes' statics (not reached when the app runs).
package worker;

public class Pool {
    public Pool(Object first, Object second, Object third, int size) {
    }
}
