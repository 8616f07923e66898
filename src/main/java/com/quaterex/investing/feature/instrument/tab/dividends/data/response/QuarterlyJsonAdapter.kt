/*
 * Converts Quarterly values to and from a JSON object with Moshi. fromJson reads the five keys in
 * any order and stores each one in a nullable local. It builds Quarterly only after endObject,
 * once every property has been seen. toJson writes the same keys in a fixed order. It uses two
 * shared adapters: one for the three String properties and one for the two Long properties.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class QuarterlyJsonAdapter(moshi: Moshi) : JsonAdapter<Quarterly>() {
    /**
     * The position of each name is its branch number in the when inside fromJson: dividend is 0
     * and yield is 4. Reordering or inserting a name here must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dividend",
        "ex_div_date", "payment_date", "type", "yield"
    )
    /**
     * This one instance reads and writes all three String properties (dividend, type and yield),
     * not only dividend.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(), "dividend"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        kotlin.collections.emptySet(), "exDivDate"
    )

    override fun fromJson(reader: JsonReader): Quarterly {
        var dividend: String? = null
        var exDivDate: Long? = null
        var paymentDate: Long? = null
        var type: String? = null
        var yield_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options. A repeated key overwrites the
            // earlier local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> dividend = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dividend", "dividend", reader)
                1 -> exDivDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("exDivDate", "ex_div_date", reader)
                2 -> paymentDate = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentDate", "payment_date", reader)
                3 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> yield_ = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yield_", "yield", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null has already failed above with unexpectedNull. A key that never appeared
        // leaves its local null and fails here with missingProperty. For example, an object
        // without payment_date throws naming paymentDate and payment_date.
        return Quarterly(
            dividend = dividend ?: throw Util.missingProperty("dividend", "dividend", reader),
            exDivDate = exDivDate ?: throw Util.missingProperty("exDivDate", "ex_div_date", reader),
            paymentDate = paymentDate ?: throw Util.missingProperty("paymentDate", "payment_date", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            `yield` = yield_ ?: throw Util.missingProperty("yield_", "yield", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Quarterly?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dividend")
        this.stringAdapter.toJson(writer, value.dividend)
        writer.name("ex_div_date")
        this.longAdapter.toJson(writer, value.exDivDate)
        writer.name("payment_date")
        this.longAdapter.toJson(writer, value.paymentDate)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("yield")
        this.stringAdapter.toJson(writer, value.`yield`)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact output length: 21 characters of prefix, 9 for Quarterly and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Quarterly").append(')')
    }
}
