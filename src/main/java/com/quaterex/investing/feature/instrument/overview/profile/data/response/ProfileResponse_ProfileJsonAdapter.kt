/*
 * Reads and writes the instrument_profile object. Its summary is an optional string, and its
 * common_data is a required object parsed by the CommonData adapter. Keys are matched through the
 * options table, unknown keys are skipped, and the object is assembled after endObject. Writing
 * emits summary and then common_data.
 */
package com.quaterex.investing.feature.instrument.overview.profile.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class ProfileResponse_ProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileResponse.Profile>() {
    /**
     * Index 0 is "summary" and 1 is "common_data", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("summary", "common_data")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "summary")

    /**
     * Nested common_data values go through Moshi's adapter for CommonData, so its parsing rules
     * apply inside this object.
     */
    private val commonDataAdapter: JsonAdapter<ProfileResponse.CommonData> =
            moshi.adapter(ProfileResponse.CommonData::class.java, emptySet(), "commonData")

    override fun toString(): String = "GeneratedJsonAdapter(${"ProfileResponse.Profile"})"

    override fun fromJson(reader: JsonReader): ProfileResponse.Profile {
        var summary: String? = null
        var commonData: ProfileResponse.CommonData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // summary accepts null or absence. Only common_data is checked.
                0 -> summary = stringAdapter.fromJson(reader)
                1 -> {
                    commonData = commonDataAdapter.fromJson(reader)
                    // An explicit null for common_data is rejected immediately, separately from
                    // the missing-key case.
                    if (commonData == null) {
                        throw Util.unexpectedNull("commonData", "common_data", reader)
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
        // {"summary":"x"} fails here because common_data never appeared. {"common_data":{}}
        // succeeds with a null summary and all CommonData fields null.
        return ProfileResponse.Profile(
            summary = summary,
            commonData = commonData ?: throw Util.missingProperty("commonData", "common_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileResponse.Profile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("common_data")
        commonDataAdapter.toJson(writer, value.commonData)
        writer.endObject()
    }
}
