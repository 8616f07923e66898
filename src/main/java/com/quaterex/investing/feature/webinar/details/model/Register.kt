/*
 * Singleton WebinarDetailsAction to register, kept separate from the RegisterClicked action.
 */
package com.quaterex.investing.feature.webinar.details.model


data object Register : WebinarDetailsAction
