/*
 * Converts the brokerInfo object to and from BrokerResponse.BrokerInfo. fromJson matches the wire
 * name deal_id and decodes it with the String adapter from Moshi. It ignores unknown keys and
 * throws when the value is null or the key never appears. toJson writes deal_id from dealId. Both
 * the Kotlin name dealId and the JSON name deal_id are passed to the error helpers, so a failure
 * message can show each of them.
 */
package com.quaterex.investing.services.login.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrokerResponse_BrokerInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrokerResponse.BrokerInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deal_id")

    private val dealIdAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "dealId",
        )

    @Suppress("ComplexMethod")
    public override fun fromJson(reader: JsonReader): BrokerResponse.BrokerInfo {
        // Kept nullable so a missing deal_id can be detected after the loop, and a repeated key
        // overwrites the earlier value.
        var dealId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // dealId
                    dealId =
                        dealIdAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("dealId", "deal_id", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value of the skipped key, including any nested
                    // object or array, so the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BrokerResponse.BrokerInfo(
            dealId =
                dealId ?: throw Util.missingProperty(
                    "dealId",
                    "deal_id",
                    reader,
                ),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: BrokerResponse.BrokerInfo?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("deal_id")
        dealIdAdapter.toJson(writer, value_.dealId)
        writer.endObject()
    }

    /**
     * The capacity of 47 is the exact length: 21 for the prefix, 25 for BrokerResponse.BrokerInfo
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String =
        buildString(capacity = 47) {
            append("GeneratedJsonAdapter(")
            append("BrokerResponse.BrokerInfo")
            append(')')
        }
}
