/*
 * Reads and writes NextEarningsDate as a JSON object with keys locked, sentiment and value. The
 * field adapters are looked up once from the Moshi instance at construction. fromJson collects
 * each key into a nullable local, then builds the object after endObject. toJson writes the three
 * keys in a fixed order.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.util.Date

class NextEarningsDateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NextEarningsDate>() {

    private val options: JsonReader.Options = JsonReader.Options.of("locked", "sentiment", "value")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "locked")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "sentiment")

    /**
     * Resolved from the Moshi instance, so construction depends on a Date adapter being registered
     * there; the date format on the wire is whatever that adapter uses.
     */
    private val dateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): NextEarningsDate {
        var locked: Boolean? = null
        var sentiment: Int? = null
        var value: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked", "locked", reader)
                1 -> sentiment = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentiment", "sentiment", reader)
                // No null check here: a JSON null and a missing value key both leave value null.
                2 -> value = dateAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // locked and sentiment are required; if either key never appeared, missingProperty throws
        // instead of falling back to a default.
        return NextEarningsDate(
            locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
            sentiment = sentiment ?: throw Util.missingProperty("sentiment", "sentiment", reader),
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: NextEarningsDate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locked")
        booleanAdapter.toJson(writer, value.locked)
        writer.name("sentiment")
        intAdapter.toJson(writer, value.sentiment)
        writer.name("value")
        dateAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("NextEarningsDate")
        append(')')
    }
}
