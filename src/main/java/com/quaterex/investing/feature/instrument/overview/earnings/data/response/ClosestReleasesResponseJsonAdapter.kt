/*
 * Reads and writes ClosestReleasesResponse as a JSON object with the keys latest_release and
 * next_release. fromJson walks the object key by key and hands each matched value to one shared
 * Release adapter. It builds the response once the object is closed. toJson writes both keys in a
 * fixed order through the same adapter. Both properties are optional, so a missing key leaves its
 * value null.
 */
package com.quaterex.investing.feature.instrument.overview.earnings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ClosestReleasesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClosestReleasesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "latest_release",
        "next_release",
    )

    /**
     * One adapter serves both keys since both hold a Release; Moshi looks it up once, when this
     * adapter is created.
     */
    private val releaseAdapter: JsonAdapter<ClosestReleasesResponse.Release?> =
        moshi.adapter(ClosestReleasesResponse.Release::class.java, emptySet(), "latestRelease")

    override fun fromJson(reader: JsonReader): ClosestReleasesResponse {
        var latestRelease: ClosestReleasesResponse.Release? = null
        var nextRelease: ClosestReleasesResponse.Release? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. If a key
            // repeats, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> latestRelease = releaseAdapter.fromJson(reader)
                1 -> nextRelease = releaseAdapter.fromJson(reader)
                -1 -> {
                    // Both skips are needed: skipping only the name would leave the unknown value
                    // to be read as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClosestReleasesResponse(
            latestRelease = latestRelease,
            nextRelease = nextRelease,
        )
    }

    override fun toJson(writer: JsonWriter, value: ClosestReleasesResponse?) {
        if (value == null) {
            // A null response cannot be written here; Moshi's nullSafe() wrapper handles null
            // before this is called.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latest_release")
        releaseAdapter.toJson(writer, value.latestRelease)
        writer.name("next_release")
        releaseAdapter.toJson(writer, value.nextRelease)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ClosestReleasesResponse").append(')')
        }
}
