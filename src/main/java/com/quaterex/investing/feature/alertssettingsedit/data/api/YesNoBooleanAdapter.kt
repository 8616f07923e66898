/*
 * Maps the JSON strings "Yes" and "No", matched in any letter case, to Boolean and back. Any other
 * string throws JsonDataException, and writing always gives the capitalized form.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

class YesNoBooleanAdapter {
    @FromJson
    fun fromJson(value: String): Boolean =
        when (value.lowercase()) {
            "yes" -> true
            "no" -> false
            else -> throw JsonDataException("Expected 'Yes' or 'No', but got: '$value'")
        }

    @ToJson
    fun toJson(value: Boolean): String = if (value) "Yes" else "No"
}
