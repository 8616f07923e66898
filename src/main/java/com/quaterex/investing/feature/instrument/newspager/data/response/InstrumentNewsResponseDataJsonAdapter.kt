/*
 * Reads and writes InstrumentNewsResponseData, parsing the screen_data object with its own adapter
 * and screen_ID and screen_layout as strings. Parsing stores each field in a nullable local while
 * it scans the keys in any order. It builds the object only after the closing brace is read.
 */
package com.quaterex.investing.feature.instrument.newspager.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InstrumentNewsResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentNewsResponseData>() {
    /**
     * The option order fixes the indices matched below: 0 for screen_data, 1 for screen_ID, 2 for
     * screen_layout, and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data", "screen_ID",
            "screen_layout")

    private val screenDataAdapter: JsonAdapter<InstrumentNewsResponseScreenData> =
            moshi.adapter(InstrumentNewsResponseScreenData::class.java, emptySet(), "screenData")

    /**
     * One String adapter serves both screen_ID and screen_layout because they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "screenID")

    public override fun toString(): String = "GeneratedJsonAdapter(" +
            "InstrumentNewsResponseData" +
            ")"

    public override fun fromJson(reader: JsonReader): InstrumentNewsResponseData {
        var screenData: InstrumentNewsResponseScreenData? = null
        var screenID: String? = null
        var screenLayout: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("screenData", "screen_data", reader)
                // A JSON null for any of the three keys throws at once, naming both the Kotlin
                // property and the JSON key.
                1 -> screenID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("screenID", "screen_ID", reader)
                2 -> screenLayout = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("screenLayout", "screen_layout", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the object throws here. For example,
        // {"screen_ID":"a","screen_layout":"b"} fails on screen_data, which is checked first.
        return InstrumentNewsResponseData(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data",
                    reader),
            screenID = screenID ?: throw Util.missingProperty("screenID", "screen_ID", reader),
            screenLayout = screenLayout ?: throw Util.missingProperty("screenLayout",
                    "screen_layout", reader)
        )
    }

    /**
     * Writing emits the three keys in a fixed order whatever order they were read in, and a null
     * value is rejected unless the adapter is wrapped with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value: InstrumentNewsResponseData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.name("screen_ID")
        stringAdapter.toJson(writer, value.screenID)
        writer.name("screen_layout")
        stringAdapter.toJson(writer, value.screenLayout)
        writer.endObject()
    }
}
