/*
 * Holds whether an ad is available, along with its string key-value parameters.
 */
package instrument.calendar

import kotlinx.collections.immutable.ImmutableMap

data class AdDataModel(
    val isAvailable: Boolean,
    val parameters: ImmutableMap<String, String>
)
