/*
 * Singleton WebinarDetailsAction with no payload for a register click.
 */
package com.quaterex.investing.feature.webinar.details.model


data object RegisterClicked : WebinarDetailsAction
