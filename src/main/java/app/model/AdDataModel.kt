package app.model

import M00.d_2

/**
 * Model class to provide data to ads.
 *
 * @property isAvailable whether ads are available.
 * @property parameters ad parameters.
 */
data class AdDataModel(val isAvailable: Boolean, val parameters: d_2<String, String>)
