/*
 * Converts GalroZaItemResponse to and from a JSON object with Moshi streaming calls. Reading
 * checks each key against a fixed option table. Each value goes to a shared string adapter or to a
 * nested adapter fetched from the Moshi instance, and the results wait in nullable locals until
 * the object closes. The data class is built only after that, so an absent key is reported once
 * the whole object has been read. Writing emits the same eight keys in table order.
 */
package com.quaterex.investing.feature.galroza.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GalroZaItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GalroZaItemResponse>() {

    /**
     * The when branches in fromJson depend on this index order: 0 is id and 7 is holdings.
     * Reordering names here means renumbering those branches.
     */
    private val _options: JsonReader.Options = JsonReader.Options.of(
        "id", "short_name", "titleDefine", "description", "descriptionDefine", "updated_at",
        "performance", "holdings",
    )

    /**
     * One String adapter serves all six string properties, even though only "id" is passed to the
     * lookup.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(),
        "id",
    )

    private val performanceResponseAdapter =
        moshi.adapter<GalroZaItemPerformanceResponse>(
            GalroZaItemPerformanceResponse::class.java, emptySet(), "performance",
        )

    /**
     * Types.newParameterizedType lets Moshi see List<GalroZaItemHoldingsResponse> rather than a
     * raw List, so it can choose the element adapter.
     */
    private val listOfWatchlistItemHoldingsResponseAdapter =
        moshi.adapter<List<GalroZaItemHoldingsResponse>>(
            Types.newParameterizedType(
                List::class.java,
                GalroZaItemHoldingsResponse::class.java,
            ), emptySet(), "holdings",
        )

    override fun toString(): String = "GeneratedJsonAdapter(GalroZaItemResponse)"

    /**
     * Example: {"id":"a","x":1,...} matches id at index 0, gets -1 for x and skips it. A key seen
     * twice keeps its last value, because each branch overwrites its local.
     */
    override fun fromJson(reader: JsonReader): GalroZaItemResponse {
        var id: String? = null
        var shortName: String? = null
        var titleDefine: String? = null
        var description: String? = null
        var descriptionDefine: String? = null
        var updatedAt: String? = null
        var performance: GalroZaItemPerformanceResponse? = null
        var holdings: List<GalroZaItemHoldingsResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(_options)) {
                0 -> {
                    // A null here fails at once, and the error names both the Kotlin property and
                    // the JSON key.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    shortName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shortName", "short_name", reader)
                }

                2 -> {
                    titleDefine = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("titleDefine", "titleDefine", reader)
                }

                3 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                }

                4 -> {
                    descriptionDefine = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("descriptionDefine", "descriptionDefine", reader)
                }

                5 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                }

                6 -> {
                    performance = performanceResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("performance", "performance", reader)
                }

                7 -> {
                    holdings = listOfWatchlistItemHoldingsResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("holdings", "holdings", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1, selectName leaves the name unread, so skipName must come first.
                    // skipValue then drops the whole value, including nested objects.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before construction, so a missing-property error comes only after
        // every present key has passed its null check.
        reader.endObject()
        // A key that never appeared leaves its local null, which throws missingProperty. For
        // example, omitting holdings fails even when the other seven keys are valid.
        return GalroZaItemResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            shortName = shortName ?: throw Util.missingProperty("shortName", "short_name", reader),
            titleDefine = titleDefine ?: throw Util.missingProperty("titleDefine", "titleDefine", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            descriptionDefine = descriptionDefine ?: throw Util.missingProperty(
                "descriptionDefine",
                "descriptionDefine",
                reader,
            ),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
            performance = performance ?: throw Util.missingProperty("performance", "performance", reader),
            holdings = holdings ?: throw Util.missingProperty("holdings", "holdings", reader),
        )
    }

    /**
     * Null input is rejected up front. Since every property is non-null, every call writes all
     * eight keys in option-table order.
     */
    override fun toJson(writer: JsonWriter, value_: GalroZaItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("short_name")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("titleDefine")
        stringAdapter.toJson(writer, value_.titleDefine)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("descriptionDefine")
        stringAdapter.toJson(writer, value_.descriptionDefine)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("performance")
        performanceResponseAdapter.toJson(writer, value_.performance)
        writer.name("holdings")
        listOfWatchlistItemHoldingsResponseAdapter.toJson(writer, value_.holdings)
        writer.endObject()
    }
}
