package com.quaterex.investing.feature.economic.calendar.events.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

internal class CountryResponseJsonAdapter(moshi: y5g) : tad<CountryResponse>() {
    /**
     * The order of names here fixes the indexes matched by the when branches below.
     */
    private val options: cdd = cdd.a(
            "id",
            "flag_image_circular",
            )

    /**
     * One String adapter serves both the id and flag fields.
     */
    private val stringAdapter: tad<String> = moshi.b(String::class.java, emptySet(),
            "id")

    override fun fromJson(reader: fdd): CountryResponse {
        var _id: String? = null
        var _flag: String? = null

        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.d0()
                    reader.e0()
                }
                0 -> {
                    // An explicit JSON null for id throws instead of being stored.
                    _id = stringAdapter.fromJson(reader) ?: throw uxp.l("id", "id",
                            reader)
                }
                1 -> {
                    _flag = stringAdapter.fromJson(reader) ?: throw uxp.l("flag",
                            "flag_image_circular", reader)
                }
            }
        }
        reader.d()

        var __id = _id
        val __flag = _flag
        // A missing id key also throws, so no default is ever used.
        if (__id == null) {
            throw uxp.f("id", "id", reader)
        }
        if (__flag == null) {
            throw uxp.f("flag", "flag_image_circular",
                    reader)
        }
        val _result = CountryResponse(
                id = __id,
                flag = __flag
        )
        return _result
    }

    override fun toJson(writer: ced, value_: CountryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and never as nulls.
        writer.b()
        writer.r("id")
        stringAdapter.toJson(writer, value_.id)
        writer.r("flag_image_circular")
        stringAdapter.toJson(writer, value_.flag)
        writer.g()
    }

    /**
     * Capacity 37 equals the appended text: 20 + 1 + 15 + 1 characters.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(CountryResponse)")
    }
}
