package com.quaterex.investing.feature.search.explore.most.active.data.response

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.cdd
import unnamed.uxp
import unnamed.xq7

class MostActiveInstrumentDataJsonAdapter(moshi: Moshi) : JsonAdapter<MostActiveInstrumentData>() {
    private val options: cdd = cdd.a("pair_ID")
    /**
     * Uses the primitive long type, so the field never holds a boxed null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.b(Long::class.javaPrimitiveType!!, xq7.b, "id")
    public override fun fromJson(reader: JsonReader): MostActiveInstrumentData {
        reader.b()
        // Null means "pair_ID" has not been read yet.
        var id0: Long? = null
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }

                0 -> {
                    // A JSON null for "pair_ID" throws; a repeated key keeps the last value.
                    id0 = longAdapter.fromJson(reader) ?: throw uxp.l("id", "pair_ID", reader)
                }
            }
        }
        reader.d()
        // An object with no "pair_ID" throws, so every item has an id.
        return MostActiveInstrumentData(id = id0 ?: throw uxp.f("id", "pair_ID", reader))
    }

    public override fun toJson(writer: JsonWriter, value: MostActiveInstrumentData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("pair_ID")
        longAdapter.toJson(writer, value.id)
        writer.g()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(MostActiveInstrumentData)"
}
