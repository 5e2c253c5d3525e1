package com.dalsadex.math.api.response;

import com.google.gson.annotations.SerializedName;

/** Reply of the drawing recognition call: the recognised LaTeX, or an error message. */
public final class DetectionResult {
    @SerializedName("latex")
    private String latex;

    @SerializedName("error")
    private String error;

    public final String getLatex() {
        return this.latex;
    }

    public final String getError() {
        return this.error;
    }
}
