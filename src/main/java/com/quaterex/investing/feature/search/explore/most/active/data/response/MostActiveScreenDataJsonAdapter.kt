package com.quaterex.investing.feature.search.explore.most.active.data.response

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.cdd
import unnamed.iem
import unnamed.uxp
import unnamed.xq7

class MostActiveScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<MostActiveScreenData>() {
    private val options: cdd = cdd.a("pairs_data")
    /**
     * Each "pairs_data" element is read as MostActiveInstrumentData, so one element with no
     * "pair_ID" fails the whole list.
     */
    private val instrumentsDataAdapter: JsonAdapter<List<MostActiveInstrumentData>> = moshi.b(iem.C(MutableList::class.java,
            MostActiveInstrumentData::class.java), xq7.b, "instrumentsData")
    public override fun fromJson(reader: JsonReader): MostActiveScreenData {
        reader.b()
        var instrumentsData0: List<MostActiveInstrumentData>? = null
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }

                0 -> {
                    // A JSON null for "pairs_data" throws; a repeated key keeps the last value.
                    instrumentsData0 = instrumentsDataAdapter.fromJson(reader) ?: throw uxp.l("instrumentsData",
                            "pairs_data",
                            reader)
                }
            }
        }
        reader.d()
        // A missing "pairs_data" throws; `[]` gives an empty list.
        return MostActiveScreenData(instrumentsData = instrumentsData0 ?: throw uxp.f("instrumentsData",
                "pairs_data", reader))
    }

    public override fun toJson(writer: JsonWriter, value: MostActiveScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("pairs_data")
        instrumentsDataAdapter.toJson(writer, value.instrumentsData)
        writer.g()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(MostActiveScreenData)"
}
