package common;

/** The app's push-notification click listener: the push SDK opens the app itself, so nothing more is done. */
public final class NotificationClickListener {
}
