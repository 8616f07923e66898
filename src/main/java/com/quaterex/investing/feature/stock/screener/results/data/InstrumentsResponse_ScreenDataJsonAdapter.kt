/*
 * Converts a screen-data JSON object to and from ScreenData, mapping the key pairs_attr to attr
 * and the key pairs_additional to additional. Reading walks the object once and passes each known
 * key's value to a list adapter that Moshi supplies at construction. Any other key is skipped.
 * Writing emits both keys in a fixed order. pairs_attr is required, while pairs_additional may be
 * absent or null.
 */
package com.quaterex.investing.feature.stock.screener.results.data

import com.quaterex.investing.feature.stock.screener.results.data.InstrumentsResponse.Additional
import com.quaterex.investing.feature.stock.screener.results.data.InstrumentsResponse.Attr
import com.quaterex.investing.feature.stock.screener.results.data.InstrumentsResponse.ScreenData
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class InstrumentsResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenData>() {
    /**
     * The index order here is what selectName returns: 0 for pairs_attr, 1 for pairs_additional
     * and -1 for any other name.
     */
    val options: JsonReader.Options = JsonReader.Options.of("pairs_attr", "pairs_additional")

    val attrAdapter: JsonAdapter<List<Attr>> = moshi.adapter<List<Attr>>(
        Types.newParameterizedType(List::class.java, Attr::class.java),
        emptySet(), "attr")

    val additionalAdapter: JsonAdapter<List<Additional>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Additional::class.java), emptySet(), "additional")

    override fun fromJson(reader: JsonReader): ScreenData {
        reader.beginObject()

        var attr: List<Attr>? = null
        var additional: List<Additional>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attr = attrAdapter.fromJson(reader)
                    // An explicit JSON null for pairs_attr is rejected here, while a missing key
                    // is rejected after the loop by missingProperty, so the two failures give
                    // different messages.
                    if (attr == null) {
                        throw Util.unexpectedNull("attr", "pairs_attr",
                                reader)
                    }
                }

                // Left null when the key is absent or holds null; if the key repeats, the last
                // value wins.
                1 -> additional = additionalAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ScreenData(
                attr ?: throw Util.missingProperty("attr", "pairs_attr", reader),
        additional)
    }

    override fun toJson(writer: JsonWriter, value: ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("pairs_attr")
        attrAdapter.toJson(writer, value.attr)
        writer.name("pairs_additional")
        additionalAdapter.toJson(writer, value.additional)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(InstrumentsResponse.ScreenData)") }
}
