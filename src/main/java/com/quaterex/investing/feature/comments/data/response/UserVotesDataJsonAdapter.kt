/*
 * Converts between UserVotesData and a JSON object with one "screen_data" key, passing the nested
 * object to an adapter for UserVotesScreenData obtained from the Moshi instance. Reading keeps
 * only that key's value, and writing emits only that key.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserVotesDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserVotesData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<UserVotesScreenData> =
        moshi.adapter(UserVotesScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): UserVotesData {
        var screenData: UserVotesScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "screen_data" and -1 for any other key without consuming it,
            // so the -1 branch has to skip both the name and the value. A repeated "screen_data"
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    screenData =
                        screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null was already rejected inside the loop, so a null here means the key never
        // appeared.
        return UserVotesData(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserVotesData?) {
        // Throws instead of writing JSON null; callers that need null output wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UserVotesData").append(')')
    }
}
