/*
 * Nullable response model holding a solver action's name, its solution, its math type and grouped
 * template steps.
 */
package com.dalsadex.math.api.response

data class SolverAction (

    val actionName     : String?            = null,
    val solution       : String?            = null,
    val templateSteps  : List<TemplateStep>? = null,
    val mathType       : String?            = null

)
