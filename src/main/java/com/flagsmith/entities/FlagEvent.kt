/*
 * Gson-mapped event body holding one numeric updated_at field.
 */
package com.flagsmith.entities

import com.google.gson.annotations.SerializedName

internal data class FlagEvent(
    @SerializedName("updated_at")
    val updatedAt: Double
)
