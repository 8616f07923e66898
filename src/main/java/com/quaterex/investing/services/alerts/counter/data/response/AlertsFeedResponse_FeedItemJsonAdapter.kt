package com.quaterex.investing.services.alerts.counter.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class AlertsFeedResponse_FeedItemJsonAdapter(
    moshi: y5g,
) : tad<AlertsFeedResponse.FeedItem>() {
    /**
     * Only "ts" is read; other keys are skipped with their values.
     */
    private val options: cdd = cdd.a("ts")

    private val stringAdapter: tad<String> =
        moshi.b(String::class.java, emptySet(), "timestamp")

    override fun toString(): String = "GeneratedJsonAdapter(AlertsFeedResponse.FeedItem)"

    override fun fromJson(reader: fdd): AlertsFeedResponse.FeedItem {
        var timestamp: String? = null
        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                // A repeated "ts" key overwrites the earlier one, so the last one wins.
                0 ->
                    timestamp = stringAdapter.fromJson(reader)
                        ?: throw uxp.l("timestamp", "ts", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        // A missing "ts" key throws here, while a null value throws on read; timestamp has no
        // default.
        return AlertsFeedResponse.FeedItem(
            timestamp = timestamp ?: throw uxp.f("timestamp", "ts", reader)
        )
    }

    /**
     * Null is rejected rather than written; wrap the adapter to allow null.
     */
    override fun toJson(writer: ced, value: AlertsFeedResponse.FeedItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("ts")
        stringAdapter.toJson(writer, value.timestamp)
        writer.g()
    }
}
