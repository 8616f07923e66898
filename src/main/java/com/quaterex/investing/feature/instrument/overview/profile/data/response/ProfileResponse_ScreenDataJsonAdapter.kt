/*
 * Reads and writes the screen_data object, whose only known key is instrument_profile, parsed by
 * the Profile adapter from Moshi. Other keys are skipped. A missing or null instrument_profile
 * stops parsing, naming both the Kotlin property profile and the JSON key. Writing emits just that
 * key.
 */
package com.quaterex.investing.feature.instrument.overview.profile.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class ProfileResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileResponse.ScreenData>() {
    /**
     * Index 0 maps to "instrument_profile". Anything else returns -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("instrument_profile")

    /**
     * The JSON key instrument_profile maps to the Kotlin property profile. "profile" names that
     * property in Moshi's diagnostics.
     */
    private val profileAdapter: JsonAdapter<ProfileResponse.Profile> =
            moshi.adapter(ProfileResponse.Profile::class.java, emptySet(), "profile")

    override fun toString(): String = "GeneratedJsonAdapter(${"ProfileResponse.ScreenData"})"

    override fun fromJson(reader: JsonReader): ProfileResponse.ScreenData {
        var profile: ProfileResponse.Profile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    profile = profileAdapter.fromJson(reader)
                    // Rejects an explicit JSON null as soon as it is read.
                    if (profile == null) {
                        throw Util.unexpectedNull("profile", "instrument_profile", reader)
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
        // profile remains null only when instrument_profile was absent, for example in
        // {"foo":true}, and then this throws.
        return ProfileResponse.ScreenData(
            profile = profile ?: throw Util.missingProperty("profile", "instrument_profile", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileResponse.ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instrument_profile")
        // The Profile adapter writes the nested summary and common_data object.
        profileAdapter.toJson(writer, value.profile)
        writer.endObject()
    }
}
