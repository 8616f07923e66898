/*
 * Converts CreateWatchlistRequest to and from a JSON object with the keys action, pairids,
 * portfolio_type and portfolioname, all read and written through one shared String adapter.
 * fromJson walks the object key by key and keeps each value in a nullable local. It builds the
 * request only after the object closes. toJson writes the four keys in that fixed order, whatever
 * order they arrived in.
 */
package com.quaterex.investing.feature.createwatchlist.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateWatchlistRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateWatchlistRequest>() {
    /**
     * Key order here fixes the indexes selectName returns: 0 is action and 3 is portfolioname, and
     * any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "pairids",
            "portfolio_type", "portfolioname")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "action")

    public override fun fromJson(reader: JsonReader): CreateWatchlistRequest {
        var action: String? = null
        var pairIds: String? = null
        var portfolioType: String? = null
        var portfolioName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice simply overwrites the earlier value, while an explicit JSON null
            // throws at once instead of waiting for the missing-property check.
            when (reader.selectName(options)) {
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "action", "action", reader)
                1 -> pairIds = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pairIds", "pairids", reader)
                2 -> portfolioType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "portfolioType", "portfolio_type", reader)
                3 -> portfolioName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "portfolioName", "portfolioname", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null here was absent from the object; the checks run top to bottom, so
        // an empty object {} fails on action first.
        return CreateWatchlistRequest(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            pairIds = pairIds ?: throw Util.missingProperty("pairIds", "pairids", reader),
            portfolioType = portfolioType ?: throw Util.missingProperty("portfolioType",
                    "portfolio_type", reader),
            portfolioName = portfolioName ?: throw Util.missingProperty("portfolioName",
                    "portfolioname", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CreateWatchlistRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("pairids")
        stringAdapter.toJson(writer, value_.pairIds)
        writer.name("portfolio_type")
        stringAdapter.toJson(writer, value_.portfolioType)
        writer.name("portfolioname")
        stringAdapter.toJson(writer, value_.portfolioName)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length: 21 for GeneratedJsonAdapter(, 22 for the class name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CreateWatchlistRequest").append(')')
    }
}
