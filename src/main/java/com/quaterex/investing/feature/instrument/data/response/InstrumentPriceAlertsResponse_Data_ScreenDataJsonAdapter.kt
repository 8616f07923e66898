/*
 * Reads and writes the ScreenData object, whose only field is a JSON "data" list of alert items.
 * Each list element is handled by the AlertItem adapter that Moshi resolves for the parameterized
 * List type. Reading walks the object once, keeps the last "data" value seen, and skips all other
 * keys. The list must be present and non-null.
 */
package com.quaterex.investing.feature.instrument.data.response

import unnamed.Assertions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class InstrumentPriceAlertsResponse_Data_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentPriceAlertsResponse.Data.ScreenData>() {

    val options = Options.of("data")

    /**
     * Built once from the Moshi passed in, so element parsing uses whatever adapter that Moshi
     * holds for AlertItem.
     */
    val dataAdapter: JsonAdapter<List<InstrumentPriceAlertsResponse.Data.ScreenData.AlertItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InstrumentPriceAlertsResponse.Data.ScreenData.AlertItem::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): InstrumentPriceAlertsResponse.Data.ScreenData {
        var data: List<InstrumentPriceAlertsResponse.Data.ScreenData.AlertItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once. A duplicate "data" key overwrites the
                // earlier list.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Data is still null here only when the key never appeared, so for {} this throws a
        // missing-property error.
        return InstrumentPriceAlertsResponse.Data.ScreenData(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentPriceAlertsResponse.Data.ScreenData)"

    override fun toJson(writer: JsonWriter, value: InstrumentPriceAlertsResponse.Data.ScreenData?) {
        if (value == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("data")
            dataAdapter.toJson(writer, value.data)
            writer.endObject()
        }
    }
}
