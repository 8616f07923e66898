/*
 * Converts a PrimaryFilters object to and from a JSON object with five required keys, handing each
 * value to adapters taken from the Moshi instance passed to the constructor. fromJson reads the
 * names once, in whatever order they arrive, and keeps each decoded value in a local variable. It
 * builds PrimaryFilters only after endObject, and fails if any key never appeared. toJson writes
 * the same five names in a fixed order. The countries value has its own adapter, and the other
 * four share one list adapter because they have the same element type.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.quaterex.investing.feature.stock.screener.data.response.ZennoTecResponse.KeyName
import com.quaterex.investing.feature.stock.screener.data.response.ZennoTecResponse.PrimaryFilters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ZennoTecResponse_PrimaryFiltersJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryFilters>() {
    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * when branches in fromJson: countries is 0 and equityTypes is 4.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "countries", "exchanges", "sectors", "industries", "equityTypes"
    )

    val countriesAdapter: JsonAdapter<PrimaryFilters.Countries> =
        moshi.adapter<PrimaryFilters.Countries>(
            PrimaryFilters.Countries::class.java,
            emptySet(), "countries"
        )

    /**
     * One adapter serves exchanges, sectors, industries and equityTypes; the "exchanges" string is
     * only the field name Moshi uses in its messages.
     */
    val keyNameListAdapter: JsonAdapter<List<KeyName>> = moshi.adapter<List<KeyName>>(
        Types.newParameterizedType(
            List::class.java,
            KeyName::class.java
        ), emptySet(), "exchanges"
    )

    override fun fromJson(reader: JsonReader): PrimaryFilters {
        var countries: PrimaryFilters.Countries? = null
        var exchanges: List<KeyName>? = null
        var sectors: List<KeyName>? = null
        var industries: List<KeyName>? = null
        var equityTypes: List<KeyName>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the next name in options, or -1 without consuming it
            // if nothing matches. A key that appears twice overwrites its earlier value, so
            // {"sectors":[A],"sectors":[B]} keeps [B].
            when (reader.selectName(options)) {
                // A null result from the delegate, such as for an explicit JSON null, is rejected
                // right away with an error that names the property and the reader's path.
                0 -> countries = countriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "countries",
                    "countries",
                    reader
                )

                1 -> exchanges = keyNameListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "exchanges",
                    "exchanges",
                    reader
                )

                2 -> sectors = keyNameListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sectors",
                    "sectors",
                    reader
                )

                3 -> industries = keyNameListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "industries",
                    "industries",
                    reader
                )

                4 -> equityTypes = keyNameListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "equityTypes",
                    "equityTypes",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested objects or arrays,
                    // so an extra key such as "regions" leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        // The loop ends only when hasNext is false, so every name has been consumed before the
        // object is closed.
        reader.endObject()

        // Any key that never appeared leaves its local null, so an object lacking industries fails
        // here with a missing-property error instead of producing a partial PrimaryFilters.
        return PrimaryFilters(
            countries = countries ?: throw Util.missingProperty(
                "countries",
                "countries",
                reader
            ),
            exchanges = exchanges ?: throw Util.missingProperty("exchanges", "exchanges", reader),
            sectors = sectors ?: throw Util.missingProperty("sectors", "sectors", reader),
            industries = industries ?: throw Util.missingProperty("industries", "industries", reader),
            equityTypes = equityTypes ?: throw Util.missingProperty(
                "equityTypes",
                "equityTypes",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrimaryFilters?) {
        if (value_ == null) {
            // Null is refused outright; a caller that may hold null has to use the nullSafe
            // wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in this fixed order whatever order they were read in, so a round trip
        // can reorder keys.
        writer.beginObject()
        writer.name("countries")
        countriesAdapter.toJson(writer, value_.countries)
        writer.name("exchanges")
        keyNameListAdapter.toJson(writer, value_.exchanges)
        writer.name("sectors")
        keyNameListAdapter.toJson(writer, value_.sectors)
        writer.name("industries")
        keyNameListAdapter.toJson(writer, value_.industries)
        writer.name("equityTypes")
        keyNameListAdapter.toJson(writer, value_.equityTypes)
        writer.endObject()
    }

    /**
     * The number passed to buildString is only the builder's starting capacity; the text can grow
     * past it.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ZennoTecResponse.PrimaryFilters").append(')')
    }
}
