/*
 * Reads and writes the BrokersDataList wrapper, whose single key brokers_data_list holds an array
 * of BrokersData. The array goes through a List adapter obtained from Moshi for the parameterized
 * type, which reads each element in turn, so one bad item makes the whole list fail.
 */
package com.quaterex.investing.feature.bannersaffiliation.drawer.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BrokersResponse_BrokersDataListJsonAdapter(moshi: Moshi) :
        JsonAdapter<BrokersResponse.BrokersDataList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("brokers_data_list")

    /**
     * newParameterizedType keeps the element type at runtime, which List::class.java alone would
     * lose to erasure.
     */
    private val listOfBrokersDataAdapter: JsonAdapter<List<BrokersResponse.BrokersData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                BrokersResponse.BrokersData::class.java), emptySet(), "brokersData")

    override fun fromJson(reader: JsonReader): BrokersResponse.BrokersDataList {
        var brokersData: List<BrokersResponse.BrokersData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array yields an empty list and passes; only a JSON null or an absent
                // key fails.
                0 -> brokersData = listOfBrokersDataAdapter.fromJson(reader)
                        ?: throw unexpectedNull("brokersData", "brokers_data_list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrokersResponse.BrokersDataList(
                brokersData = brokersData ?: throw missingProperty("brokersData", "brokers_data_list",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BrokersResponse.BrokersDataList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brokers_data_list")
        // Elements are written through the same list adapter, in list order.
        listOfBrokersDataAdapter.toJson(writer, value.brokersData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BrokersResponse.BrokersDataList)"
}
