// Stands in for WorkManager's Logger.tagWithPrefix (work.core.InputMerger, not reached when the app runs).
package work.core;

public final class WorkLogger {
    // "WM-" and at most 20 characters of the tag, within Android's 23-character tag limit.
    public static String tag(String tag) {
        return "WM-" + (tag.length() >= 20 ? tag.substring(0, 20) : tag);
    }
}
