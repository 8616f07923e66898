/*
 * Stand-in for Outbrain's recommendations response (imported by the app as
 * app.recommendations.model.ItemsResponse): all the recommendations of one request.
 */
package app.recommendations.model

import recommendation.RecommendationModel

class ItemsResponse(val all: List<RecommendationModel>)
