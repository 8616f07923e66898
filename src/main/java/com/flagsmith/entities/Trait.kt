package com.flagsmith.entities

import com.google.gson.annotations.SerializedName

/**
 * Trait object.
 *
 * @param key the key of the trait.
 * @param traitValue the value of the trait.
 */
data class Trait(
    private val identifier: String? = null,
    @SerializedName(value = "trait_key")
    val key: String,
    @SerializedName(value = "trait_value")
    val traitValue: Any
) {
    /**
     * Leaves identifier null and stores the String value as traitValue.
     */
    constructor(key: String, value: String) : this(key = key, traitValue = value)
}
