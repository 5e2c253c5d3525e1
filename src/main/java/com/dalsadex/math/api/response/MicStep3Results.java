/*
 * Immutable holder for a step-3 response payload: a top result, web results, entities, videos, an
 * error flag with its message, custom queries, an answer link and an equation ID. Values enter
 * through the constructors and leave through the getters. There are no setters and no equals or
 * hashCode, so two instances compare by identity. Any field may be null, and the no-argument
 * constructor leaves every one of them null.
 */
package com.dalsadex.math.api.response;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MicStep3Results {
    private final Object topResult;
    private final GalbeTorResult galbeTorResult;
    private final List<WebResult> webResults;
    private final List<Object> entities;
    private final List<Video> videos;
    /**
     * Boxed so that an unset flag stays null rather than false; unboxing it without a null check
     * throws NullPointerException.
     */
    private final Boolean isError;
    private final String errorMessage;
    private final CustomBingQueries customBingQueries;
    private final Object bingEduAnswerURL;
    private final String equationID;

    /**
     * Mask 1023 sets bits 0 through 9, one per field, so the masked constructor replaces all ten
     * arguments with null.
     */
    public MicStep3Results() {
        this(null, null, null, null, null, null,
                null, null, null, null, 1023, null);
    }

    public MicStep3Results(Object topResult, GalbeTorResult galbeTorResult, List<WebResult> webResults, List<? extends Object> entities, List<Video> videos, Boolean isError, String errorMessage, CustomBingQueries customBingQueries, Object bingEduAnswerURL, String equationID) {
        this.topResult = topResult;
        this.galbeTorResult = galbeTorResult;
        this.webResults = webResults;
        // The unchecked cast lets a list of any element type be stored as List<Object>. The
        // caller's list is kept as passed, not copied, so later changes to it show through
        // getEntities.
        this.entities = (List<Object>) entities;
        this.videos = videos;
        this.isError = isError;
        this.errorMessage = errorMessage;
        this.customBingQueries = customBingQueries;
        this.bingEduAnswerURL = bingEduAnswerURL;
        this.equationID = equationID;
    }

    /**
     * Bit n of mask nulls the nth argument, bit 0 for topResult through bit 9 for equationID. For
     * example, mask 6 nulls galbeTorResult and webResults. marker is ignored.
     */
    public MicStep3Results(Object topResult, GalbeTorResult galbeTorResult, List webResults, List entities, List videos, Boolean isError, String errorMessage, CustomBingQueries customBingQueries, Object bingEduAnswerURL, String equationID, int mask, DefaultConstructorMarker marker) {
        // Delegates to the ten-argument constructor after masking, so every field is assigned in
        // one place.
        this((mask & 1) != 0 ? null : topResult, (mask & 2) != 0 ? null : galbeTorResult, (mask & 4) != 0 ? null : webResults, (mask & 8) != 0 ? null : entities, (mask & 16) != 0 ? null : videos, (mask & 32) != 0 ? null : isError, (mask & 64) != 0 ? null : errorMessage, (mask & 128) != 0 ? null : customBingQueries, (mask & 256) != 0 ? null : bingEduAnswerURL, (mask & 512) == 0 ? equationID : null);
    }

    public final Object getBingEduAnswerURL() {
        return this.bingEduAnswerURL;
    }

    public final CustomBingQueries getCustomBingQueries() {
        return this.customBingQueries;
    }

    public final List<Object> getEntities() {
        return this.entities;
    }

    public final String getEquationID() {
        return this.equationID;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final GalbeTorResult getGalbeTorResult() {
        return this.galbeTorResult;
    }

    public final Object getTopResult() {
        return this.topResult;
    }

    public final List<Video> getVideos() {
        return this.videos;
    }

    public final List<WebResult> getWebResults() {
        return this.webResults;
    }

    /**
     * May return null, as it does for an instance built by the no-argument constructor.
     */
    public final Boolean isError() {
        return this.isError;
    }
}
