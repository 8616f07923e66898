/*
 * Singleton PelsaNiaAction with no payload for a register click.
 */
package com.quaterex.investing.feature.webinar.consent.model


data object RegisterClicked : PelsaNiaAction
