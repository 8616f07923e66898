/*
 * Converts one "data" entry between JSON and InstrumentNewsResponseData with a Moshi reader or
 * writer. fromJson walks the object key by key, hands "screen_data" to the nested screen-data
 * adapter and both string keys to one String adapter, then builds the data class once the object
 * closes. toJson writes the three keys in a fixed order through the same delegate adapters, so
 * both directions share one set of adapters created from the Moshi instance at construction.
 */
package com.quaterex.investing.feature.instrument.news.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class InstrumentNewsResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentNewsResponseData>() {

    /**
     * Name order fixes the indices selectName returns: 0 screen_data, 1 screen_ID, 2
     * screen_layout; reordering breaks the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data", "screen_ID", "screen_layout")

    private val screenDataAdapter: JsonAdapter<InstrumentNewsResponseScreenData> =
        moshi.adapter<InstrumentNewsResponseScreenData>(
            InstrumentNewsResponseScreenData::class.java, emptySet(), "screenData"
        )

    /**
     * Plain String adapter; screen_ID and screen_layout both go through it because their types
     * match.
     */
    private val screenIDAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "screenID")

    override fun fromJson(reader: JsonReader): InstrumentNewsResponseData {
        // Locals start null, so a value still null after the loop means its key never appeared; a
        // repeated key simply overwrites the earlier value.
        var screenData: InstrumentNewsResponseScreenData? = null
        var screenID: String? = null
        var screenLayout: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    screenData = screenDataAdapter.fromJson(reader)
                    if (screenData == null) throw unexpectedNull("screenData", "screen_data",
                        reader)
                }
                1 -> {
                    screenID = screenIDAdapter.fromJson(reader)
                    if (screenID == null) throw unexpectedNull("screenID", "screen_ID", reader)
                }
                2 -> {
                    screenLayout = screenIDAdapter.fromJson(reader)
                    if (screenLayout == null) throw unexpectedNull("screenLayout", "screen_layout",
                        reader)
                }
                -1 -> {
                    // Unknown keys give -1; skipping both name and value keeps the reader on the
                    // next key, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A JSON null was already rejected in its branch, so a null here means the key was absent;
        // {"screen_ID":"a","screen_layout":"b"} fails on screen_data.
        return InstrumentNewsResponseData(screenData = screenData ?: throw missingProperty(
            "screenData", "screen_data", reader),
            screenID = screenID ?: throw missingProperty("screenID", "screen_ID", reader),
            screenLayout = screenLayout ?: throw missingProperty("screenLayout", "screen_layout",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentNewsResponseData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)

        writer.name("screen_ID")
        screenIDAdapter.toJson(writer, value.screenID)

        writer.name("screen_layout")
        screenIDAdapter.toJson(writer, value.screenLayout)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentNewsResponseData)"
}
