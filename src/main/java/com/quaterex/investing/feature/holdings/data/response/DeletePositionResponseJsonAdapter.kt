package com.quaterex.investing.feature.holdings.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class DeletePositionResponseJsonAdapter(
    moshi: y5g,
) : tad<DeletePositionResponse>() {
    private val options: cdd =
        cdd.a("data")

    /**
     * The list type carries DeletePositionDataScreenResponse as its element type, so items are
     * read as that class rather than as untyped values.
     */
    private val dataAdapter: tad<List<DeletePositionDataScreenResponse>> =
        moshi.b(iem.C(List::class.java,
                      DeletePositionDataScreenResponse::class.java),
                emptySet(),
                "data")

    override fun fromJson(reader: fdd): DeletePositionResponse {
        reader.b()
        var data: List<DeletePositionDataScreenResponse>? = null
        while (reader.n()) {
            when (reader.b0(options)) {
                // An explicit null for data fails here, since the list is required.
                0 -> data =
                    dataAdapter.fromJson(reader)
                        ?: throw uxp.l(
                            "data_",
                            "data",
                            reader,
                        )

                -1 -> {
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        // A missing data key fails once the object is read; an empty list is accepted.
        return DeletePositionResponse(data = data ?: throw uxp.f("data_",
                                                                 "data",
                                                                 reader))
    }

    override fun toJson(writer: ced, value: DeletePositionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("data")
        dataAdapter.toJson(writer, value.data)
        writer.g()
    }

    override fun toString(): String = buildString(capacity = 44) {
        append("GeneratedJsonAdapter(")
        append("DeletePositionResponse")
        append(')')
    }
}
