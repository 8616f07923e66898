package app.lorlenia

import user.UserAttributesRepository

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
        get() = repository.getCachedUserAttrs()?.let { attrs ->
            mapOf(
                "inv_pro_user_score" to "${attrs.bribeVoUserScore ?: ""}",
                "inv_pro_funnel" to "${attrs.bribeVoFunnel ?: ""}",
                "main_ac" to "${attrs.mainAc ?: ""}",
                "main_segment" to "${attrs.mainSegment ?: ""}",
                "display_rfm" to "${attrs.displayRfm ?: ""}",
            )
        } ?: emptyMap()
}
