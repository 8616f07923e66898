/*
 * Converts SelbeRelScreenData, the object holding the contracts array, to and from JSON. Array
 * elements are read and written by the InstrumentContractResponse adapter through a List adapter
 * obtained from Moshi. fromJson insists on a non-null contracts key and ignores other keys. toJson
 * writes only contracts.
 */
package com.quaterex.investing.feature.instrument.overview.contracts.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SelbeRelScreenDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<SelbeRelScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contracts")

    /**
     * Built from a parameterized List<InstrumentContractResponse> type, so the list adapter Moshi
     * returns reads each array element as one contract object.
     */
    private val contractsAdapter: JsonAdapter<List<InstrumentContractResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            InstrumentContractResponse::class.java), emptySet(), "contracts")

    override fun fromJson(reader: JsonReader): SelbeRelScreenData {
        reader.beginObject()
        var contracts: List<InstrumentContractResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A single contract missing any of its eight fields throws from the element
                // adapter and aborts this whole list.
                0 -> contracts = contractsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contracts", "contracts", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // E.g. {"contracts": null} fails inside the loop, while {} fails here.
        return SelbeRelScreenData(
                contracts = contracts ?: throw Util.missingProperty("contracts", "contracts",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SelbeRelScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contracts")
        contractsAdapter.toJson(writer, value_.contracts)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("SelbeRelScreenData").append(')') }
}
