/*
 * Maps FairValueResponse.ModelHighlights to and from a JSON object holding a number, value, and
 * two strings, format and define. A Double adapter handles value, and one String adapter handles
 * both text keys. fromJson gathers them into nullable locals, skips unknown keys, and builds the
 * result only once all three have appeared. toJson writes value, format and define in that order.
 */
package com.quaterex.investing.feature.fair.value.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "ClassName")
internal class FairValueResponse_ModelHighlightsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FairValueResponse.ModelHighlights>() {
    /**
     * The when branches in fromJson use these positions: 0 for value, 1 for format and 2 for
     * define.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "format", "define")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "value",
        )

    /**
     * One adapter is shared by format and define because both are Strings; the name format only
     * labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "format",
        )

    /**
     * A null for any key throws at once, a repeated key keeps the last value read, and an unknown
     * key is skipped with its value.
     */
    override fun fromJson(reader: JsonReader): FairValueResponse.ModelHighlights {
        // value_ holds the JSON key value and is passed as the constructor's value argument.
        var value_: Double? = null
        var format: String? = null
        var define: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    value_ =
                        doubleAdapter.fromJson(reader)
                            ?: throw unexpectedNull("value__", "value", reader)

                1 ->
                    format =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("format", "format", reader)

                2 ->
                    define =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("define", "define", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means every key has been consumed before the presence checks
        // below run.
        reader.endObject()
        return FairValueResponse.ModelHighlights(
            value =
                value_
                    ?: throw missingProperty("value__", "value", reader),
            format =
                format
                    ?: throw missingProperty("format", "format", reader),
            define =
                define
                    ?: throw missingProperty("define", "define", reader),
        )
    }

    /**
     * A null highlight throws NullPointerException; otherwise value, format and define are always
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: FairValueResponse.ModelHighlights?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.name("format")
        stringAdapter.toJson(writer, value_.format)
        writer.name("define")
        stringAdapter.toJson(writer, value_.define)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FairValueResponse.ModelHighlights)"
}
