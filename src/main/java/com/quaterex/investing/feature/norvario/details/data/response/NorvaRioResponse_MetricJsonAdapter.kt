package com.quaterex.investing.feature.norvario.details.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class NorvaRioResponse_MetricJsonAdapter(moshi: y5g) : tad<NorvaRioResponse.Metric>() {
    private val options: cdd = cdd.a("slug")

    private val slugAdapter: tad<String> = moshi.b(String::class.java, emptySet(), "slug")

    override fun fromJson(reader: fdd): NorvaRioResponse.Metric {
        // Stays null until "slug" is read, and a repeated key overwrites the earlier value.
        var slug: String? = null

        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                // A null result fails at once, naming both the property and the JSON key.
                0 -> slug = slugAdapter.fromJson(reader) ?: throw uxp.l("slug", "slug", reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()

        // A missing "slug" fails only after the whole object has been read. Unknown keys alone
        // never satisfy it.
        return NorvaRioResponse.Metric(
            slug = slug ?: throw uxp.f("slug", "slug", reader)
        )
    }

    override fun toJson(writer: ced, value: NorvaRioResponse.Metric?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("slug")
        slugAdapter.toJson(writer, value.slug)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NorvaRioResponse.Metric)"
}
