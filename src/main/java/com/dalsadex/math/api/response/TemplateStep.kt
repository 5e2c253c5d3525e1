package com.dalsadex.math.api.response

/**
 * Names a template and holds its Step list; both fields may be null.
 */
data class TemplateStep(

        val templateName: String?        = null,
        val steps        : List<Step>? = null

)
