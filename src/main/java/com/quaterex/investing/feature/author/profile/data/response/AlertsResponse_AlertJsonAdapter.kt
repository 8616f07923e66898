/*
 * Reads and writes a single Alert object with Moshi, mapping author_ID and active through one
 * shared string adapter. Both fields are optional: a missing or JSON null key leaves the property
 * null, so absent values never cause a failure.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class AlertsResponse_AlertJsonAdapter(moshi: Moshi) : JsonAdapter<AlertsResponse.Alert>() {
    private val options: JsonReader.Options = JsonReader.Options.of("author_ID", "active")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "authorId")

    override fun fromJson(reader: JsonReader): AlertsResponse.Alert {
        var authorId: String? = null
        var active: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key repeated in the input overwrites the earlier value, e.g.
                // {"active":"1","active":"0"} yields active = "0".
                0 -> authorId = stringAdapter.fromJson(reader)
                1 -> active = stringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlertsResponse.Alert(
            authorId = authorId,
            active = active
        )
    }

    override fun toJson(writer: JsonWriter, value: AlertsResponse.Alert?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written in fixed order even when a property is null, with the null passed
        // straight to the string adapter.
        writer.beginObject()
        writer.name("author_ID")
        stringAdapter.toJson(writer, value.authorId)
        writer.name("active")
        stringAdapter.toJson(writer, value.active)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length: 21 prefix characters, 20 for AlertsResponse.Alert, one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AlertsResponse.Alert").append(')')
    }
}
