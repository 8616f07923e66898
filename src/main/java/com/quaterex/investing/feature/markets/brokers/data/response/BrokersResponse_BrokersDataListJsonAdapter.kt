/*
 * Converts the object holding brokers_data_list and delegates the array to a List<BrokersData>
 * adapter obtained from Moshi. fromJson keeps only that key, skips any other, and requires it once
 * the object closes. toJson writes it back as the only key.
 */
package com.quaterex.investing.feature.markets.brokers.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrokersResponse_BrokersDataListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrokersResponse.BrokersDataList>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "brokers_data_list"
    )

    /**
     * The type is built as MutableList<BrokersData> so Moshi supplies a collection adapter; an
     * empty array parses to an empty list, while one malformed broker fails the whole list.
     */
    private val listAdapter: JsonAdapter<List<BrokersResponse.BrokersData>> =
        moshi.adapter<List<BrokersResponse.BrokersData>>(
            Types.newParameterizedType(
                MutableList::class.java,
                BrokersResponse.BrokersData::class.java
            ),
            emptySet(), "brokersData"
        )

    /**
     * Capacity 53 is 21, plus 31 for BrokersResponse.BrokersDataList, plus 1.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("BrokersResponse.BrokersDataList")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BrokersResponse.BrokersDataList {
        var brokersData: List<BrokersResponse.BrokersData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here; an absent key throws missingProperty after
                // endObject.
                0 -> brokersData = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("brokersData", "brokers_data_list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrokersResponse.BrokersDataList(
            brokersData = brokersData
                ?: throw Util.missingProperty("brokersData", "brokers_data_list", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrokersResponse.BrokersDataList?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("brokers_data_list")
        listAdapter.toJson(writer, value_.brokersData)
        writer.endObject()
    }
}
