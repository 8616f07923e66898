/*
 * Parses and writes UserVotesData, a one-field wrapper whose screen_data object is read by the
 * UserVotesScreenData adapter obtained from Moshi. Unlike the list levels around it, this level is
 * strict: a missing or null screen_data throws. That exception aborts parsing of the enclosing
 * data list as a whole.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserVotesDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserVotesData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<UserVotesScreenData> =
      moshi.adapter(UserVotesScreenData::class.java, emptySet(), "screenData")

  /**
   * 35 = 21 + 13 for UserVotesData + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserVotesData").append(')')
  }

  override fun fromJson(reader: JsonReader): UserVotesData {
    var screenData: UserVotesScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          screenData = screenDataAdapter.fromJson(reader)
          if (screenData == null) {
            throw Util.unexpectedNull("screenData", "screen_data", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested objects or arrays whole, so unexpected structures under
          // other names do not put the reader out of step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserVotesData(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserVotesData?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }
}
