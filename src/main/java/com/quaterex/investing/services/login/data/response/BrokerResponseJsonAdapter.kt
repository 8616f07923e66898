/*
 * Reads and writes BrokerResponse with Moshi's streaming API. fromJson walks the top-level object
 * and hands the system value to the System adapter taken from the Moshi instance. It skips any
 * other key and throws when system is null or never appears. toJson writes the single system key
 * back through the same nested adapter.
 */
package com.quaterex.investing.services.login.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrokerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrokerResponse>() {
    /**
     * selectName returns index 0 for "system" and -1 for any other key, and that index drives the
     * when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("system")

    private val systemAdapter: JsonAdapter<BrokerResponse.System> =
        moshi.adapter<BrokerResponse.System>(
            BrokerResponse.System::class.java,
            emptySet(),
            "system",
        )

    @Suppress("ComplexMethod")
    public override fun fromJson(reader: JsonReader): BrokerResponse {
        // Stays null until a system key is read, and if the key repeats, the last value wins.
        var system: BrokerResponse.System? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // system
                    system =
                        systemAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("system", "system", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject moves the reader past this object's closing brace so an enclosing parse can
        // continue.
        reader.endObject()

        return BrokerResponse(
            system =
                system ?: throw Util.missingProperty(
                    "system",
                    "system",
                    reader,
                ),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: BrokerResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("system")
        systemAdapter.toJson(writer, value_.system)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length of the result: 21 characters for the prefix, 14 for
     * BrokerResponse and 1 for the closing parenthesis.
     */
    public override fun toString(): String =
        buildString(capacity = 36) {
            append("GeneratedJsonAdapter(")
            append("BrokerResponse")
            append(')')
        }
}
