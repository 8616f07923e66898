/*
 * Pairs an availability flag with a read-only map of string parameters.
 */
package app.technical.model

import kotlinx.collections.immutable.ImmutableMap

data class AdsDataModel(
    val isAvailable: Boolean,
    val parameters: ImmutableMap<String, String>
)
