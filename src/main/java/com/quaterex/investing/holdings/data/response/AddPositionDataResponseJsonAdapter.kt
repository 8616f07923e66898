/*
 * Reads and writes AddPositionDataResponse as a JSON object with the keys id, groupSums and
 * portfolio_limit, using a String adapter, a nested HoldingsDataItem adapter and an int adapter
 * obtained from Moshi. All three keys are required, so an explicit null or a missing key fails
 * decoding, and unknown keys are skipped.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddPositionDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddPositionDataResponse>() {
    /**
     * The indices 0 to 2 returned by selectName follow this key order; note that id is stored as
     * screenId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "groupSums", "portfolio_limit")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "screenId")

    private val holdingsDataItemAdapter: JsonAdapter<HoldingsDataItem> = moshi.adapter(HoldingsDataItem::class.java, emptySet(),
        "groupSums")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "portfolioLimit")

    override fun fromJson(reader: JsonReader): AddPositionDataResponse {
        var screenId: String? = null
        var groupSums: HoldingsDataItem? = null
        // portfolioLimit is a nullable Int here rather than a primitive, so a null after the loop
        // signals that portfolio_limit never appeared.
        var portfolioLimit: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> screenId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("screenId", "id", reader)
                // The nested groupSums object is decoded entirely by the HoldingsDataItem adapter,
                // which consumes the whole value before the loop continues.
                1 -> groupSums = holdingsDataItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("groupSums", "groupSums", reader)
                2 -> portfolioLimit = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("portfolioLimit", "portfolio_limit", reader)
            }
        }
        reader.endObject()
        return AddPositionDataResponse(
            screenId = screenId ?: throw Util.missingProperty("screenId", "id", reader),
            groupSums = groupSums ?: throw Util.missingProperty("groupSums", "groupSums", reader),
            portfolioLimit = portfolioLimit ?: throw Util.missingProperty("portfolioLimit", "portfolio_limit", reader)
        )
    }

    /**
     * The output always has the three keys in a fixed order, and groupSums is written through the
     * nested adapter.
     */
    override fun toJson(writer: JsonWriter, value: AddPositionDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.screenId)
        writer.name("groupSums")
        holdingsDataItemAdapter.toJson(writer, value.groupSums)
        writer.name("portfolio_limit")
        intAdapter.toJson(writer, value.portfolioLimit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddPositionDataResponse)"
}
