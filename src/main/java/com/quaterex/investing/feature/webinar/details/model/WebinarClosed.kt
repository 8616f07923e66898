/*
 * Singleton WebinarDetailsAction with no payload, signalling that the webinar was closed.
 */
package com.quaterex.investing.feature.webinar.details.model


data object WebinarClosed : WebinarDetailsAction
