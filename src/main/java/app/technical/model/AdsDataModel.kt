package app.technical.model

import app.util.StringMap

/**
 * Parameters are string pairs, stored apart from the isAvailable flag.
 */
data class AdsDataModel(
    val isAvailable: Boolean,
    val parameters: StringMap<String, String>
)
