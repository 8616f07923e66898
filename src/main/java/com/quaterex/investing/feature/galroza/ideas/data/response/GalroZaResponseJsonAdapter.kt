package com.quaterex.investing.feature.galroza.ideas.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** **Generated** adapter for [GalroZaResponse]. Do not edit by hand. */
class GalroZaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GalroZaResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("watch_lists", "page_info")

    private val ideasAdapter: JsonAdapter<List<GalroZaResponse.Idea>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GalroZaResponse.Idea::class.java),
            emptySet(),
            "ideas"
        )

    private val pageAdapter: JsonAdapter<GalroZaResponse.Page?> =
        moshi.adapter(GalroZaResponse.Page::class.java, emptySet(), "page")

    override fun fromJson(reader: JsonReader): GalroZaResponse {
        var ideas: List<GalroZaResponse.Idea>? = null
        var page: GalroZaResponse.Page? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ideas = ideasAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ideas", "watch_lists", reader)
                1 -> page = pageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GalroZaResponse(
            ideas = ideas ?: throw Util.missingProperty("ideas", "watch_lists", reader),
            page = page,
        )
    }

    override fun toJson(writer: JsonWriter, `value`: GalroZaResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("watch_lists")
        ideasAdapter.toJson(writer, `value`.ideas)
        writer.name("page_info")
        pageAdapter.toJson(writer, `value`.page)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("GalroZaResponse").append(')')
        }
}
