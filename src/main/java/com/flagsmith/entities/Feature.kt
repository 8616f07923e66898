/*
 * Gson-mapped feature description; SerializedName maps its snake_case JSON keys, and only name is
 * publicly readable.
 */
package com.flagsmith.entities

import com.google.gson.annotations.SerializedName

data class Feature (
    private var id: Long,
    var name: String,
    @SerializedName("created_date")
    private var createdDate: String,
    private var description: String,
    @SerializedName("initial_value")
    private var initialValue: String,
    @SerializedName("default_enabled")
    private var defaultEnabled: Boolean,
    private var type: String
)
