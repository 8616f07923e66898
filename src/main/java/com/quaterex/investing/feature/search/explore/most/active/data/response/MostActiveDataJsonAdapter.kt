package com.quaterex.investing.feature.search.explore.most.active.data.response

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.cdd
import unnamed.uxp
import unnamed.xq7

class MostActiveDataJsonAdapter(moshi: Moshi) : JsonAdapter<MostActiveData>() {
    private val options: cdd = cdd.a("screen_data")
    private val screenDataAdapter: JsonAdapter<MostActiveScreenData> = moshi.b(MostActiveScreenData::class.java, xq7.b, "screenData")
    public override fun fromJson(reader: JsonReader): MostActiveData {
        reader.b()
        // Stays null until "screen_data" is read; if still null after the loop, the return below
        // throws.
        var screenData0: MostActiveScreenData? = null
        while (reader.n()) {
            // The options list holds only "screen_data", so 0 is its index; every other field
            // takes the -1 branch.
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }

                0 -> {
                    // A JSON null for "screen_data" throws here. If the key repeats, the last
                    // value wins.
                    screenData0 = screenDataAdapter.fromJson(reader) ?: throw uxp.l(
                        "screenData",
                        "screen_data",
                        reader
                    )
                }
            }
        }
        reader.d()
        // A missing "screen_data" throws instead of building the object.
        return MostActiveData(
            screenData = screenData0 ?: throw uxp.f("screenData", "screen_data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: MostActiveData?) {
        // A null value is rejected with NullPointerException, not written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.g()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(MostActiveData)"
}
