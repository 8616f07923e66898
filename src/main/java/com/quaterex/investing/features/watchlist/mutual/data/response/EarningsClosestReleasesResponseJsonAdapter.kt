/*
 * Converts EarningsClosestReleasesResponse to and from JSON, treating next_release as optional.
 * The constructor gets a NextRelease adapter from the given Moshi. fromJson calls that adapter
 * when a name matches next_release and skips all other names. The response is built after
 * endObject from whatever was read.
 */
package com.quaterex.investing.features.watchlist.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName")
internal class EarningsClosestReleasesResponseJsonAdapter : JsonAdapter<EarningsClosestReleasesResponse> {
  private val options: JsonReader.Options
  private val nextReleaseAdapter: JsonAdapter<EarningsClosestReleasesResponse.NextRelease>

  constructor(moshi: Moshi) {
    this.options = JsonReader.Options.of("next_release")
    this.nextReleaseAdapter =
        moshi.adapter(EarningsClosestReleasesResponse.NextRelease::class.java, emptySet(),
        "nextRelease")
  }

  override fun fromJson(reader: JsonReader): EarningsClosestReleasesResponse  {
    var nextRelease: EarningsClosestReleasesResponse.NextRelease? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Neither a null check nor a missing-property check applies here. A missing next_release
        // key leaves the value null, and a null result from the delegate is kept as is.
        0 -> nextRelease = this.nextReleaseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EarningsClosestReleasesResponse(
        nextRelease = nextRelease
    )
  }

  override fun toJson(writer: JsonWriter, value: EarningsClosestReleasesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next_release")
    // A null nextRelease is still passed to the delegate, so the next_release name is written even
    // when there is no release.
    this.nextReleaseAdapter.toJson(writer, value.nextRelease)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("EarningsClosestReleasesResponse").append(')') }
}
