package com.dalsadex.math.api.response;

import java.util.List;

import x6.e_2;

public final class Tag {
    private final List<Action> actions;

    public Tag() {
        // Mask 1 leaves actions null rather than an empty list.
        this(null, 1, null);
    }

    public Tag(List<Action> actions) {
        this.actions = actions;
    }

    public Tag(List list, int mask, e_2 marker) {
        this((mask & 1) != 0 ? null : list);
    }

    public final List<Action> getActions() {
        return this.actions;
    }
}
