/*
 * Immutable value for one solution step: a hint, the step text, the resulting expression and the
 * expression before it. equals, hashCode and toString cover the four fields in the same order, so
 * equal steps hash alike. There are two copy paths. The instance copy takes all four values. The
 * static copy first fills each value whose mask bit is set from an existing step, then delegates
 * to that step's copy.
 */
package com.dalsadex.math.api.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Step {
    private final String hint;
    private final String step;
    private final String expression;
    private final String prevExpression;

    public Step() {
        // Mask 15 sets bits 0 through 3, so all four fields start null.
        this(null, null, null, null, 15, null);
    }

    /**
     * Bit 0 keeps the old hint, bit 1 the old step text, bit 2 the old expression and bit 3 the
     * old prevExpression; the arguments passed for those bits are ignored. For example, mask 13 (1
     * + 4 + 8) keeps everything except the step text, which comes from stepText. marker is not
     * read, and step must be non-null even for mask 0, since its copy method is always called.
     */
    public static Step copy(Step step, String hint, String stepText, String expression, String prevExpression, int mask, Object marker) {
        if ((mask & 1) != 0) {
            hint = step.hint;
        }
        if ((mask & 2) != 0) {
            stepText = step.step;
        }
        if ((mask & 4) != 0) {
            expression = step.expression;
        }
        if ((mask & 8) != 0) {
            prevExpression = step.prevExpression;
        }
        return step.copy(hint, stepText, expression, prevExpression);
    }

    public Step(String hint, String step, String expression, String prevExpression) {
        this.hint = hint;
        this.step = step;
        this.expression = expression;
        this.prevExpression = prevExpression;
    }

    public final Step copy(String hint, String step, String expression, String prevExpression) {
        return new Step(hint, step, expression, prevExpression);
    }

    /**
     * Unlike the static copy, a set bit here yields null instead of a value taken from an existing
     * step.
     */
    public Step(String hint, String step, String expression, String prevExpression, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : hint, (mask & 2) != 0 ? null : step, (mask & 4) != 0 ? null : expression, (mask & 8) != 0 ? null : prevExpression);
    }

    public final String component1() {
        return this.hint;
    }

    public final String component2() {
        return this.step;
    }

    public final String component3() {
        return this.expression;
    }

    public final String component4() {
        return this.prevExpression;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof Step)) {
            return false;
        }
        Step step = (Step) other;
        // areEqual treats two nulls as equal, so two steps from the no-argument constructor are
        // equal.
        return !Intrinsics.areEqual(this.hint, step.hint) || !Intrinsics.areEqual(this.step, step.step) || !Intrinsics.areEqual(this.expression, step.expression) || !Intrinsics.areEqual(this.prevExpression, step.prevExpression) ? false : result;
    }

    public final String getExpression() {
        return this.expression;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getPrevExpression() {
        return this.prevExpression;
    }

    public final String getStep() {
        return this.step;
    }

    /**
     * Uses the same h * 31 + fieldHash fold, with 0 for a null field. A step with only hint "a"
     * hashes to 97 * 31^3 = 2889727, and one with only prevExpression "a" hashes to 97.
     */
    @Override
    public int hashCode() {
        String hint = this.hint;
        int lastHash = 0;
        int hintHash = (hint != null ? hint.hashCode() : 0) * 31;
        String step = this.step;
        int stepHash = (hintHash + (step != null ? step.hashCode() : 0)) * 31;
        String expression = this.expression;
        int expressionHash = (stepHash + (expression != null ? expression.hashCode() : 0)) * 31;
        String prevExpression = this.prevExpression;
        if (prevExpression != null) {
            lastHash = prevExpression.hashCode();
        }
        return expressionHash + lastHash;
    }

    @Override
    public String toString() {
        return "Step(hint=" + this.hint + ", step=" + this.step + ", expression=" + this.expression + ", prevExpression=" + this.prevExpression + ")";
    }
}
