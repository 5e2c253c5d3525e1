/*
 * Builds a request body whose rawData field holds bare Base64 image text with no data-URL prefix,
 * made either from a Bitmap recompressed to JPEG or from raw bytes encoded as given.
 */
package com.dalsadex.math.api.request;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SingleProcessRequestGG {
    @SerializedName("rawData")
    private String rawData;

    public SingleProcessRequestGG(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bm");
        this.rawData = bitmapToBase64(bitmap);
    }

    /**
     * Raw bytes are encoded with Base64.DEFAULT, so this text can contain line breaks, unlike the
     * single-line text the Bitmap path produces.
     */
    public SingleProcessRequestGG(byte[] fileBytes) {
        String encodeToString = Base64.encodeToString(fileBytes, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(fileBytes, Base64.DEFAULT)");
        this.rawData = encodeToString;
    }

    /**
     * Compresses at JPEG quality 70 and encodes with NO_WRAP, giving one unbroken line of Base64.
     */
    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, os);
        String encodeToString = Base64.encodeToString(os.toByteArray(), Base64.NO_WRAP);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(os.toByteArray(), Base64.NO_WRAP)");
        return encodeToString;
    }
}
