/*
 * Immutable value describing one video result: name, description, links, publisher, publish date,
 * embed markup, view count, size, thumbnail, media ID and search URL. MicStep3Results holds these
 * in its videos list. equals, hashCode and toString cover all twelve fields in one order, so equal
 * videos hash alike. The componentN methods return fields by position, and copy builds a new
 * instance from a full set of values. Any field may be null.
 */
package com.dalsadex.math.api.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Video {
    private final String name;
    private final String description;
    private final String url;
    private final Publisher publisher;
    /**
     * Kept as the raw string; nothing here parses or checks its format.
     */
    private final String datePublished;
    private final String embedHTML;
    /**
     * Counts and sizes are boxed Long so a missing value is null rather than 0; unboxing one
     * without a check throws NullPointerException.
     */
    private final Long viewCount;
    private final Long height;
    private final Long width;
    private final Thumbnail thumbnail;
    private final String mediaID;
    private final String webSearchURL;

    public Video() {
        // Mask 4095 sets bits 0 through 11, one per field, so all twelve arguments become null.
        this(null, null, null, null, null, null, null,
                null, null, null, null, null, 4095, null);
    }

    public Video(String name, String description, String url, Publisher publisher, String datePublished, String embedHTML, Long viewCount, Long height, Long width, Thumbnail thumbnail, String mediaID, String webSearchURL) {
        this.name = name;
        this.description = description;
        this.url = url;
        this.publisher = publisher;
        this.datePublished = datePublished;
        this.embedHTML = embedHTML;
        this.viewCount = viewCount;
        this.height = height;
        this.width = width;
        this.thumbnail = thumbnail;
        this.mediaID = mediaID;
        this.webSearchURL = webSearchURL;
    }

    /**
     * Bit n of mask nulls the nth argument, from bit 0 for name to bit 11 for webSearchURL. For
     * example, mask 448 (64 + 128 + 256) nulls viewCount, height and width and keeps the rest.
     * marker is not read.
     */
    public Video(String name, String description, String url, Publisher publisher, String datePublished, String embedHTML, Long viewCount, Long height, Long width, Thumbnail thumbnail, String mediaID, String webSearchURL, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : description, (mask & 4) != 0 ? null : url, (mask & 8) != 0 ? null : publisher, (mask & 16) != 0 ? null : datePublished, (mask & 32) != 0 ? null : embedHTML, (mask & 64) != 0 ? null : viewCount, (mask & 128) != 0 ? null : height, (mask & 256) != 0 ? null : width, (mask & 512) != 0 ? null : thumbnail, (mask & 1024) != 0 ? null : mediaID, (mask & 2048) == 0 ? webSearchURL : null);
    }

    public final String component1() {
        return this.name;
    }

    /**
     * component10 to component12 are declared before component2 but still follow constructor
     * order: thumbnail, then mediaID, then webSearchURL.
     */
    public final Thumbnail component10() {
        return this.thumbnail;
    }

    public final String component11() {
        return this.mediaID;
    }

    public final String component12() {
        return this.webSearchURL;
    }

    public final String component2() {
        return this.description;
    }

    public final String component3() {
        return this.url;
    }

    public final Publisher component4() {
        return this.publisher;
    }

    public final String component5() {
        return this.datePublished;
    }

    public final String component6() {
        return this.embedHTML;
    }

    public final Long component7() {
        return this.viewCount;
    }

    public final Long component8() {
        return this.height;
    }

    public final Long component9() {
        return this.width;
    }

    /**
     * Builds a new video from all twelve arguments and takes nothing from this, so a null argument
     * yields a null field rather than keeping the old value.
     */
    public final Video copy(String name, String description, String url, Publisher publisher, String datePublished, String embedHTML, Long viewCount, Long height, Long width, Thumbnail thumbnail, String mediaID, String webSearchURL) {
        return new Video(name, description, url, publisher, datePublished, embedHTML, viewCount, height, width, thumbnail, mediaID, webSearchURL);
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof Video)) {
            return false;
        }
        Video video = (Video) other;
        // publisher is compared with != because each enum constant has a single instance. The
        // other fields go through areEqual, where two nulls match and two Long values match by
        // numeric value even when they are distinct boxes.
        return !Intrinsics.areEqual(this.name, video.name) || !Intrinsics.areEqual(this.description, video.description) || !Intrinsics.areEqual(this.url, video.url) || this.publisher != video.publisher || !Intrinsics.areEqual(this.datePublished, video.datePublished) || !Intrinsics.areEqual(this.embedHTML, video.embedHTML) || !Intrinsics.areEqual(this.viewCount, video.viewCount) || !Intrinsics.areEqual(this.height, video.height) || !Intrinsics.areEqual(this.width, video.width) || !Intrinsics.areEqual(this.thumbnail, video.thumbnail) || !Intrinsics.areEqual(this.mediaID, video.mediaID) || !Intrinsics.areEqual(this.webSearchURL, video.webSearchURL) ? false : result;
    }

    public final String getDatePublished() {
        return this.datePublished;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEmbedHTML() {
        return this.embedHTML;
    }

    public final Long getHeight() {
        return this.height;
    }

    public final String getMediaID() {
        return this.mediaID;
    }

    public final String getName() {
        return this.name;
    }

    public final Publisher getPublisher() {
        return this.publisher;
    }

    public final Thumbnail getThumbnail() {
        return this.thumbnail;
    }

    public final String getUrl() {
        return this.url;
    }

    public final Long getViewCount() {
        return this.viewCount;
    }

    public final String getWebSearchURL() {
        return this.webSearchURL;
    }

    public final Long getWidth() {
        return this.width;
    }

    /**
     * Folds h = h * 31 + fieldHash across the twelve fields, with 0 for a null field. publisher
     * adds the enum's identity hash, which can differ between runs, so these hashes should not be
     * stored across processes. With only webSearchURL set to "a", the result is 97; with only
     * mediaID set to "a", it is 3007.
     */
    @Override
    public int hashCode() {
        String name = this.name;
        int lastHash = 0;
        int nameHash = (name != null ? name.hashCode() : 0) * 31;
        String description = this.description;
        int descriptionHash = (nameHash + (description != null ? description.hashCode() : 0)) * 31;
        String url = this.url;
        int urlHash = (descriptionHash + (url != null ? url.hashCode() : 0)) * 31;
        Publisher publisher = this.publisher;
        int publisherHash = (urlHash + (publisher != null ? publisher.hashCode() : 0)) * 31;
        String datePublished = this.datePublished;
        int datePublishedHash = (publisherHash + (datePublished != null ? datePublished.hashCode() : 0)) * 31;
        String embedHTML = this.embedHTML;
        int embedHTMLHash = (datePublishedHash + (embedHTML != null ? embedHTML.hashCode() : 0)) * 31;
        Long viewCount = this.viewCount;
        int viewCountHash = (embedHTMLHash + (viewCount != null ? viewCount.hashCode() : 0)) * 31;
        Long height = this.height;
        int heightHash = (viewCountHash + (height != null ? height.hashCode() : 0)) * 31;
        Long width = this.width;
        int widthHash = (heightHash + (width != null ? width.hashCode() : 0)) * 31;
        Thumbnail thumbnail = this.thumbnail;
        int thumbnailHash = (widthHash + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
        String mediaID = this.mediaID;
        int mediaIDHash = (thumbnailHash + (mediaID != null ? mediaID.hashCode() : 0)) * 31;
        String webSearchURL = this.webSearchURL;
        if (webSearchURL != null) {
            lastHash = webSearchURL.hashCode();
        }
        return mediaIDHash + lastHash;
    }

    @Override
    public String toString() {
        // Null fields print as null, and publisher prints as its constant name.
        return "Video(name=" + this.name + ", description=" + this.description + ", url=" + this.url + ", publisher=" + this.publisher + ", datePublished=" + this.datePublished + ", embedHTML=" + this.embedHTML + ", viewCount=" + this.viewCount + ", height=" + this.height + ", width=" + this.width + ", thumbnail=" + this.thumbnail + ", mediaID=" + this.mediaID + ", webSearchURL=" + this.webSearchURL + ")";
    }
}
