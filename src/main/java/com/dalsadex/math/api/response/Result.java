/*
 * Holds a list of Tag values that may be null; the no-argument constructor passes mask 1, whose
 * bit 0 nulls the list.
 */
package com.dalsadex.math.api.response;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Result {
    private final List<Tag> tags;

    public Result() {
        this(null, 1, null);
    }

    public Result(List<Tag> tags) {
        this.tags = tags;
    }

    public Result(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : list);
    }

    public final List<Tag> getTags() {
        return this.tags;
    }
}
