package com.dalsadex.math.api.request;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import n4.b_2;

import x6.i_2;

/**
 * Request body with one serialized field, "url", which carries the image as base64 under a JPEG
 * data-URI prefix.
 */
public final class SingleProcessRequest {
    @b_2("url")
    private String url;

    public SingleProcessRequest(Bitmap bitmap) {
        i_2.f(bitmap, "bm");
        this.url = i_2.l(bitmapToBase64(bitmap), "data:image/jpeg;base64,");
    }

    public SingleProcessRequest(byte[] fileBytes) {
        this.url = i_2.l(Base64.encodeToString(fileBytes, Base64.DEFAULT), "data:image/jpeg;base64,");
    }

    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Quality 60 of 100 shrinks the upload. DEFAULT flags wrap the base64 text with line
        // breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        String encodeToString = Base64.encodeToString(os.toByteArray(), Base64.DEFAULT);
        i_2.e(encodeToString, "encodeToString(os.toByteArray(), Base64.DEFAULT)");
        return encodeToString;
    }
}
