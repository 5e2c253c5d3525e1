/*
 * Immutable pair of nullable strings, actionType and customData; with no equals or hashCode of its
 * own, two instances compare by identity.
 */
package com.dalsadex.math.api.response;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Action {
    private final String actionType;
    private final String customData;

    /**
     * Mask 3 sets both bits, so the no-argument form leaves both fields null.
     */
    public Action() {
        this(null, null, 3, null);
    }

    public Action(String actionType2, String customData2) {
        this.actionType = actionType2;
        this.customData = customData2;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public Action(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) == 0 ? str : null, (i & 2) != 0 ? null : str2);
    }

    public final String getActionType() {
        return this.actionType;
    }

    public final String getCustomData() {
        return this.customData;
    }
}
