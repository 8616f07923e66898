/*
 * Converts between ScreenData and a JSON object with a required "pairs_data" list and an optional
 * "isPremarketOpen" flag. Each field is handled by a nested adapter obtained from the supplied
 * Moshi when the adapter is built. Reading matches keys by their position in the options list and
 * skips unknown ones. A missing or null list makes reading fail, while an absent or null flag just
 * stays null. Writing always emits both keys in a fixed order.
 */
package com.quaterex.investing.feature.trending.stocks.data.response

import com.quaterex.investing.feature.trending.stocks.data.response.WelvoRoResponse.PairData
import com.quaterex.investing.feature.trending.stocks.data.response.WelvoRoResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class WelvoRoResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_data", "isPremarketOpen")

    /**
     * The parameterized List<PairData> type makes Moshi return a list adapter that uses the
     * PairData adapter for each element.
     */
    private val pairsDataAdapter: JsonAdapter<List<PairData>> =
            moshi.adapter<List<PairData>>(Types.newParameterizedType(List::class.java, PairData::class.java),
        emptySet(), "pairsData")

    /**
     * javaObjectType gives the boxed Boolean class, so this adapter is typed for a nullable value
     * instead of a primitive one.
     */
    private val isPremarketOpenAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isPremarketOpen")

    public override fun fromJson(reader: JsonReader): ScreenData {
        var pairsData: List<PairData>? = null
        var isPremarketOpen: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pairsData = pairsDataAdapter.fromJson(reader) ?: throw unexpectedNull("pairsData",
                    "pairs_data", reader)
                // There is no null check here, so {"isPremarketOpen": null} and an absent key both
                // leave the flag null.
                1 -> isPremarketOpen = isPremarketOpenAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"isPremarketOpen": true} without "pairs_data" reaches this point with
        // pairsData null and throws missingProperty.
        return ScreenData(
            pairsData = pairsData ?: throw missingProperty("pairsData", "pairs_data", reader),
            isPremarketOpen = isPremarketOpen
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_data")
        pairsDataAdapter.toJson(writer, value_.pairsData)
        // This key is written even when the flag is null; the nested adapter decides what to emit
        // for that value.
        writer.name("isPremarketOpen")
        isPremarketOpenAdapter.toJson(writer, value_.isPremarketOpen)
        writer.endObject()
    }

    public override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("WelvoRoResponse.ScreenData").append(')')
        }
}
