/*
 * Stand-in for Outbrain's recommendation (imported by the app as recommendation.RecommendationModel):
 * what the app shows of one recommended item and the link it opens. No recommendations are served
 * here (see app.recommendations.network.RequestManager), so none is made.
 */
package recommendation

class RecommendationModel(
    val position: String,
    val idSuffix: String,
    val isPaid: Boolean,
    val sourceLink: Link?,
    val sourceName: String,
    val content: String,
    val hasDisclosureIcon: Boolean,
    val disclosureIcon: DisclosureIcon,
    val url: String,
) {
    class Link(val url: String)

    class DisclosureIcon(val iconUrl: String, val clickUrl: String)
}
