/*
 * Reads and writes HoldingsNewsResponseData as a JSON object with the keys portfolioID, newsIDs,
 * newsIDs_next_page and screen_layout, mapping newsIDs_next_page to nextPage and screen_layout to
 * screenLayout. The constructor gets child adapters from the Moshi instance once. fromJson
 * collects each value into a local and builds the object only after the closing brace. toJson
 * writes the four keys back in a fixed order. Only newsIDs is required.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HoldingsNewsResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<HoldingsNewsResponseData>() {
    /**
     * These indices must match the branches in fromJson: selectName returns 0 for portfolioID
     * through 3 for screen_layout, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portfolioID", "newsIDs", "newsIDs_next_page", "screen_layout")

    /**
     * portfolioID and screen_layout are both strings, so one adapter serves both.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "portfolioID")

    private val newsListAdapter: JsonAdapter<List<HoldingsNews>> = moshi.adapter(Types.newParameterizedType(List::class.java, HoldingsNews::class.java), emptySet(), "newsIDs")

    /**
     * javaObjectType asks for the boxed Integer type rather than primitive int, which fits the
     * nullable nextPage.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "nextPage")

    override fun fromJson(reader: JsonReader): HoldingsNewsResponseData {
        reader.beginObject()
        var portfolioID: String? = null
        var newsIDs: List<HoldingsNews>? = null
        var nextPage: Int? = null
        var screenLayout: String? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> portfolioID = stringAdapter.fromJson(reader)
                1 -> newsIDs = newsListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("newsIDs", "newsIDs", reader)
                2 -> nextPage = integerAdapter.fromJson(reader)
                3 -> screenLayout = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"newsIDs":[]} gives an empty newsIDs and leaves the other three fields null.
        // If newsIDs is absent, this throws only after the whole object has been consumed.
        return HoldingsNewsResponseData(
            portfolioID = portfolioID,
            newsIDs = newsIDs ?: throw Util.missingProperty("newsIDs", "newsIDs", reader),
            nextPage = nextPage,
            screenLayout = screenLayout
        )
    }

    override fun toJson(writer: JsonWriter, value: HoldingsNewsResponseData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolioID")
        stringAdapter.toJson(writer, value.portfolioID)
        writer.name("newsIDs")
        newsListAdapter.toJson(writer, value.newsIDs)
        writer.name("newsIDs_next_page")
        integerAdapter.toJson(writer, value.nextPage)
        writer.name("screen_layout")
        stringAdapter.toJson(writer, value.screenLayout)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(46).append("GeneratedJsonAdapter(").append("HoldingsNewsResponseData").append(')').toString()
}
