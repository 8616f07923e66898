/*
 * Turns a recommendations response into display item models, one per entry and in the same order.
 * Each item keeps its source recommendation model.
 */
package quote.mapping

import app.recommendations.model.ItemsResponse
import recommendation.RecommendationModel
import app.outbrain.widget.DisclosureIconModel
import app.outbrain.widget.OutbrainItemModel

class ResponseMapper {
    fun toItems(response: ItemsResponse): List<OutbrainItemModel> =
        response.all.map { mapItem(it) }

    private fun mapItem(item: RecommendationModel): OutbrainItemModel =
        OutbrainItemModel(
            key = item.position + item.idSuffix,
            isPaid = item.isPaid,
            imageUrl = item.sourceLink?.url,
            sourceName = item.sourceName,
            title = item.content,
            disclosureIcon = if (item.hasDisclosureIcon) {
                // The disclosure icon is built only when hasDisclosureIcon is true; otherwise the
                // item gets null.
                DisclosureIconModel(
                    iconUrl = item.disclosureIcon.iconUrl,
                    clickUrl = item.disclosureIcon.clickUrl
                )
            } else null,
            recommendationModel = item
        )
}
