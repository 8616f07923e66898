/*
 * Converts one instrument row between JSON and DravoVioResponse.InstrumentData. fromJson matches
 * each key against a fixed options table, decodes the id with a Long adapter and the four text
 * fields with one shared String adapter, and keeps the results in nullable locals until the object
 * ends. Only then is the data class built, and all five keys are required: a null value throws as
 * soon as it is read, and an absent key throws at construction. toJson writes the five keys back
 * in the table's order.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DravoVioResponse_InstrumentDataJsonAdapter(moshi: Moshi) : JsonAdapter<DravoVioResponse.InstrumentData>() {
    /**
     * Indices 0 to 4 follow this order and drive the when branches below; for example,
     * "pair_name_base" selects 2 and sets instrumentName. Reordering the names without changing
     * the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "pair_symbol", "pair_name_base", "pair_type_section", "exchange_country_ID")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "instrumentId")

    /**
     * A single String adapter serves all four text fields because they share one type and carry no
     * qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "instrumentShortName")

    /**
     * Capacity 63 = 21 for the prefix, 41 for "DravoVioResponse.InstrumentData", 1 for
     * ')'.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("DravoVioResponse.InstrumentData")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): DravoVioResponse.InstrumentData {
        var instrumentId: Long? = null
        var instrumentShortName: String? = null
        var instrumentName: String? = null
        var instrumentTypeText: String? = null
        var exchangeCountryId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> instrumentId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentId", "pair_ID", reader)

                1 -> instrumentShortName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "instrumentShortName",
                        "pair_symbol",
                        reader,
                    )

                2 -> instrumentName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "instrumentName",
                        "pair_name_base",
                        reader,
                    )

                3 -> instrumentTypeText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "instrumentTypeText",
                        "pair_type_section",
                        reader,
                    )

                4 -> exchangeCountryId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "exchangeCountryId",
                        "exchange_country_ID",
                        reader,
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis check runs in argument order, so when several keys are missing the exception
        // names the first absent one, pair_ID before pair_symbol and so on.
        return DravoVioResponse.InstrumentData(
            instrumentId = instrumentId
                ?: throw Util.missingProperty("instrumentId", "pair_ID", reader),
            instrumentShortName = instrumentShortName
                ?: throw Util.missingProperty("instrumentShortName", "pair_symbol", reader),
            instrumentName = instrumentName
                ?: throw Util.missingProperty("instrumentName", "pair_name_base", reader),
            instrumentTypeText = instrumentTypeText
                ?: throw Util.missingProperty("instrumentTypeText", "pair_type_section", reader),
            exchangeCountryId = exchangeCountryId
                ?: throw Util.missingProperty("exchangeCountryId", "exchange_country_ID", reader),
        )
    }

    /**
     * Unlike reading, writing emits all five keys every time, since the data class fields are
     * non-null.
     */
    override fun toJson(writer: JsonWriter, value_: DravoVioResponse.InstrumentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_ID")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.name("pair_symbol")
        stringAdapter.toJson(writer, value_.instrumentShortName)
        writer.name("pair_name_base")
        stringAdapter.toJson(writer, value_.instrumentName)
        writer.name("pair_type_section")
        stringAdapter.toJson(writer, value_.instrumentTypeText)
        writer.name("exchange_country_ID")
        stringAdapter.toJson(writer, value_.exchangeCountryId)
        writer.endObject()
    }
}
