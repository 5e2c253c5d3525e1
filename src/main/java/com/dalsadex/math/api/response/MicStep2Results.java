/*
 * Immutable holder of seven nullable values: skill and template names, preview text, an image URI,
 * a render hint, an error flag and an untyped click-through value. It defines no equals or
 * hashCode, so instances compare by identity.
 */
package com.dalsadex.math.api.response;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MicStep2Results {
    private final Object clickthroughURI;
    private final String imageURI;
    private final String previewText;
    private final String renderHint;
    private final String skillName;
    private final String templateName;
    private final Boolean isError;

    /**
     * 127 is 2^7 - 1, with all seven bits set, so every field starts null.
     */
    public MicStep2Results() {
        this(null, null, null, null, null, null, null, 127, null);
    }

    // Each set bit in the mask replaces the matching argument with null.
    public MicStep2Results(String str, String str2, String str3, String str4, String str5, Boolean bool, Object obj, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow the seven-argument constructor's order, from 1 for skillName through 32 for
        // isError and 64 for clickthroughURI, so mask 33 nulls skillName and isError.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : bool, (i & 64) != 0 ? null : obj);
    }

    /**
     * Typed Object, so callers must check its runtime type before use.
     */
    public final Object getClickthroughURI() {
        return this.clickthroughURI;
    }

    public final String getImageURI() {
        return this.imageURI;
    }

    public final String getPreviewText() {
        return this.previewText;
    }

    public final String getRenderHint() {
        return this.renderHint;
    }

    public final String getSkillName() {
        return this.skillName;
    }

    public final String getTemplateName() {
        return this.templateName;
    }

    /**
     * Boxed Boolean that may be null; unboxing it directly would throw.
     */
    public final Boolean isError() {
        return this.isError;
    }

    public MicStep2Results(String skillName2, String previewText2, String imageURI2, String templateName2, String renderHint2, Boolean isError2, Object clickthroughURI2) {
        this.skillName = skillName2;
        this.previewText = previewText2;
        this.imageURI = imageURI2;
        this.templateName = templateName2;
        this.renderHint = renderHint2;
        this.isError = isError2;
        this.clickthroughURI = clickthroughURI2;
    }
}
