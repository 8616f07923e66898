/*
 * Reads and writes a TopStoriesResponse page, its "news" list and "next_page" number, through a
 * Moshi JsonReader and JsonWriter. Each story in the list goes to whatever adapter Moshi resolves
 * for TopStoriesItemResponse, so one failing item fails the whole page. A missing or null news
 * list throws, while next_page may be missing or null.
 */
package com.quaterex.investing.feature.topstories.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [JsonAdapter] for [TopStoriesResponse].
 *
 * Required fields that are null or missing in the JSON cause an exception.
 *
 * @param moshi the base Moshi object used for [JsonAdapter] building.
 */
public class TopStoriesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopStoriesResponse>() {
    /**
     * Index 0 is news and index 1 is next_page, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("news", "next_page")

    private val storiesAdapter: JsonAdapter<List<TopStoriesItemResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TopStoriesItemResponse::class.java
        ), emptySet(), "stories"
    )
    /**
     * Boxed Int, so a JSON null next_page becomes null instead of failing.
     */
    private val nextPageAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "nextPage")

    /**
     * 40 = 21 for "GeneratedJsonAdapter(" + 18 for "TopStoriesResponse" + 1 for ")".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TopStoriesResponse").append(')')
    }

    /**
     * Keys may come in either order; unknown keys are skipped and a repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): TopStoriesResponse {
        var stories: List<TopStoriesItemResponse>? = null
        var nextPage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stories = storiesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "stories", "news",
                        reader
                    )
                1 -> nextPage = nextPageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name was only peeked by selectName, so both name and value are
                    // skipped to stay aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty news array is accepted and gives an empty stories list; only absence fails
        // here.
        return TopStoriesResponse(
            stories = stories ?: throw Util.missingProperty("stories", "news", reader),
            nextPage = nextPage
        )
    }

    /**
     * Writes news before next_page; a null nextPage follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TopStoriesResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("news")
        storiesAdapter.toJson(writer, value_.stories)
        writer.name("next_page")
        nextPageAdapter.toJson(writer, value_.nextPage)
        writer.endObject()
    }
}
