/*
 * Reads and writes SixMonthsReturn as a JSON object with keys locked, sentiment and value, each
 * handled by a Moshi adapter fetched once in the constructor. fromJson collects fields into
 * nullable locals in whatever order the keys arrive and skips unknown keys. It then builds the
 * object, failing if locked or sentiment was absent or null. toJson writes the three keys in a
 * fixed order.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SixMonthsReturnJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SixMonthsReturn>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is locked, 1 is sentiment, 2 is
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locked", "sentiment", "value")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "locked")

    /**
     * Reads through the reader's int parsing, so 3 and 3.0 both give 3, while 2.5 is rejected as
     * not an int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "sentiment")

    /**
     * Uses the boxed Double type rather than the primitive, so a JSON null comes back as null
     * instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): SixMonthsReturn {
        var _reader_locked: Boolean? = null
        var _reader_sentiment: Int? = null
        var _reader_value: Double? = null
        reader.beginObject()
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
        // Required fields are checked only after the whole object is consumed, so the error for a
        // missing field is raised at the end; for example {"locked":true} fails on sentiment.
        return SixMonthsReturn(
            _reader_locked ?: throw missingProperty("locked", "locked", reader),
            _reader_sentiment ?: throw missingProperty("sentiment", "sentiment", reader),
            _reader_value,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SixMonthsReturn?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(SixMonthsReturn)"

}
