/*
 * Stand-in for Outbrain's SDK entry point (imported by the app as com.outbrain.OBSDK.Outbrain; not
 * served): getUrl gives the link a recommendation opens. No recommendations are served here (see
 * app.recommendations.network.RequestManager).
 */
package com.outbrain.OBSDK

import recommendation.RecommendationModel

object Outbrain {
    @JvmStatic
    fun getUrl(recommendation: RecommendationModel): String = recommendation.url
}
