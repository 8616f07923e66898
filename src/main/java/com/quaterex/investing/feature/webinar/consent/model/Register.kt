/*
 * Singleton PelsaNiaAction to register, kept separate from the RegisterClicked action.
 */
package com.quaterex.investing.feature.webinar.consent.model


data object Register : PelsaNiaAction
