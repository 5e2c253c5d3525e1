// Stands in for androidx.core's Consumer that gets a request's reply (DispatchTask kind 3, not reached when the app runs).
package callback;

public interface ReplyCallback {
}
