/*
 * Singleton WebinarDetailsAction with no payload that requests a share.
 */
package com.quaterex.investing.feature.webinar.details.model


data object Share : WebinarDetailsAction
