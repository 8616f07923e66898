/*
 * Holds the related articles to show and the parentScreenId they belong to.
 */
package relatednews.state

import com.quaterex.investing.data.entities.RelatedArticle

data class RelatedNewsLoadedScreenState(
    val data: List<RelatedArticle>,
    val parentScreenId: Int
) : RelatedNewsScreenState()
