/*
 * Builds a request body whose url field holds an image as a Base64 data URL, made either from a
 * Bitmap recompressed to JPEG or from raw bytes encoded as given; Gson writes the field under the
 * JSON key url.
 */
package com.dalsadex.math.api.request;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SingleProcessRequest {
    @SerializedName("url")
    private String url;

    public SingleProcessRequest(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bm");
        this.url = Intrinsics.stringPlus("data:image/jpeg;base64,", bitmapToBase64(bitmap));
    }

    public SingleProcessRequest(byte[] fileBytes) {
        this.url = Intrinsics.stringPlus("data:image/jpeg;base64,", Base64.encodeToString(fileBytes, Base64.DEFAULT));
    }

    /**
     * Compresses at JPEG quality 60 into memory and encodes with Base64.DEFAULT, which breaks the
     * output into lines, so the resulting data URL contains newline characters.
     */
    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        String encodeToString = Base64.encodeToString(os.toByteArray(), Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(os.toByteArray(), Base64.DEFAULT)");
        return encodeToString;
    }
}
