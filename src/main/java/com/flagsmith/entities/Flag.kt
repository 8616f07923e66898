package com.flagsmith.entities

import com.google.gson.annotations.SerializedName

/**
 * Represents a feature flag object.
 *
 * @param feature The [Feature] object for the feature flag.
 * @param featureStateValue The value of the feature flag state.
 * @param enabled Whether the feature flag is enabled or not.
 */
data class Flag internal constructor(
    val feature: Feature,
    @SerializedName(value = "feature_state_value")
    val featureStateValue: Any?,
    val enabled: Boolean
)
