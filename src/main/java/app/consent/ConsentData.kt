/*
 * Bundles webinar details with consent and loading flags for the consent screen.
 */
package app.consent

import webinar3.WebinarData

data class ConsentData(
    val webinarData: WebinarData,
    val isConsented: Boolean,
    val isLoading: Boolean
)
