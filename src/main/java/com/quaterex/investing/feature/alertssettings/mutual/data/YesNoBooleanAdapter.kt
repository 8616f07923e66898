/*
 * Moshi adapter that turns JSON strings Yes or No, in any letter case, into Boolean and throws
 * JsonDataException for any other string. When writing, it emits "Yes" or "No".
 */
package com.quaterex.investing.feature.alertssettings.mutual.data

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
