package com.quaterex.investing.feature.search.explore.most.active.data.response

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.cdd
import unnamed.iem
import unnamed.uxp
import unnamed.xq7

class MostActiveResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MostActiveResponse>() {
    private val options: cdd = cdd.a("data")
    /**
     * Reads "data" as a list, with each element read as MostActiveData.
     */
    private val dataAdapter: JsonAdapter<List<MostActiveData>> = moshi.b(iem.C(MutableList::class.java,
            MostActiveData::class.java), xq7.b, "data")
    public override fun fromJson(reader: JsonReader): MostActiveResponse {
        reader.b()
        var data0: List<MostActiveData>? = null
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }

                0 -> {
                    // A JSON null for "data" throws; an empty array gives an empty list.
                    data0 = dataAdapter.fromJson(reader) ?: throw uxp.l("data_", "data", reader)
                }
            }
        }
        reader.d()
        // A missing "data" key throws instead of giving an empty list.
        return MostActiveResponse(data = data0 ?: throw uxp.f("data_", "data", reader))
    }

    public override fun toJson(writer: JsonWriter, value: MostActiveResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("data")
        dataAdapter.toJson(writer, value.data)
        writer.g()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(MostActiveResponse)"
}
