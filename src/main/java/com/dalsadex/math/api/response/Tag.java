/*
 * Holds a list of Action values that may be null; the no-argument constructor passes mask 1, whose
 * bit 0 nulls the list.
 */
package com.dalsadex.math.api.response;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Tag {
    private final List<Action> actions;

    public Tag() {
        this(null, 1, null);
    }

    public Tag(List<Action> actions) {
        this.actions = actions;
    }

    public Tag(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : list);
    }

    public final List<Action> getActions() {
        return this.actions;
    }
}
