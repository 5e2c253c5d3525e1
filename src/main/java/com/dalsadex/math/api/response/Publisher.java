/*
 * Video publisher values; YouTube is the single constant.
 */
package com.dalsadex.math.api.response;

public enum Publisher {
    YouTube
}
