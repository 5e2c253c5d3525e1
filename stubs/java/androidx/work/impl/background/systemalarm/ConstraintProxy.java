// Stands in for WorkManager's ConstraintProxy receivers, named only as class literals (DispatchTask kind 2, not reached when the app runs).
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy {
    public static class BatteryNotLowProxy {
    }

    public static class BatteryChargingProxy {
    }

    public static class StorageNotLowProxy {
    }

    public static class NetworkStateProxy {
    }
}
