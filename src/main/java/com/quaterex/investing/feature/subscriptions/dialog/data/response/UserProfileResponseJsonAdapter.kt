/*
 * Unwraps the data envelope. fromJson passes the value under data to the UserDataResponse adapter
 * obtained from Moshi and ignores any other keys, while toJson writes the record back under the
 * same key. The nested adapter's rules still apply, so a missing required user field fails inside
 * the nested read before this object completes.
 */
package com.quaterex.investing.feature.subscriptions.dialog.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserProfileResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserProfileResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val userDataResponseAdapter: JsonAdapter<UserDataResponse> =
      moshi.adapter(UserDataResponse::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(UserProfileResponse)"

  override fun fromJson(reader: JsonReader): UserProfileResponse {
    var data: UserDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null or an absent data key both throw, and the error messages name the
        // property data_.
        0 -> data = userDataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserProfileResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserProfileResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    userDataResponseAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
