/*
 * Pairs an ad's availability flag with an immutable map of string parameters.
 */
package app.markets2

import kotlinx.collections.immutable.ImmutableMap

data class AdDataModel(
    val isAvailable: Boolean,
    val parameters: ImmutableMap<String, String>
)
