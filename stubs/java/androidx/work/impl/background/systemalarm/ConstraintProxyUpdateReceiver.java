// Stands in for WorkManager's ConstraintProxyUpdateReceiver, whose tag is read as a (DispatchTask kind 2, not reached when the app runs).
package androidx.work.impl.background.systemalarm;

public class ConstraintProxyUpdateReceiver {
    public static String a;
}
