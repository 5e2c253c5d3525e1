package com.dalsadex.math.api.response;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the results list exactly as passed; no copy is made.
 */
public final class MicStep1Results {
    private final List<Result> results;

    public MicStep1Results() {
        // Mask 1 nulls the only argument, so results starts null, not empty.
        this(null, 1, null);
    }

    public MicStep1Results(List<Result> results) {
        this.results = results;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public MicStep1Results(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : list);
    }

    public final List<Result> getResults() {
        return this.results;
    }
}
