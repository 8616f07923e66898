package com.quaterex.investing.feature.stock.screener.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class CountryResponseJsonAdapter(
    moshi: y5g,
) : tad<CountryResponse>() {
    /**
     * Index order must match the when branches: 0 id, 1 name, 2 flag_image_circular.
     */
    private val options: cdd = cdd.a("id", "name", "flag_image_circular")
    /**
     * Primitive int adapter; a JSON null for "id" throws rather than becoming null.
     */
    private val intAdapter: tad<Int> = moshi.b(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: tad<String> = moshi.b(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(CountryResponse)"

    override fun fromJson(reader: fdd): CountryResponse {
        reader.b()
        var id: Int? = null
        var name: String? = null
        var flag: String? = null

        while (reader.n()) {
            when (reader.b0(options)) {
                0 -> id = intAdapter.fromJson(reader).also { if (it == null) throw uxp.l("id", "id", reader) }
                1 -> name = stringAdapter.fromJson(reader).also { if (it == null) throw uxp.l("name", "name", reader) }
                2 -> flag = stringAdapter.fromJson(reader).also { if (it == null) throw uxp.l("flagUrl", "flag_image_circular", reader) }
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        // A missing key throws only here, after the object is fully read; the error names both the
        // Kotlin property and the JSON key.
        return CountryResponse(
            id ?: throw uxp.f("id", "id", reader),
            name ?: throw uxp.f("name", "name", reader),
            flag ?: throw uxp.f("flagUrl", "flag_image_circular", reader)
        )
    }

    override fun toJson(
        writer: ced,
        value: CountryResponse?,
    ) {
        // Null is rejected; callers that need nullable output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("id")
        intAdapter.toJson(writer, value.id)
        writer.r("name")
        stringAdapter.toJson(writer, value.name)
        writer.r("flag_image_circular")
        stringAdapter.toJson(writer, value.flagUrl)
        writer.g()
    }
}
