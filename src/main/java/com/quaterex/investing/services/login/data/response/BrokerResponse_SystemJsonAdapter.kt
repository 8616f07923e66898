/*
 * Reads and writes BrokerResponse.System, the middle layer between BrokerResponse and BrokerInfo.
 * fromJson looks only for brokerInfo and delegates its body to the BrokerInfo adapter that Moshi
 * supplies, so errors about deal_id are raised from inside that nested call. Other keys are
 * skipped, and a null or missing brokerInfo throws. toJson writes a one-key object and lets the
 * nested adapter write its contents.
 */
package com.quaterex.investing.services.login.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrokerResponse_SystemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrokerResponse.System>() {
    private val options: JsonReader.Options = JsonReader.Options.of("brokerInfo")

    /**
     * Obtained once, at construction, from the Moshi instance with no qualifier annotations, and
     * then reused for every read and write.
     */
    private val brokerInfoAdapter: JsonAdapter<BrokerResponse.BrokerInfo> =
        moshi.adapter<BrokerResponse.BrokerInfo>(
            BrokerResponse.BrokerInfo::class.java,
            emptySet(),
            "brokerInfo",
        )

    @Suppress("ComplexMethod")
    public override fun fromJson(reader: JsonReader): BrokerResponse.System {
        var brokerInfo: BrokerResponse.BrokerInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // brokerInfo
                    brokerInfo =
                        brokerInfoAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("brokerInfo", "brokerInfo", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The missing-property check runs only after endObject, so a response lacking brokerInfo
        // is read to its closing brace before the error is thrown.
        return BrokerResponse.System(
            brokerInfo =
                brokerInfo ?: throw Util.missingProperty(
                    "brokerInfo",
                    "brokerInfo",
                    reader,
                ),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: BrokerResponse.System?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("brokerInfo")
        brokerInfoAdapter.toJson(writer, value_.brokerInfo)
        writer.endObject()
    }

    /**
     * The capacity of 43 is the exact length: 21 for the prefix, 21 for BrokerResponse.System and
     * 1 for the closing parenthesis.
     */
    public override fun toString(): String =
        buildString(capacity = 43) {
            append("GeneratedJsonAdapter(")
            append("BrokerResponse.System")
            append(')')
        }
}
