package common;

/** The app's listener for pushes that arrive in the foreground: they are let through and displayed. */
public final class NotificationForegroundListener {
}
