/*
 * Converts the screen_data object, whose handled key pairs_attr holds a list. The list adapter
 * from Moshi hands each element to the Attr adapter. A failure in any Attr, such as a missing
 * pair_ID, propagates out of this fromJson and up through the Data and top-level adapters.
 */
package com.quaterex.investing.feature.melsalio.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_attr")

    private val listOfAttrAdapter: JsonAdapter<List<InstrumentResponse.Attr>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                InstrumentResponse.Attr::class.java,
            ),
            emptySet(),
            "pairsAttr",
        )

    override fun fromJson(reader: JsonReader): InstrumentResponse.ScreenData {
        var pairsAttr: List<InstrumentResponse.Attr>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty JSON array is accepted and yields an empty list; only a null value or a
                // missing key is rejected.
                0 -> pairsAttr =
                    listOfAttrAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "pairsAttr",
                            "pairs_attr",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"pairs_attr": []} returns a ScreenData with no attributes, while {} reaches
        // this point with pairsAttr null and throws.
        return InstrumentResponse.ScreenData(
            pairsAttr = pairsAttr ?: throw Util.missingProperty("pairsAttr", "pairs_attr", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("pairs_attr")
        listOfAttrAdapter.toJson(writer, value_.pairsAttr)
        writer.endObject()
    }

    /**
     * Capacity 51 is the exact length: 21 for GeneratedJsonAdapter( plus 29 for
     * InstrumentResponse.ScreenData plus 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(")
            append("InstrumentResponse.ScreenData")
            append(')')
        }
}
