/*
 * Converts GalroZaRequest to and from a JSON object with two required keys, "page" and "filters",
 * and hands each value to a Moshi adapter for its own type. Reading walks the object once and
 * matches each key against a fixed options table. It builds the request only after the closing
 * brace, once both values have been seen. Writing always emits page first, then filters.
 */
package com.quaterex.investing.feature.galroza.top.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The nested adapters are looked up once from the supplied Moshi in the constructor. They are then
 * reused for every read and write this instance performs.
 */
class GalroZaRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GalroZaRequest>() {
    /**
     * The order of keys here fixes the indices that selectName returns below: "page" is 0 and
     * "filters" is 1. Reordering this list without changing the when branches would swap the two
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "filters")

    private val pageAdapter: JsonAdapter<GalroZaPageRequest> = moshi.adapter(
        GalroZaPageRequest::class.java, emptySet(), "page",
    )

    private val filtersAdapter: JsonAdapter<GalroZaFiltersRequest> = moshi.adapter(
        GalroZaFiltersRequest::class.java, emptySet(), "filters",
    )

    override fun fromJson(reader: JsonReader): GalroZaRequest {
        var page: GalroZaPageRequest? = null
        var filters: GalroZaFiltersRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For a key that is not in options, selectName returns -1 and does not consume the
            // name, which is why that branch calls skipName before skipValue. A repeated key
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    page = pageAdapter.fromJson(reader)
                    // An explicit JSON null for page fails here, at the position of the value,
                    // instead of reaching the missing-key check after the loop.
                    if (page == null) {
                        throw Util.unexpectedNull(
                            "page", "page", reader,
                        )
                    }
                }

                1 -> {
                    filters = filtersAdapter.fromJson(reader)
                    if (filters == null) {
                        throw Util.unexpectedNull(
                            "filters",
                            "filters",
                            reader,
                        )
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object has been consumed. A key that never appeared
        // leaves its local null and fails here; for example, {"page":{}} gets past page and throws
        // for filters.
        if (page == null) {
            throw Util.missingProperty("page", "page", reader)
        }
        if (filters == null) {
            throw Util.missingProperty("filters", "filters", reader)
        }
        return GalroZaRequest(
            page,
            filters,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GalroZaRequest?,
    ) {
        // This adapter cannot write null itself; wrapping it with nullSafe() handles null before
        // this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        pageAdapter.toJson(writer, value.page)
        writer.name("filters")
        filtersAdapter.toJson(writer, value.filters)
        writer.endObject()
    }

    /**
     * The capacity argument only presizes the builder; the returned text is the same whatever its
     * value.
     */
    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(").append("GalroZaRequest").append(')') }
}
