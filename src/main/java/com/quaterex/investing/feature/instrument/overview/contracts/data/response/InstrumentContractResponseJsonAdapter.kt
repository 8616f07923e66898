/*
 * Reads and writes InstrumentContractResponse as a flat JSON object of eight string fields.
 * fromJson walks the object once, matches each key by index against the options table and keeps
 * each value in a nullable local. It builds the data class once the loop ends, so every field must
 * have appeared with a non-null value. toJson emits the same eight keys in a fixed order, with one
 * String adapter from the Moshi instance serving every field.
 */
package com.quaterex.investing.feature.instrument.overview.contracts.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InstrumentContractResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentContractResponse>() {
    /**
     * Key order here fixes the indexes 0 to 7 that selectName returns and that the when branches
     * below rely on; reordering one without the other would store values in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("change", "high", "last", "low",
            "month", "open", "time", "volume")

    /**
     * Shared by all eight fields; the "change" argument is only the field name Moshi reports if
     * this lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "change")

    override fun fromJson(reader: JsonReader): InstrumentContractResponse {
        reader.beginObject()
        // Locals stay null until their key is read, which is how a missing key is detected after
        // the loop; a repeated key simply overwrites the earlier value.
        var change: String? = null
        var high: String? = null
        var last: String? = null
        var low: String? = null
        var month: String? = null
        var open: String? = null
        var time: String? = null
        var volume: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, e.g. {"change": null} throws before any
                // later key is read.
                0 -> change = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change",
                        "change", reader)
                1 -> high = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high",
                        "high", reader)
                2 -> last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last",
                        "last", reader)
                3 -> low = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("low", "low",
                        reader)
                4 -> month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month",
                        "month", reader)
                5 -> open = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("open_",
                        "open", reader)
                6 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                        "time", reader)
                7 -> volume = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume",
                        "volume", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys such as "extra": {...} are dropped whole, nested content
                    // included, so added fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only after the object is fully consumed; e.g. an object
        // without "volume" reads every other field, then throws here.
        return InstrumentContractResponse(
                change = change ?: throw Util.missingProperty("change", "change", reader),
                high = high ?: throw Util.missingProperty("high", "high", reader),
                last = last ?: throw Util.missingProperty("last", "last", reader),
                low = low ?: throw Util.missingProperty("low", "low", reader),
                month = month ?: throw Util.missingProperty("month", "month", reader),
                open = open ?: throw Util.missingProperty("open_", "open", reader),
                time = time ?: throw Util.missingProperty("time", "time", reader),
                volume = volume ?: throw Util.missingProperty("volume", "volume", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentContractResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("change")
        stringAdapter.toJson(writer, value_.change)
        writer.name("high")
        stringAdapter.toJson(writer, value_.high)
        writer.name("last")
        stringAdapter.toJson(writer, value_.last)
        writer.name("low")
        stringAdapter.toJson(writer, value_.low)
        writer.name("month")
        stringAdapter.toJson(writer, value_.month)
        writer.name("open")
        stringAdapter.toJson(writer, value_.open)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("volume")
        stringAdapter.toJson(writer, value_.volume)
        writer.endObject()
    }

    /**
     * The capacity 48 equals the resulting text length, 21 + 26 + 1 characters.
     */
    override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("InstrumentContractResponse").append(')') }
}
