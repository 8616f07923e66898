/*
 * Display fields for one list item, kept together with its RecommendationModel; image and
 * disclosure icon may be null.
 */
package app.outbrain.widget

import recommendation.RecommendationModel

data class OutbrainItemModel(
    val key: String,
    val isPaid: Boolean,
    val imageUrl: String?,
    val sourceName: String,
    val title: String,
    val disclosureIcon: DisclosureIconModel?,
    val recommendationModel: RecommendationModel,
)
