/*
 * Holds a loaded result: an immutable webinar list and whether phone verification is needed.
 */
package webinar2

import kotlinx.collections.immutable.ImmutableList

data class WebinarsData(
    val isPhoneVerificationNeeded: Boolean,
    val webinars: ImmutableList<WebinarData>,
)
