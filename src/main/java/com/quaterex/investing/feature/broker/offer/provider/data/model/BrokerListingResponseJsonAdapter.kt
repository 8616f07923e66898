/*
 * Reads and writes BrokerListingResponse as a JSON object with the single key deal_id, using
 * Moshi's streaming reader and writer. A String adapter obtained once from the Moshi instance
 * handles the value, and the prebuilt options table matches the key while reading. A missing key,
 * a JSON null or a null input object raises an exception instead of producing a default.
 */
package com.quaterex.investing.feature.broker.offer.provider.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
public class BrokerListingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BrokerListingResponse>() {
    /**
     * Index 0 is what selectName returns for deal_id, and every other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deal_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dealId")

    public override fun fromJson(reader: JsonReader): BrokerListingResponse {
        var dealId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null makes the String adapter return null, which is rejected here. A
                // repeated deal_id overwrites the earlier value.
                0 -> dealId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("dealId", "deal_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If deal_id never appeared, dealId is still null at this point and this throws, reporting
        // the reader's path.
        return BrokerListingResponse(
            dealId = dealId ?: throw Util.missingProperty("dealId", "deal_id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: BrokerListingResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deal_id")
        stringAdapter.toJson(writer, value.dealId)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact length of the label: 20 for the prefix, 21 for the class name and 2
     * for the parentheses.
     */
    public override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(BrokerListingResponse)") }
}
