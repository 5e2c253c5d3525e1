package com.dalsadex.math.api.response

/**
 * Holds thumbnail and motion-thumbnail URLs with a width and height; every field defaults to null.
 */
data class Thumbnail (

    val motionThumbnailURL : String? = null,
    val thumbnailURL       : String? = null,
    val width               : Long?   = null,
    val height              : Long?   = null

)
