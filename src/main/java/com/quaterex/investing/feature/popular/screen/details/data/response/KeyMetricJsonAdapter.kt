/*
 * Reads and writes a KeyMetric as a JSON object with the keys id, name, sentiment and value.
 * Reading stores each adapter's result without any null check and skips unknown keys, so {} yields
 * a KeyMetric whose four properties are all null. Writing emits all four keys in that order.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KeyMetricJsonAdapter(moshi: Moshi) : JsonAdapter<KeyMetric>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sentiment", "value")

    /**
     * One String adapter serves id, name and value, since all three are unannotated strings; "id"
     * is only the name passed with the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This uses the boxed Integer type rather than primitive int, to match the nullable Int? held
     * by sentiment.
     */
    private val sentimentAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "sentiment")

    override fun fromJson(reader: JsonReader): KeyMetric {
        var id: String? = null
        var name: String? = null
        var sentiment: Int? = null
        var value: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> sentiment = sentimentAdapter.fromJson(reader)
                3 -> value = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName removes the key that selectName left unread, then skipValue
                    // discards its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KeyMetric(
            id = id,
            name = name,
            sentiment = sentiment,
            value = value
        )
    }

    /**
     * A null property is still handed to its adapter here, not left out.
     */
    override fun toJson(writer: JsonWriter, value: KeyMetric?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("sentiment")
        sentimentAdapter.toJson(writer, value.sentiment)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * The capacity of 31 is exactly 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("KeyMetric")
        append(')')
    }
}
