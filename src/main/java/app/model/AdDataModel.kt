package app.model

import kotlinx.collections.immutable.ImmutableMap

/**
 * Model class to provide data to ads.
 *
 * @property isAvailable whether ads are available.
 * @property parameters ad parameters.
 */
data class AdDataModel(val isAvailable: Boolean, val parameters: ImmutableMap<String, String>)
