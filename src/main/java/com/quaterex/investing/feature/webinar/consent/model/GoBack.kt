/*
 * Singleton PelsaNiaAction with no payload, requesting navigation back.
 */
package com.quaterex.investing.feature.webinar.consent.model


data object GoBack : PelsaNiaAction
