package callback;

/** Receives the solution page fetched by PageFetchTask: the screen that asked for it. */
public final class ResultCallback {
    public final Object activity;

    public ResultCallback(Object activity) {
        this.activity = activity;
    }
}
