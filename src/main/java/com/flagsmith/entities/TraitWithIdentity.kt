/*
 * Trait key and value tied to an Identity, mapped to snake_case JSON keys; every field is private.
 */
package com.flagsmith.entities

import com.google.gson.annotations.SerializedName

internal data class TraitWithIdentity(
    @SerializedName("trait_key")
    private val key: String,
    @SerializedName("trait_value")
    private val traitValue: Any,
    private val identity: Identity
)
