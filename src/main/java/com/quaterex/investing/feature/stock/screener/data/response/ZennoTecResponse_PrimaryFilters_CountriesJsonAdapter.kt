/*
 * Reads and writes PrimaryFilters.Countries as a two-key JSON object. It maps the JSON name
 * defaultCountryID onto the Kotlin property defaultCountryId, and the list of country strings onto
 * countryList. When reading, both keys must be present and non-null, and toJson always writes
 * both.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.quaterex.investing.feature.stock.screener.data.response.ZennoTecResponse.PrimaryFilters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ZennoTecResponse_PrimaryFilters_CountriesJsonAdapter(moshi: Moshi) :
    JsonAdapter<PrimaryFilters.Countries>() {
    /**
     * The JSON spelling ends in an upper-case ID, so a key sent as defaultCountryId does not match
     * index 0. It is skipped as unknown and then reported missing.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "defaultCountryID", "countryList"
    )

    /**
     * The field name given here uses the Kotlin spelling and only labels Moshi's messages.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "defaultCountryId"
    )

    val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "countryList"
    )

    override fun fromJson(reader: JsonReader): PrimaryFilters.Countries {
        var defaultCountryId: String? = null
        var countryList: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error for a null here cites both spellings: the property name first and the
                // JSON name second.
                0 -> defaultCountryId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("defaultCountryId", "defaultCountryID", reader)

                1 -> countryList = stringListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryList", "countryList", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unmatched values are discarded whole, so extra keys never reach either
                    // local.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If either key was absent its local is still null, and construction stops with a
        // missing-property error.
        return PrimaryFilters.Countries(
            defaultCountryId = defaultCountryId
                ?: throw Util.missingProperty("defaultCountryId", "defaultCountryID", reader),
            countryList = countryList
                ?: throw Util.missingProperty("countryList", "countryList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrimaryFilters.Countries?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The JSON spelling is written so that fromJson can read the output back.
        writer.name("defaultCountryID")
        stringAdapter.toJson(writer, value_.defaultCountryId)
        writer.name("countryList")
        stringListAdapter.toJson(writer, value_.countryList)
        writer.endObject()
    }

    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("ZennoTecResponse.PrimaryFilters.Countries")
            .append(')')
    }
}
