/*
 * Serializable holder for five optional campaign attribution strings, all defaulting to null.
 */
package welbevio

import java.io.Serializable

data class CampaignAnalyticsBundle (
    val source: String? = null,
    val campaign: String? = null,
    val medium: String? = null,
    val content: String? = null,
    val term: String? = null
) : Serializable
