/*
 * Mutable holder for one image id string, null until setImageId assigns it.
 */
package com.dalsadex.math.api.response;

public final class DetectionResultGG {
    private String imageId;

    public final String getImageId() {
        return this.imageId;
    }

    public final void setImageId(String str) {
        this.imageId = str;
    }
}
