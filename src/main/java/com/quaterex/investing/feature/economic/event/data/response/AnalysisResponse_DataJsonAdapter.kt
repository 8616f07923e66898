/*
 * Converts one element of the data list, an object whose only read key is screen_data, to and from
 * AnalysisResponse.Data. The nested object goes to the ScreenData adapter from Moshi, other keys
 * are skipped, and a missing or null screen_data fails the whole parse.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AnalysisResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalysisResponse.Data>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("screen_data")

    /**
     * Resolved through Moshi, so parsing of ScreenData, including its nullable news and analysis
     * lists, happens in that adapter rather than here.
     */
    private val screenDataAdapter: JsonAdapter<AnalysisResponse.ScreenData> =
        moshi.adapter(
            AnalysisResponse.ScreenData::class.java,
            emptySet(),
            "screenData",
        )

    override fun fromJson(reader: JsonReader): AnalysisResponse.Data {
        var screenData: AnalysisResponse.ScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    screenData =
                        screenDataAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "screenData",
                            "screen_data",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before building Data leaves the reader at the next list element or at
        // the end of the list.
        reader.endObject()
        // A null here means screen_data never appeared, since an explicit null already threw
        // inside the loop.
        return AnalysisResponse.Data(
            screenData = screenData ?: throw missingProperty(
                "screenData",
                "screen_data",
                reader,
            ),
        )
    }

    /**
     * Writes only screen_data, so keys that were skipped on input are not reproduced.
     */
    override fun toJson(writer: JsonWriter, value: AnalysisResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnalysisResponse.Data)"
}
