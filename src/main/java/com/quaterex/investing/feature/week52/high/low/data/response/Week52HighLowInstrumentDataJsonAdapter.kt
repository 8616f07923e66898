package com.quaterex.investing.feature.week52.high.low.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

internal class Week52HighLowInstrumentDataJsonAdapter(moshi: y5g) : tad<Week52HighLowInstrumentData>() {

    /**
     * This order fixes the indices matched in fromJson: 0 pair_ID, 1 exchange_is_open, 2
     * last_timestamp.
     */
    val options: cdd = cdd.a("pair_ID", "exchange_is_open", "last_timestamp")

    /**
     * Reused for both Long fields, pair_ID and last_timestamp.
     */
    val longAdapter: tad<Long?> = moshi.b(Long::class.javaPrimitiveType, emptySet(), "id")

    val booleanAdapter: tad<Boolean?> = moshi.b(Boolean::class.javaPrimitiveType, emptySet(), "isExchangeOpen")

    override fun fromJson(reader: fdd): Week52HighLowInstrumentData {
        var pairID: Long? = null
        var isExchangeOpen: Boolean? = null
        var timestamp: Long? = null
        reader.b()
        while (reader.n()) {
            // A repeated key keeps its last value, and a JSON null for any of the three throws on
            // the spot.
            when (reader.b0(options)) {
                0 -> pairID = longAdapter.fromJson(reader)
                    ?: throw uxp.l("id", "pair_ID", reader)
                1 -> isExchangeOpen = booleanAdapter.fromJson(reader)
                    ?: throw uxp.l("isExchangeOpen", "exchange_is_open", reader)
                2 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw uxp.l("timestamp", "last_timestamp", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        // Any key never seen leaves its variable null, so construction throws with both the
        // property name and the JSON key.
        val result = Week52HighLowInstrumentData(
            id = pairID ?: throw uxp.f("id", "pair_ID", reader),
            isExchangeOpen = isExchangeOpen ?: throw uxp.f("isExchangeOpen", "exchange_is_open", reader),
            timestamp = timestamp ?: throw uxp.f("timestamp", "last_timestamp", reader),
        )
        return result
    }

    override fun toJson(writer: ced, value: Week52HighLowInstrumentData?) {
        if (null == value) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.b()
            writer.r("pair_ID")
            longAdapter.toJson(writer, value.id)
            writer.r("exchange_is_open")
            booleanAdapter.toJson(writer, value.isExchangeOpen)
            writer.r("last_timestamp")
            longAdapter.toJson(writer, value.timestamp)
            writer.g()
        }
    }

    /**
     * 49 = 21 prefix + 27 class name + 1 closing paren.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("Week52HighLowInstrumentData").append(')')
    }
}
