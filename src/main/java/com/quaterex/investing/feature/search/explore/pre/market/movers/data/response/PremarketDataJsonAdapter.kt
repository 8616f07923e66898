/*
 * Maps the MOSTACTIVE array to and from PremarketData through a List<Instrument> adapter. Each
 * array element is parsed by the Instrument adapter that Moshi resolves for that element type, and
 * all other keys are skipped.
 */
package com.quaterex.investing.feature.search.explore.pre.market.movers.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PremarketDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PremarketData>() {

    /**
     * Matching uses the exact uppercase key MOSTACTIVE, so a key with different casing falls to
     * the skip branch and then fails as missing.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("MOSTACTIVE")

    private val mostActiveListAdapter: JsonAdapter<List<Instrument>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Instrument::class.java,
            ),
            emptySet(),
            "mostActive",
        )

    override fun fromJson(reader: JsonReader): PremarketData {
        var mostActive: List<Instrument>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If any element lacks a required Instrument field, the element adapter throws and
                // the whole PremarketData parse fails.
                0 -> mostActive = mostActiveListAdapter.fromJson(reader)
                    ?: throw unexpectedNull("mostActive", "MOSTACTIVE", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PremarketData(
            mostActive = mostActive
                ?: throw missingProperty("mostActive", "MOSTACTIVE", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PremarketData?,
    ) {
        // Writing requires a non-null value, and the list adapter then writes the instruments
        // element by element.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MOSTACTIVE")
        mostActiveListAdapter.toJson(writer, value.mostActive)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PremarketData)"
}
