package com.quaterex.investing.feature.week52.high.low.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

internal class CountryResponseJsonAdapter(moshi: y5g) : tad<CountryResponse>() {

    /**
     * The index order here must match the when branches in fromJson: 0 id, 1 translated_name, 2
     * flag_image.
     */
    val options: cdd = cdd.a("id", "translated_name", "flag_image")

    val intAdapter: tad<Int?> = moshi.b(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * This one adapter serves both string fields, name and flag.
     */
    val stringAdapter: tad<String?> = moshi.b(String::class.java, emptySet(), "name")

    override fun fromJson(reader: fdd): CountryResponse {
        var id: Int? = null
        var nAME: String? = null
        var flag: String? = null
        reader.b()
        while (reader.n()) {
            // A repeated key overwrites the earlier value, and an explicit null throws at once.
            when (reader.b0(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw uxp.l("id", "id", reader)
                1 -> nAME = stringAdapter.fromJson(reader)
                    ?: throw uxp.l("name", "translated_name", reader)
                2 -> flag = stringAdapter.fromJson(reader)
                    ?: throw uxp.l("flag", "flag_image", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        // Keys that never appeared in the object are still null here and throw instead.
        @Suppress("NULL_FOR_NONNULL_TYPE")
        return CountryResponse(
            id = id ?: throw uxp.f("id", "id", reader),
            name = nAME ?: throw uxp.f("name", "translated_name", reader),
            flag = flag ?: throw uxp.f("flag", "flag_image", reader),
        )
    }

    override fun toJson(writer: ced, value: CountryResponse?) {
        if (null == value) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.b()
            writer.r("id")
            intAdapter.toJson(writer, value.id)
            writer.r("translated_name")
            stringAdapter.toJson(writer, value.name)
            writer.r("flag_image")
            stringAdapter.toJson(writer, value.flag)
            writer.g()
        }
    }

    /**
     * Capacity 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the
     * paren.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CountryResponse").append(')')
    }
}
