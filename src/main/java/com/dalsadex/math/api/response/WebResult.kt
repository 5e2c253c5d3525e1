package com.dalsadex.math.api.response

/**
 * Describes one web result by title, snippet and URL, with optional QnaDatum entries, an
 * exact-match flag and related equation strings, all defaulting to null.
 */
data class WebResult (

    val title             : String?           = null,
    val snippet           : String?           = null,
    val url               : String?           = null,
    val qnaData           : List<QnaDatum>? = null,
    val isExactMatch      : Boolean?          = null,
    val relatedEquations  : List<String>?     = null

)
