package com.quaterex.investing.services.alerts.counter.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class AlertsFeedResponse_ScreenDataJsonAdapter(
    moshi: y5g,
) : tad<AlertsFeedResponse.ScreenData>() {
    private val options: cdd = cdd.a("data")

    private val listOfFeedItemAdapter: tad<List<AlertsFeedResponse.FeedItem>> =
        moshi.b(iem.C(List::class.java, AlertsFeedResponse.FeedItem::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(AlertsFeedResponse.ScreenData)"

    override fun fromJson(reader: fdd): AlertsFeedResponse.ScreenData {
        // Held as feedItems locally but stored in ScreenData.data; error messages name it "data_".
        var feedItems: List<AlertsFeedResponse.FeedItem>? = null
        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                // Each list element is parsed by the FeedItem adapter, so one item lacking "ts"
                // fails the whole list.
                0 ->
                    feedItems = listOfFeedItemAdapter.fromJson(reader)
                        ?: throw uxp.l("data_", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        // A missing "data" key throws here, while a null value throws on read. An empty list is
        // accepted.
        return AlertsFeedResponse.ScreenData(
            data = feedItems ?: throw uxp.f("data_", "data", reader)
        )
    }

    /**
     * Null is rejected rather than written; wrap the adapter to allow null.
     */
    override fun toJson(writer: ced, value: AlertsFeedResponse.ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("data")
        listOfFeedItemAdapter.toJson(writer, value.data)
        writer.g()
    }
}
