package app.markets2

import M00.d_2

/**
 * Nothing ties parameters to isAvailable, so both must be set consistently.
 */
data class AdDataModel(
    val isAvailable: Boolean,
    val parameters: d_2<String, String>
)
