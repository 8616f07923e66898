package app.lorlenia

import app.analytics25.UserAttributesRepository
import app.util2.PairFactory

/**
 * Supplies trade-now specific user attribution attributes.
 */
class LorleNiaUserAttributesProvider(
                                      private val repository: UserAttributesRepository,
) {
    /**
     * Exposes key user attributes that should be appended to every trade-now ad request.
     */
    val userAttributes: Map<String, String>
        get() = repository.userAttrs()?.let { attrs ->
            mapOf(
                PairFactory.create("inv_pro_user_score", "${attrs.bribeVoUserScore ?: ""}"),
                PairFactory.create("inv_pro_funnel", "${attrs.bribeVoFunnel ?: ""}"),
                PairFactory.create("main_ac", "${attrs.mainAc ?: ""}"),
                PairFactory.create("main_segment", "${attrs.mainSegment ?: ""}"),
                PairFactory.create("display_rfm", "${attrs.displayRfm ?: ""}"),
            )
        } ?: emptyMap()
}
