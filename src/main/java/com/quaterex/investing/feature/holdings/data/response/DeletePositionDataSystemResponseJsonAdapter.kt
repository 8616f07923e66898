package com.quaterex.investing.feature.holdings.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.y5g

class DeletePositionDataSystemResponseJsonAdapter(
    moshi: y5g,
) : tad<DeletePositionDataSystemResponse>() {
    private val options: cdd =
        cdd.a("message_error_code", "status")

    /**
     * One String? adapter is shared by both fields, since both have the same type.
     */
    private val stringAdapter: tad<String?> =
        moshi.b(String::class.java, emptySet(), "messageErrorCode")

    override fun fromJson(reader: fdd): DeletePositionDataSystemResponse {
        reader.b()
        var messageErrorCode: String? = null
        var status: String? = null
        while (reader.n()) {
            // Index 0 is message_error_code and 1 is status, following the order in options; any
            // other key takes the -1 branch and its value is not stored.
            when (reader.b0(options)) {
                0 -> messageErrorCode = stringAdapter.fromJson(reader)
                1 -> status = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        // No field is required, so missing keys leave null and nothing is thrown.
        return DeletePositionDataSystemResponse(messageErrorCode = messageErrorCode, status = status)
    }

    override fun toJson(writer: ced, value: DeletePositionDataSystemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("message_error_code")
        stringAdapter.toJson(writer, value.messageErrorCode)
        writer.r("status")
        stringAdapter.toJson(writer, value.status)
        writer.g()
    }

    override fun toString(): String = buildString(capacity = 54) {
        append("GeneratedJsonAdapter(")
        append("DeletePositionDataSystemResponse")
        append(')')
    }
}
