/*
 * Reads and writes KeyMetric with Moshi, where every field may be null or absent. Unlike the other
 * adapters here, fromJson raises no missing-property or unexpected-null error, and such fields
 * simply stay null in the built object.
 */
package com.quaterex.investing.feature.popular.screens.section.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PopularScreenSectionResponse_KeyMetricJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PopularScreenSectionResponse.KeyMetric>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "sentiment", "value")
    /**
     * Typed as String? because id, name and value may all be null; a null from the delegate passes
     * straight into the field.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * javaObjectType asks for java.lang.Long rather than primitive long, matching the nullable
     * sentiment property.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "sentiment")

    override fun fromJson(reader: JsonReader): PopularScreenSectionResponse.KeyMetric {
        var id: String? = null
        var name: String? = null
        var sentiment: Long? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check follows, so "id": null and an absent id both end as id = null, and
                // a repeated key keeps the last value.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> sentiment = longAdapter.fromJson(reader)
                3 -> value = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no missingProperty check, so an empty object {} gives KeyMetric(null, null,
        // null, null).
        return PopularScreenSectionResponse.KeyMetric(
            id = id,
            name = name,
            sentiment = sentiment,
            value = value
        )
    }

    /**
     * All four names are written even when a value is null; whether such a name survives in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PopularScreenSectionResponse.KeyMetric?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("sentiment")
        longAdapter.toJson(writer, value.sentiment)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * 60 matches the label length: 21 + 28 + 1 for the dot + 9 for KeyMetric + 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(PopularScreenSectionResponse.KeyMetric)")
    }
}
