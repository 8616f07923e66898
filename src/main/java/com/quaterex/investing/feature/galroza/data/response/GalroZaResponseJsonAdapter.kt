/*
 * Parses and writes the outer JSON object. The watch_lists array goes to a list adapter and
 * page_info goes to the page-info adapter, both fetched from Moshi. Only watch_lists is required:
 * it fails on null or absence. A missing page_info key, or a null from its adapter, leaves
 * pageInfo null.
 */
package com.quaterex.investing.feature.galroza.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GalroZaResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GalroZaResponse>() {

    private val _options: JsonReader.Options = JsonReader.Options.of("watch_lists", "page_info")

    /**
     * An exception from any element's adapter propagates out of fromJson, so one bad item means no
     * response is returned.
     */
    private val listOfWatchlistItemResponseAdapter =
        moshi.adapter<List<GalroZaItemResponse>>(
            Types.newParameterizedType(
                List::class.java,
                GalroZaItemResponse::class.java,
            ), emptySet(), "watchListsList",
        )

    private val watchlistPageInfoResponseAdapter =
        moshi.adapter<GalroZaPageInfoResponse?>(
            GalroZaPageInfoResponse::class.java,
            emptySet(), "pageInfo",
        )

    override fun toString(): String = "GeneratedJsonAdapter(GalroZaResponse)"

    override fun fromJson(reader: JsonReader): GalroZaResponse {
        var watchListsList: List<GalroZaItemResponse>? = null
        var pageInfo: GalroZaPageInfoResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(_options)) {
                0 -> {
                    watchListsList = listOfWatchlistItemResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("watchListsList", "watch_lists", reader)
                }

                1 -> {
                    // There is no null check here, so a null from the page-info adapter is kept. A
                    // repeated page_info key overwrites the earlier value.
                    pageInfo = watchlistPageInfoResponseAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"watch_lists":[]} yields an empty list and a null pageInfo, while
        // {"page_info":null} throws missingProperty for watch_lists.
        return GalroZaResponse(
            watchListsList = watchListsList ?: throw Util.missingProperty(
                "watchListsList",
                "watch_lists",
                reader,
            ),
            pageInfo = pageInfo,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GalroZaResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("watch_lists")
        listOfWatchlistItemResponseAdapter.toJson(writer, value_.watchListsList)
        writer.name("page_info")
        // pageInfo is passed even when null, so the adapter Moshi returned decides how a null
        // page_info is written.
        watchlistPageInfoResponseAdapter.toJson(writer, value_.pageInfo)
        writer.endObject()
    }
}
