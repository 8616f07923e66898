/*
 * Moshi adapter for Comments, which has no required members. fromJson reads data as a list of
 * Comment through the Moshi-supplied list adapter and reads commentStatus as a string, skipping
 * other keys; toJson writes both keys back.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CommentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Comments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "commentStatus")

    /**
     * Nullable list adapter: a JSON null or an absent data key leaves the property null rather
     * than empty.
     */
    private val dataAdapter: JsonAdapter<List<Comment>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java), emptySet(), "data")

    private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")

    /**
     * 30 = 21 (prefix) + 8 (Comments) + 1.
     */
    public override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Comments").append(')')
        }

    /**
     * Has no required-property checks of its own, so an empty object {} yields Comments(data =
     * null, status = null); errors can still come from the nested Comment adapter.
     */
    public override fun fromJson(reader: JsonReader): Comments {
        var data: List<Comment>? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                1 -> status = statusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Comments(
            data = data,
            status = status
        )
    }

    /**
     * Both keys are always passed to the writer, even when null; the writer's serializeNulls
     * setting decides whether they appear.
     */
    public override fun toJson(writer: JsonWriter, value_: Comments?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("commentStatus")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
