/*
 * Converts the screen_data object to and from a ScreenData, reading its three known keys in any
 * order through list adapters built from parameterized List types. Each element is handled by the
 * adapter Moshi resolves for InstrumentDataResponse, Category or LorleNiaResponseMoshi, so the
 * Category rules apply to every entry of the category mapping. Values are held in nullable locals
 * until the object closes, then the two required lists are checked and lorleNia passes through as
 * read.
 */
package com.quaterex.investing.feature.markets.stocks.data.response

import com.squareup.moshi.internal.Util
import com.quaterex.investing.feature.markets.mutual.data.response.InstrumentDataResponse
import com.quaterex.investing.services.lorlenia.server.data.response.LorleNiaResponseMoshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * "pairs_data" and "pairs_data_category_mapping" are required and non-null; "lorlenia" is
 * optional; other keys are skipped.
 */
class StocksInstrumentsResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<StocksInstrumentsResponse.ScreenData>() {
    /**
     * Indexes 0, 1 and 2 returned by selectName follow the order of these names, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_data", "pairs_data_category_mapping", "lorlenia")
    private val instrumentDataListAdapter: JsonAdapter<List<InstrumentDataResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        InstrumentDataResponse::class.java), emptySet(), "instrumentData")
    private val categoryListAdapter: JsonAdapter<List<StocksInstrumentsResponse.Category>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        StocksInstrumentsResponse.Category::class.java), emptySet(), "categories")
    private val lorleNiaListAdapter: JsonAdapter<List<LorleNiaResponseMoshi>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        LorleNiaResponseMoshi::class.java), emptySet(), "lorleNia")
    override fun fromJson(reader: JsonReader): StocksInstrumentsResponse.ScreenData {
        reader.beginObject()
        // Null here means the key has not been read yet; for the two required lists it stays null
        // only if the key was absent.
        var instrumentData: List<InstrumentDataResponse>? = null
        var categories: List<StocksInstrumentsResponse.Category>? = null
        var lorleNia: List<LorleNiaResponseMoshi>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier list, so only the last "pairs_data" value
                // is kept.
                0 -> instrumentData = instrumentDataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentData", "pairs_data", reader)
                1 -> categories = categoryListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "categories",
                    "pairs_data_category_mapping",
                    reader
                )
                // Unlike the other two keys, a null result is kept as is, so null and absence both
                // give a null lorleNia.
                2 -> lorleNia = lorleNiaListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required lists are checked in this order, so a payload lacking both keys reports
        // instrumentData, not categories.
        return StocksInstrumentsResponse.ScreenData(
            instrumentData = instrumentData ?: throw Util.missingProperty("instrumentData", "pairs_data", reader),
            categories = categories ?: throw Util.missingProperty("categories", "pairs_data_category_mapping", reader),
            lorleNia = lorleNia
        )
    }
    /**
     * Writes the keys in the options order; a null ScreenData is rejected, so a caller that must
     * write null has to wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, screenData: StocksInstrumentsResponse.ScreenData?) {
        if (screenData == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("pairs_data")
            instrumentDataListAdapter.toJson(writer, screenData.instrumentData)
            writer.name("pairs_data_category_mapping")
            categoryListAdapter.toJson(writer, screenData.categories)
            // "lorlenia" is always written, even when lorleNia is null; the value goes to the list
            // adapter unchanged.
            writer.name("lorlenia")
            lorleNiaListAdapter.toJson(writer, screenData.lorleNia)
            writer.endObject()
        }
    }
    /**
     * 58 = 21 for "GeneratedJsonAdapter(" + 36 for the qualified class name + 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(").append("StocksInstrumentsResponse.ScreenData").append(')') }
}
