/*
 * Moshi adapter for CommentsData. It reads only the screen_data key, hands its value to the
 * CommentsScreenData adapter and ignores every other key; toJson writes screen_data back as the
 * sole member.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CommentsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentsData>() {
    /**
     * Index 0 of this one-entry list is the only branch in fromJson besides -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<CommentsScreenData> =
            moshi.adapter(CommentsScreenData::class.java, emptySet(), "screenData")

    /**
     * 34 = 21 (prefix) + 12 (CommentsData) + 1 (closing parenthesis).
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("CommentsData").append(')')
        }

    /**
     * Throws a JsonDataException both when screen_data is null and when it is absent, since the
     * property is non-nullable; an empty object {} therefore fails.
     */
    public override fun fromJson(reader: JsonReader): CommentsData {
        var screenData: CommentsScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw unexpectedNull("screenData",
                        "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentsData(
            screenData = screenData ?: throw missingProperty("screenData", "screen_data", reader)
        )
    }

    /**
     * A null value_ throws; wrap with nullSafe() to allow it.
     */
    public override fun toJson(writer: JsonWriter, value_: CommentsData?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }
}
