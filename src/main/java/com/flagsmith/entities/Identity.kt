package com.flagsmith.entities

import com.google.gson.annotations.SerializedName

/**
 * The user a trait is stored for, as the flags server names it.
 */
internal data class Identity(
    @SerializedName(value = "identifier")
    val identifier: String
)
