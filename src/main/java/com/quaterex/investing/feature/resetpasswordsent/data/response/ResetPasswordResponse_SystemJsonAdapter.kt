/*
 * Parses and writes the nested System object, whose only field is a required "status" string read
 * through Moshi's String adapter. Moshi resolves System to this adapter when the parent adapter
 * asks for it.
 */
package com.quaterex.investing.feature.resetpasswordsent.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordResponse_SystemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResetPasswordResponse.System>() {
    /**
     * Options pre-encodes "status" so that selectName can match it to index 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    override fun fromJson(reader: JsonReader): ResetPasswordResponse.System {
        var status1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A "status" key that is present but null throws. A repeated key overwrites the
                // earlier value.
                0 -> status1 =
                        statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {}, the loop ends with status1 still null, so a missing-property error is thrown
        // instead of an object being built.
        return ResetPasswordResponse.System(status = status1 ?: throw Util.missingProperty("status",
                "status", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ResetPasswordResponse.System?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("status")
      statusAdapter.toJson(writer, value_.status)
      writer.endObject()
    }

    /**
     * 50 is the exact length of the built text: 21 characters for the prefix, 28 for the name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("ResetPasswordResponse.System").append(')')
        }
}
