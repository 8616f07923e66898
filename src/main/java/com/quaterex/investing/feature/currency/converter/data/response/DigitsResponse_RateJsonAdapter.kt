/*
 * Reads and writes DigitsResponse.Rate, whose only field is the integer under "digits". The
 * adapter comes from Moshi for the primitive int type. The value is required: a null result throws
 * inside the loop, and a missing key throws after the object closes.
 */
package com.quaterex.investing.feature.currency.converter.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DigitsResponse_RateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DigitsResponse.Rate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("digits")

    /**
     * javaPrimitiveType asks for the int adapter rather than the boxed Integer one, and the !!
     * cannot fail for Int.
     */
    private val digitsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "digits")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): DigitsResponse.Rate {
        // Kept as Int? so that null can mean "not yet seen" until the check after endObject.
        var digits: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // For {"digits":4,"precision":2} only index 0 matches, giving Rate(digits = 4), and
            // the second key is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    digits = digitsAdapter.fromJson(reader)
                    if (digits == null) {
                        throw Util.unexpectedNull("digits", "digits", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (digits == null) {
            throw Util.missingProperty("digits", "digits", reader)
        }
        return DigitsResponse.Rate(
            digits = digits
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: DigitsResponse.Rate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("digits")
        digitsAdapter.toJson(writer, value.digits)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter").append('(').append("DigitsResponse.Rate").append(')')
    }
}
