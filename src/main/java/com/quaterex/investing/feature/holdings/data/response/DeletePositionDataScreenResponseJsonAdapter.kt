package com.quaterex.investing.feature.holdings.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class DeletePositionDataScreenResponseJsonAdapter(
    moshi: y5g,
) : tad<DeletePositionDataScreenResponse>() {
    /**
     * Names are matched by position: index 0 is "screen_ID" and 1 is "system", so reordering this
     * list means renumbering the branches in fromJson.
     */
    private val options: cdd = cdd.a("screen_ID", "system")

    private val screenIdAdapter: tad<String> =
        moshi.b(String::class.java, emptySet(), "screenId")

    private val systemAdapter: tad<DeletePositionDataSystemResponse?> =
        moshi.b(DeletePositionDataSystemResponse::class.java, emptySet(), "system")

    override fun fromJson(reader: fdd): DeletePositionDataScreenResponse {
        reader.b()
        var screenId: String? = null
        var system: DeletePositionDataSystemResponse? = null
        while (reader.n()) {
            when (reader.b0(options)) {
                // An explicit JSON null for screen_ID fails here, since screenId is non-null.
                0 -> screenId =
                    screenIdAdapter.fromJson(reader)
                        ?: throw uxp.l(
                            "screenId",
                            "screen_ID",
                            reader,
                        )

                1 -> system = systemAdapter.fromJson(reader)

                -1 -> {
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        // A missing screen_ID fails only after the whole object is read; a missing system is
        // allowed and stays null.
        return DeletePositionDataScreenResponse(screenId = screenId ?: throw uxp.f("screenId", "screen_ID", reader),
                                                system = system)
    }

    override fun toJson(writer: ced, value: DeletePositionDataScreenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("screen_ID")
        screenIdAdapter.toJson(writer, value.screenId)
        writer.r("system")
        systemAdapter.toJson(writer, value.system)
        writer.g()
    }

    override fun toString(): String = buildString(capacity = 54) {
        append("GeneratedJsonAdapter(")
        append("DeletePositionDataScreenResponse")
        append(')')
    }
}
