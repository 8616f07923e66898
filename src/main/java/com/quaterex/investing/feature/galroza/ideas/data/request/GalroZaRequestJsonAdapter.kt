package com.quaterex.investing.feature.galroza.ideas.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** **Generated** adapter for [GalroZaRequest]. Do not edit by hand. */
class GalroZaRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GalroZaRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("page", "filters")
    private val pageAdapter: JsonAdapter<GalroZaPageRequest> =
        moshi.adapter(GalroZaPageRequest::class.java, emptySet(), "page")
    private val filtersAdapter: JsonAdapter<GalroZaFiltersRequest> =
        moshi.adapter(GalroZaFiltersRequest::class.java, emptySet(), "filters")

    override fun fromJson(reader: JsonReader): GalroZaRequest {
        var page: GalroZaPageRequest? = null
        var filters: GalroZaFiltersRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> page = pageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                1 -> filters = filtersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters", "filters", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GalroZaRequest(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
        )
    }

    override fun toJson(writer: JsonWriter, `value`: GalroZaRequest?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        pageAdapter.toJson(writer, `value`.page)
        writer.name("filters")
        filtersAdapter.toJson(writer, `value`.filters)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("GalroZaRequest").append(')')
        }
}
