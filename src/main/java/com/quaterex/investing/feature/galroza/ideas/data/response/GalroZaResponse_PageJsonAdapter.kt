/*
 * Maps a paging block with the keys end_cursor, has_next_page and total_items to and from
 * GalroZaResponse.Page. fromJson collects the three values in any order, skipping unrecognised
 * keys, and requires all of them once the object is closed. toJson writes them back in a fixed
 * order.
 */
package com.quaterex.investing.feature.galroza.ideas.data.response

import unnamed.Errors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GalroZaResponse_PageJsonAdapter(moshi: Moshi) :
    JsonAdapter<GalroZaResponse.Page>() {
    /**
     * The index of each key here must match its branch number in fromJson.
     */
    val pageFieldNames: JsonReader.Options = JsonReader.Options.of("end_cursor", "has_next_page", "total_items")

    /**
     * endCursor is a non-null String, so a JSON null cursor is rejected as an unexpected null
     * instead of being mapped to null.
     */
    val pageEndCursorAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "endCursor"
    )
    val pageHasNextPageAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "hasNextPage"
    )
    val pageTotalItemsAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "totalItems"
    )

    override fun fromJson(reader: JsonReader): GalroZaResponse.Page {
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var totalItems: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(pageFieldNames)) {
                0 -> endCursor =
                    pageEndCursorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endCursor", "end_cursor", reader)

                // has_next_page has no default: if the key is missing, reading fails instead of
                // assuming false.
                1 -> hasNextPage =
                    pageHasNextPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage", "has_next_page", reader)

                2 -> totalItems =
                    pageTotalItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalItems", "total_items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value keeps the reader aligned on the next key name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"end_cursor":"c","has_next_page":false} fails here with a missing-property
        // error naming totalItems and total_items.
        return GalroZaResponse.Page(
            endCursor = endCursor
                ?: throw Util.missingProperty("endCursor", "end_cursor", reader),
            hasNextPage = hasNextPage
                ?: throw Util.missingProperty("hasNextPage", "has_next_page", reader),
            totalItems = totalItems
                ?: throw Util.missingProperty("totalItems", "total_items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GalroZaResponse.Page?) {
        if (value == null) {
            Errors.nullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        // All three keys are always written, in the same order as pageFieldNames.
        writer.beginObject()
        writer.name("end_cursor")
        pageEndCursorAdapter.toJson(writer, value.endCursor)

        writer.name("has_next_page")
        pageHasNextPageAdapter.toJson(writer, value.hasNextPage)

        writer.name("total_items")
        pageTotalItemsAdapter.toJson(writer, value.totalItems)

        writer.endObject()
    }

    /**
     * The capacity argument only presizes the builder.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("GalroZaResponse.Page").append(')')
    }
}
