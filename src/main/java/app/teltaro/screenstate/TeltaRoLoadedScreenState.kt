/*
 * Loaded state holding the related articles and the parent screen's id.
 */
package app.teltaro.screenstate

import com.quaterex.investing.data.entities.RelatedArticle

data class TeltaRoLoadedScreenState(
    val data: List<RelatedArticle>,
    val parentScreenId: Int
) : TeltaRoScreenState()
