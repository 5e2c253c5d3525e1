// Stands in for androidx.core's Consumer that gets a request's reply (DispatchTask kind 3, reached by no job).
package callback;

public interface ReplyCallback {
}
