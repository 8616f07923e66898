/*
 * Converts between SavePortfoliosResponse.System and a JSON object whose only recognised member is
 * the string "status", using a String adapter obtained from Moshi. Reading makes one pass over the
 * object, matches names by index through options, and skips any other name together with its
 * value. A null "status" value or an absent key both end in an exception, so a returned object
 * always carries a status. Writing emits exactly one "status" member.
 */
package com.quaterex.investing.feature.portfolio.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * This class can turn JSON into instances of [SavePortfoliosResponse.System] and vice versa.
 *
 * @see SavePortfoliosResponse.System
 */
public class SavePortfoliosResponse_SystemJsonAdapter(moshi: Moshi) : JsonAdapter<SavePortfoliosResponse.System>() {
    /**
     * selectName returns 0 for "status" and -1 for any name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    public override fun fromJson(reader: JsonReader): SavePortfoliosResponse.System {
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after the whole object is consumed, so the key may appear anywhere
        // among the members.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        return SavePortfoliosResponse.System(status)
    }

    public override fun toJson(writer: JsonWriter, value_: SavePortfoliosResponse.System?) {
        // Null input is rejected here, so callers needing null output must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SavePortfoliosResponse.System").append(')')
    }
}
