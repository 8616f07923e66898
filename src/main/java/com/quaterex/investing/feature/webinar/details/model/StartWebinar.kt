/*
 * Singleton WebinarDetailsAction with no payload for starting the webinar.
 */
package com.quaterex.investing.feature.webinar.details.model


data object StartWebinar : WebinarDetailsAction
