/*
 * Moshi adapter that maps the JSON strings Yes and No to Boolean, ignoring case on read and always
 * writing the capitalized form.
 */
package com.quaterex.investing.feature.instrument.data.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

internal class YesNoBooleanAdapter {

    @FromJson
    fun fromJson(value: String): Boolean {
        // Kotlin's lowercase() ignores the device locale, so "YES" matches everywhere; any other
        // value, such as "true", fails parsing.
        return when (value.lowercase()) {
            "yes" -> true
            "no" -> false
            else -> throw JsonDataException("Expected 'Yes' or 'No', but got: '$value'")
        }
    }

    @ToJson
    fun toJson(value: Boolean): String {
        return if (value) "Yes" else "No"
    }
}
