package com.quaterex.investing.feature.warrencatalog.data.response

import unnamed.b9r
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.xq7
import unnamed.y5g

class ShareCreationResponseJsonAdapter(moshi: y5g) : tad<ShareCreationResponse>() {
    private val options = cdd.a("id")
    private val stringAdapter: tad<String> = moshi.b(String::class.java, xq7.b, "id")

    override fun fromJson(reader: fdd): ShareCreationResponse {
        reader.b()
        var id: String? = null
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }

                // A null id throws here instead of being stored, so the loop only ever keeps a
                // non-null id.
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw uxp.l("id", "id", reader)
            }
        }
        reader.d()
        // This second check covers an object where "id" never appeared, which is also rejected.
        return ShareCreationResponse(
            id = id ?: throw uxp.f("id", "id", reader)
        )
    }

    override fun toJson(writer: ced, value: ShareCreationResponse?) {
        // A null value writes nothing and returns here, so callers holding a nullable value must
        // handle null before this point.
        if (value == null) {
            b9r.s("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.b()
        writer.r("id")
        stringAdapter.toJson(writer, value.id)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShareCreationResponse)"
}
