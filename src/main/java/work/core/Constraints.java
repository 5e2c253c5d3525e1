/*
 * Holds an immutable set of conditions, such as a network type, charging, idle, battery and
 * storage flags, content-trigger delays and URIs. It gives them value equality. NONE requires
 * nothing beyond network type 1, sets both delays to -1 and uses an empty URI set.
 */
package work.core;

import enums.UnboxedEnums;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class Constraints {

    public static final Constraints NONE = new Constraints(1, false, false, false, false, -1, -1, EmptySet.INSTANCE);

    public final int requiredNetworkType;
    public final boolean requiresCharging;

    public final boolean requiresDeviceIdle;

    public final boolean requiresBatteryNotLow;

    public final boolean requiresStorageNotLow;

    public final long contentTriggerUpdateDelayMillis;

    public final long contentTriggerMaxDelayMillis;

    /**
     * Must not be null, since the constructor rejects null. equals and hashCode also call methods
     * on it.
     */
    public final Set contentUriTriggers;

    public Constraints(int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        UnboxedEnums.checkNotNull(requiredNetworkType, "requiredNetworkType");
        Intrinsics.checkNotNullParameter(contentUriTriggers, "contentUriTriggers");
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact Constraints class, so only another Constraints instance can compare
        // equal.
        if (obj == null || !Constraints.class.equals(obj.getClass())) {
            return false;
        }
        Constraints constraints = (Constraints) obj;
        if (this.requiresCharging != constraints.requiresCharging) {
            return false;
        }
        if (this.requiresDeviceIdle != constraints.requiresDeviceIdle) {
            return false;
        }
        if (this.requiresBatteryNotLow != constraints.requiresBatteryNotLow) {
            return false;
        }
        if (this.requiresStorageNotLow != constraints.requiresStorageNotLow) {
            return false;
        }
        if (this.contentTriggerUpdateDelayMillis != constraints.contentTriggerUpdateDelayMillis) {
            return false;
        }
        if (this.contentTriggerMaxDelayMillis != constraints.contentTriggerMaxDelayMillis) {
            return false;
        }
        // The network type is compared as a raw int. The trigger set is compared last, with
        // areEqual, which also handles nulls.
        if (this.requiredNetworkType == constraints.requiredNetworkType) {
            return Intrinsics.areEqual(this.contentUriTriggers, constraints.contentUriTriggers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the usual multiply-by-31 scheme. Booleans
        // count as 1 or 0 and the network type counts by its ordinal, so equal objects get equal
        // hashes.
        int result = ((((((((UnboxedEnums.ordinal(this.requiredNetworkType) * 31) + (this.requiresCharging ? 1 : 0)) * 31) + (this.requiresDeviceIdle ? 1 : 0)) * 31) + (this.requiresBatteryNotLow ? 1 : 0)) * 31) + (this.requiresStorageNotLow ? 1 : 0)) * 31;
        long updateDelay = this.contentTriggerUpdateDelayMillis;
        // Each long is folded into an int by XOR-ing its high and low halves. For example, -1
        // gives 0xFFFFFFFF00000000 before the int cast and 0 after it, so NONE's -1 delays add
        // nothing here.
        int withUpdateDelay = (result + ((int) (updateDelay ^ (updateDelay >>> 32)))) * 31;
        long maxDelay = this.contentTriggerMaxDelayMillis;
        return this.contentUriTriggers.hashCode() + ((withUpdateDelay + ((int) (maxDelay ^ (maxDelay >>> 32)))) * 31);
    }
}
