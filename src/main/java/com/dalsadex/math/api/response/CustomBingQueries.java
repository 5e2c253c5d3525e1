/*
 * Immutable value type holding a problem type, a list of step types and a market, all nullable,
 * with equals and hashCode computed over all three values. Callers build it directly, or through
 * the masked constructor that nulls chosen arguments, and derive variants with copy, whose static
 * form fills the flagged arguments from an existing instance. componentN returns the Nth
 * constructor argument, so the order follows the constructor, not the field declarations.
 */
package com.dalsadex.math.api.response;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomBingQueries {
    private final String market;
    private final String problemType;
    private final List<String> stepTypes;

    /**
     * Mask 7 sets all three bits, so every field starts null.
     */
    public CustomBingQueries() {
        this(null, null, null, 7, null);
    }

    // Each set bit in the mask keeps the matching value of the given instance.
    public static CustomBingQueries copy(CustomBingQueries customBingQueries, String str, List<String> list, String str2, int i, Object obj) {
        // Example: mask 6 with str "x" yields problemType "x" and takes stepTypes and market from
        // the given instance; the trailing Object argument is never read.
        if ((i & 1) != 0) {
            str = customBingQueries.problemType;
        }
        if ((i & 2) != 0) {
            list = customBingQueries.stepTypes;
        }
        if ((i & 4) != 0) {
            str2 = customBingQueries.market;
        }
        return customBingQueries.copy(str, list, str2);
    }

    // Each set bit in the mask replaces the matching argument with null.
    public CustomBingQueries(String str, List list, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : list, (i & 4) != 0 ? null : str2);
    }

    public final String component1() {
        return this.problemType;
    }

    public final List<String> component2() {
        return this.stepTypes;
    }

    public final String component3() {
        return this.market;
    }

    public final CustomBingQueries copy(String problemType2, List<String> stepTypes2, String market2) {
        return new CustomBingQueries(problemType2, stepTypes2, market2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomBingQueries)) {
            return false;
        }
        CustomBingQueries customBingQueries = (CustomBingQueries) obj;
        return Intrinsics.areEqual(this.problemType, customBingQueries.problemType) && Intrinsics.areEqual(this.stepTypes, customBingQueries.stepTypes) && Intrinsics.areEqual(this.market, customBingQueries.market);
    }

    public final String getMarket() {
        return this.market;
    }

    public final String getProblemType() {
        return this.problemType;
    }

    public final List<String> getStepTypes() {
        return this.stepTypes;
    }

    /**
     * Null fields count as 0 and the result is (a*31 + b)*31 + c, that is 961a + 31b + c in
     * wrapping int arithmetic, so all-null gives 0. The list is stored as passed and hashed by
     * content, so changing it after the instance is placed in a hash set or map changes its hash.
     */
    public int hashCode() {
        String str = this.problemType;
        int hashCode = str == null ? 0 : str.hashCode();
        List<String> list = this.stepTypes;
        int hashCode2 = list == null ? 0 : list.hashCode();
        String str2 = this.market;
        int i = 0;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return (((hashCode * 31) + hashCode2) * 31) + i;
    }

    public String toString() {
        return "CustomBingQueries(problemType=" + this.problemType + ", stepTypes=" + this.stepTypes + ", market=" + this.market + ')';
    }

    public CustomBingQueries(String problemType2, List<String> stepTypes2, String market2) {
        this.problemType = problemType2;
        this.stepTypes = stepTypes2;
        this.market = market2;
    }
}
