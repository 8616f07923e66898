/*
 * Reads and writes one element of the data list, an object whose only known key is screen_data.
 * The nested object goes to the ScreenData adapter from Moshi, and unknown keys are skipped. A
 * missing or null screen_data stops parsing with an error naming both the property and the JSON
 * key. Writing emits that single key.
 */
package com.quaterex.investing.feature.instrument.overview.profile.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class ProfileResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileResponse.Data>() {
    /**
     * Index 0 means "screen_data". Any other key yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * "screenData" only labels the property in Moshi's diagnostics.
     */
    private val screenDataAdapter: JsonAdapter<ProfileResponse.ScreenData> =
            moshi.adapter(ProfileResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun toString(): String = "GeneratedJsonAdapter(${"ProfileResponse.Data"})"

    override fun fromJson(reader: JsonReader): ProfileResponse.Data {
        var screenData: ProfileResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    screenData = screenDataAdapter.fromJson(reader)
                    // A present but null screen_data fails here, at the reader's current path.
                    // Without this check, the null would surface as the missing-property error
                    // below.
                    if (screenData == null) {
                        throw Util.unexpectedNull("screenData", "screen_data", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // screenData is still null here only if the key never appeared, for example in {} or
        // {"other":1}.
        return ProfileResponse.Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }
}
