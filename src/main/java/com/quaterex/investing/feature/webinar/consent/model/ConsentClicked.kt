/*
 * Singleton PelsaNiaAction with no payload, signalling a consent click.
 */
package com.quaterex.investing.feature.webinar.consent.model


data object ConsentClicked : PelsaNiaAction
