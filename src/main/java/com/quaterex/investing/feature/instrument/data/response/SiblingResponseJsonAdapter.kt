package com.quaterex.investing.feature.instrument.data.response

import unnamed.Assertions
import unnamed.IntFormat
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Options
import unnamed.uxp

class SiblingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SiblingResponse>() {

    val options = Options.of("id")

    val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    override fun fromJson(reader: JsonReader): SiblingResponse {
        var id: Long? = null

        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                // A null id fails here at once. If "id" appears twice, the last value wins.
                0 -> id = idAdapter.fromJson(reader) ?: throw uxp.l("id", "id", reader)
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()

        // An object without "id" passes the loop and fails only at this point.
        return SiblingResponse(
            id = id ?: throw uxp.f("id", "id", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(SiblingResponse)"

    override fun toJson(writer: JsonWriter, value: SiblingResponse?) {
        if (value == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.b()
            writer.r("id")
            IntFormat.writeLast(value.id, idAdapter, writer)
        }
    }
}
