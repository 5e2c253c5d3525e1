/*
 * Immutable value type for a solver response: eighteen nullable values covering the problem and
 * its LaTeX forms, error status and messages, graph data, solver actions, web answer details,
 * category names and a mapping from keys to string lists. It is built through the full constructor
 * or the masked one that nulls chosen arguments, and it is compared, hashed and printed over all
 * eighteen values. Every accessor, componentN included, returns the stored reference, so lists and
 * the map passed in are shared, not copied. Callers must check the runtime types of the untyped
 * values.
 */
package com.dalsadex.math.api.response;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GalbeTorResult {
    /**
     * Maps a string key to a list of strings; the constructor drops its wildcard type through an
     * unchecked cast.
     */
    private final Map<String, List<String>> actionLangMapping;
    /**
     * Kept in the order given and compared and hashed element by element through the List
     * contract.
     */
    private final List<SolverAction> actions;
    /**
     * Entries are plain Objects, and this class fixes no structure for them.
     */
    private final List<Object> allGraphData;
    private final String bingWebAnswerHeading;
    private final String bingWebAnswerURL;
    private final String detectedLatex;
    /**
     * Boxed, so it can be null when no code was given, which is distinct from 0.
     */
    private final Long errorCode;
    private final String errorDisplayMessage;
    private final String errorMessage;
    private final Boolean hasBingWebAnswer;
    /**
     * Boxed Boolean: null, true and false are three distinct states, so test with
     * Boolean.TRUE.equals rather than unboxing, which throws on null.
     */
    private final Boolean isError;
    private final String keyboardLatexInput;
    /**
     * Untyped, so its equality and hash depend on whatever runtime class it holds.
     */
    private final Object mmlActions;
    private final String problem;
    private final String problemCategory;
    private final String problemCategoryDisplayName;
    private final String transformedLatex;
    /**
     * Untyped like mmlActions; toString prints it through its own toString.
     */
    private final Object z3Solution;

    /**
     * 262143 is 2^18 - 1, with all eighteen bits set, so every field is null.
     */
    public GalbeTorResult() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143, null);
    }

    /**
     * Assigns each argument directly; the casts on allGraphData and actionLangMapping drop their
     * wildcard bounds without checking any element.
     */
    public GalbeTorResult(String problem, String keyboardLatexInput, String transformedLatex, Boolean isError, Long errorCode, String errorMessage, String errorDisplayMessage, List<? extends Object> allGraphData, List<SolverAction> actions, Object mmlActions, String bingWebAnswerURL, Boolean hasBingWebAnswer, String bingWebAnswerHeading, String problemCategory, String problemCategoryDisplayName, String detectedLatex, Object z3Solution, Map<String, ? extends List<String>> actionLangMapping) {
        this.problem = problem;
        this.keyboardLatexInput = keyboardLatexInput;
        this.transformedLatex = transformedLatex;
        this.isError = isError;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDisplayMessage = errorDisplayMessage;
        this.allGraphData = (List<Object>) allGraphData;
        this.actions = actions;
        this.mmlActions = mmlActions;
        this.bingWebAnswerURL = bingWebAnswerURL;
        this.hasBingWebAnswer = hasBingWebAnswer;
        this.bingWebAnswerHeading = bingWebAnswerHeading;
        this.problemCategory = problemCategory;
        this.problemCategoryDisplayName = problemCategoryDisplayName;
        this.detectedLatex = detectedLatex;
        this.z3Solution = z3Solution;
        this.actionLangMapping = (Map<String, List<String>>) (Map) actionLangMapping;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public GalbeTorResult(String str, String str2, String str3, Boolean bool, Long l, String str4, String str5, List list, List list2, Object obj, String str6, Boolean bool2, String str7, String str8, String str9, String str10, Object obj2, Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit k, counting from 0, belongs to argument k+1: mask 9 (1 + 8) nulls problem and
        // isError, and 131072 (bit 17) nulls only actionLangMapping.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : bool, (i & 16) != 0 ? null : l, (i & 32) != 0 ? null : str4, (i & 64) != 0 ? null : str5, (i & 128) != 0 ? null : list, (i & 256) != 0 ? null : list2, (i & 512) != 0 ? null : obj, (i & 1024) != 0 ? null : str6, (i & 2048) != 0 ? null : bool2, (i & 4096) != 0 ? null : str7, (i & 8192) != 0 ? null : str8, (i & 16384) != 0 ? null : str9, (i & 32768) != 0 ? null : str10, (i & 65536) != 0 ? null : obj2, (i & 131072) != 0 ? null : map);
    }

    /**
     * componentN follows constructor argument order, not field declaration order: component1 is
     * problem, component4 is isError and component18 is actionLangMapping.
     */
    public final String component1() {
        return this.problem;
    }

    /**
     * component10 returns mmlActions as an Object; callers cast it themselves, and a cast to the
     * wrong type fails at runtime.
     */
    public final Object component10() {
        return this.mmlActions;
    }

    public final String component11() {
        return this.bingWebAnswerURL;
    }

    public final Boolean component12() {
        return this.hasBingWebAnswer;
    }

    public final String component13() {
        return this.bingWebAnswerHeading;
    }

    public final String component14() {
        return this.problemCategory;
    }

    public final String component15() {
        return this.problemCategoryDisplayName;
    }

    public final String component16() {
        return this.detectedLatex;
    }

    public final Object component17() {
        return this.z3Solution;
    }

    /**
     * Returns the same map instance the field holds, typed without the wildcard the constructor
     * accepted.
     */
    public final Map<String, List<String>> component18() {
        return this.actionLangMapping;
    }

    public final String component2() {
        return this.keyboardLatexInput;
    }

    public final String component3() {
        return this.transformedLatex;
    }

    public final Boolean component4() {
        return this.isError;
    }

    public final Long component5() {
        return this.errorCode;
    }

    public final String component6() {
        return this.errorMessage;
    }

    public final String component7() {
        return this.errorDisplayMessage;
    }

    /**
     * Hands back the stored graph list itself, not a copy.
     */
    public final List<Object> component8() {
        return this.allGraphData;
    }

    public final List<SolverAction> component9() {
        return this.actions;
    }

    /**
     * Takes no defaults: all eighteen values must be passed, and a null argument gives a null
     * field, not this instance's value.
     */
    public final GalbeTorResult copy(String problem2, String keyboardLatexInput2, String transformedLatex2, Boolean isError2, Long errorCode2, String errorMessage2, String errorDisplayMessage2, List<? extends Object> allGraphData2, List<SolverAction> actions2, Object mmlActions2, String bingWebAnswerURL2, Boolean hasBingWebAnswer2, String bingWebAnswerHeading2, String problemCategory2, String problemCategoryDisplayName2, String detectedLatex2, Object z3Solution2, Map<String, ? extends List<String>> actionLangMapping2) {
        return new GalbeTorResult(problem2, keyboardLatexInput2, transformedLatex2, isError2, errorCode2, errorMessage2, errorDisplayMessage2, allGraphData2, actions2, mmlActions2, bingWebAnswerURL2, hasBingWebAnswer2, bingWebAnswerHeading2, problemCategory2, problemCategoryDisplayName2, detectedLatex2, z3Solution2, actionLangMapping2);
    }

    /**
     * Two results are equal only when all eighteen fields match under null-safe equality, checked
     * in constructor order and stopping at the first mismatch; two null fields count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalbeTorResult)) {
            return false;
        }
        GalbeTorResult galbeTorResult = (GalbeTorResult) obj;
        return Intrinsics.areEqual(this.problem, galbeTorResult.problem) && Intrinsics.areEqual(this.keyboardLatexInput, galbeTorResult.keyboardLatexInput) && Intrinsics.areEqual(this.transformedLatex, galbeTorResult.transformedLatex) && Intrinsics.areEqual(this.isError, galbeTorResult.isError) && Intrinsics.areEqual(this.errorCode, galbeTorResult.errorCode) && Intrinsics.areEqual(this.errorMessage, galbeTorResult.errorMessage) && Intrinsics.areEqual(this.errorDisplayMessage, galbeTorResult.errorDisplayMessage) && Intrinsics.areEqual(this.allGraphData, galbeTorResult.allGraphData) && Intrinsics.areEqual(this.actions, galbeTorResult.actions) && Intrinsics.areEqual(this.mmlActions, galbeTorResult.mmlActions) && Intrinsics.areEqual(this.bingWebAnswerURL, galbeTorResult.bingWebAnswerURL) && Intrinsics.areEqual(this.hasBingWebAnswer, galbeTorResult.hasBingWebAnswer) && Intrinsics.areEqual(this.bingWebAnswerHeading, galbeTorResult.bingWebAnswerHeading) && Intrinsics.areEqual(this.problemCategory, galbeTorResult.problemCategory) && Intrinsics.areEqual(this.problemCategoryDisplayName, galbeTorResult.problemCategoryDisplayName) && Intrinsics.areEqual(this.detectedLatex, galbeTorResult.detectedLatex) && Intrinsics.areEqual(this.z3Solution, galbeTorResult.z3Solution) && Intrinsics.areEqual(this.actionLangMapping, galbeTorResult.actionLangMapping);
    }

    /**
     * Returns the stored map itself, so a caller's edits change this instance's equals and
     * hashCode.
     */
    public final Map<String, List<String>> getActionLangMapping() {
        return this.actionLangMapping;
    }

    public final List<SolverAction> getActions() {
        return this.actions;
    }

    public final List<Object> getAllGraphData() {
        return this.allGraphData;
    }

    public final String getBingWebAnswerHeading() {
        return this.bingWebAnswerHeading;
    }

    public final String getBingWebAnswerURL() {
        return this.bingWebAnswerURL;
    }

    public final String getDetectedLatex() {
        return this.detectedLatex;
    }

    /**
     * May return null; unboxing it to a long without a check throws NullPointerException.
     */
    public final Long getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorDisplayMessage() {
        return this.errorDisplayMessage;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Boxed like isError, so null, true and false must all be handled.
     */
    public final Boolean getHasBingWebAnswer() {
        return this.hasBingWebAnswer;
    }

    public final String getKeyboardLatexInput() {
        return this.keyboardLatexInput;
    }

    public final Object getMmlActions() {
        return this.mmlActions;
    }

    public final String getProblem() {
        return this.problem;
    }

    public final String getProblemCategory() {
        return this.problemCategory;
    }

    public final String getProblemCategoryDisplayName() {
        return this.problemCategoryDisplayName;
    }

    public final String getTransformedLatex() {
        return this.transformedLatex;
    }

    public final Object getZ3Solution() {
        return this.z3Solution;
    }

    /**
     * Folds the fields in constructor order as h = (h + fieldHash) * 31, with null counting as 0.
     * Example: if only detectedLatex is "a" (hash 97), h becomes 97*31 = 3007, then 3007*31 =
     * 93217 after z3Solution, and the final addition of 0 gives 93217; all fields null give 0.
     */
    public int hashCode() {
        String str = this.problem;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.keyboardLatexInput;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.transformedLatex;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool = this.isError;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        Long l = this.errorCode;
        int hashCode5 = (hashCode4 + (l == null ? 0 : l.hashCode())) * 31;
        String str4 = this.errorMessage;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.errorDisplayMessage;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        List<Object> list = this.allGraphData;
        int hashCode8 = (hashCode7 + (list == null ? 0 : list.hashCode())) * 31;
        List<SolverAction> list2 = this.actions;
        int hashCode9 = (hashCode8 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Object obj = this.mmlActions;
        int hashCode10 = (hashCode9 + (obj == null ? 0 : obj.hashCode())) * 31;
        String str6 = this.bingWebAnswerURL;
        int hashCode11 = (hashCode10 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Boolean bool2 = this.hasBingWebAnswer;
        int hashCode12 = (hashCode11 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str7 = this.bingWebAnswerHeading;
        int hashCode13 = (hashCode12 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.problemCategory;
        int hashCode14 = (hashCode13 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.problemCategoryDisplayName;
        int hashCode15 = (hashCode14 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.detectedLatex;
        int hashCode16 = (hashCode15 + (str10 == null ? 0 : str10.hashCode())) * 31;
        Object obj2 = this.z3Solution;
        int hashCode17 = (hashCode16 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Map<String, List<String>> map = this.actionLangMapping;
        // actionLangMapping is added last with no further multiply by 31, so it contributes its
        // raw hash.
        if (map != null) {
            i = map.hashCode();
        }
        return hashCode17 + i;
    }

    /**
     * Same value as component4; the boxed Boolean may be null.
     */
    public final Boolean isError() {
        return this.isError;
    }

    /**
     * Lists every field in constructor order as name=value, printing null for absent values and
     * the lists and map through their own toString.
     */
    public String toString() {
        return "GalbeTorResult(problem=" + this.problem + ", keyboardLatexInput=" + this.keyboardLatexInput + ", transformedLatex=" + this.transformedLatex + ", isError=" + this.isError + ", errorCode=" + this.errorCode + ", errorMessage=" + this.errorMessage + ", errorDisplayMessage=" + this.errorDisplayMessage + ", allGraphData=" + this.allGraphData + ", actions=" + this.actions + ", mmlActions=" + this.mmlActions + ", bingWebAnswerURL=" + this.bingWebAnswerURL + ", hasBingWebAnswer=" + this.hasBingWebAnswer + ", bingWebAnswerHeading=" + this.bingWebAnswerHeading + ", problemCategory=" + this.problemCategory + ", problemCategoryDisplayName=" + this.problemCategoryDisplayName + ", detectedLatex=" + this.detectedLatex + ", z3Solution=" + this.z3Solution + ", actionLangMapping=" + this.actionLangMapping + ')';
    }
}
