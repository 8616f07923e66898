/*
 * Converts ThreeMonthsReturn to and from a JSON object with keys locked, sentiment and value,
 * using three Moshi adapters fetched once at construction. Reading fills one nullable local per
 * recognised key, skips all other keys and builds the object only after the closing brace. It
 * throws if locked or sentiment never arrived or was null. Writing emits locked, sentiment and
 * value in that order.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ThreeMonthsReturnJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ThreeMonthsReturn>() {
    /**
     * Must stay in step with the when branches below: 0 is locked, 1 is sentiment and 2 is value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locked", "sentiment", "value")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "locked")

    /**
     * Primitive int parsing accepts whole numbers such as 4 or 4.0, but rejects 4.5 and null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "sentiment")

    /**
     * Uses the boxed Double type, so both a JSON null and a missing key leave value as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ThreeMonthsReturn {
        var _reader_locked: Boolean? = null
        var _reader_sentiment: Int? = null
        var _reader_value: Double? = null
        reader.beginObject()
        // Keys may arrive in any order; each recognised key fills its local, and a repeated key
        // overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _reader_locked = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "locked",
                        "locked",
                        reader
                    )
                }
                1 -> {
                    _reader_sentiment = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "sentiment",
                        "sentiment",
                        reader
                    )
                }
                2 -> {
                    _reader_value = nullableDoubleAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run after endObject, so a missing locked or sentiment fails only once the object
        // closes; for example {"sentiment":1,"value":2.5} throws for locked.
        return ThreeMonthsReturn(
            _reader_locked ?: throw missingProperty("locked", "locked", reader),
            _reader_sentiment ?: throw missingProperty("sentiment", "sentiment", reader),
            _reader_value,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ThreeMonthsReturn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locked")
        booleanAdapter.toJson(writer, value_.locked)
        writer.name("sentiment")
        intAdapter.toJson(writer, value_.sentiment)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ThreeMonthsReturn)"

}
