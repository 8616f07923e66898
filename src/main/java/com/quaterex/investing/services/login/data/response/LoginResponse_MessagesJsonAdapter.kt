/*
 * Converts the messages block of a login response to and from JSON, where the wire keys differ
 * from the Kotlin names. "dealurl" fills iFrameUrl and "iframe_text" fills iFrameText, while
 * "dataInv" and "kishkush" fill iFrameDataInv and iFrameKishkush. Every property is optional when
 * reading, and unknown keys are skipped.
 */
package com.quaterex.investing.services.login.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginResponse_MessagesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginResponse.Messages>() {
    /**
     * The order of these names fixes the indexes 0 to 4 used in fromJson, so inserting a name here
     * means renumbering the branches there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_promotion",
        "dealurl",
        "iframe_text",
        "dataInv",
        "kishkush"
    )

    /**
     * Looked up for the boxed Boolean class rather than the primitive one, matching the nullable
     * isPromotion property it fills.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPromotion")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iFrameUrl")

    override fun fromJson(reader: JsonReader): LoginResponse.Messages {
        var isPromotion: Boolean? = null
        var iFrameUrl: String? = null
        var iFrameText: String? = null
        var dataInv: String? = null
        var kishkush: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing "is_promotion" key leaves isPromotion null rather than false.
                0 -> isPromotion = booleanAdapter.fromJson(reader)

                1 -> iFrameUrl = stringAdapter.fromJson(reader)
                2 -> iFrameText = stringAdapter.fromJson(reader)
                3 -> dataInv = stringAdapter.fromJson(reader)
                4 -> kishkush = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // first and then its value, which may be a whole nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginResponse.Messages(
            isPromotion = isPromotion,
            iFrameUrl = iFrameUrl,
            iFrameText = iFrameText,
            iFrameDataInv = dataInv,
            iFrameKishkush = kishkush
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginResponse.Messages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_promotion")
        booleanAdapter.toJson(writer, value_.isPromotion)
        writer.name("dealurl")
        stringAdapter.toJson(writer, value_.iFrameUrl)
        writer.name("iframe_text")
        stringAdapter.toJson(writer, value_.iFrameText)
        writer.name("dataInv")
        stringAdapter.toJson(writer, value_.iFrameDataInv)
        writer.name("kishkush")
        stringAdapter.toJson(writer, value_.iFrameKishkush)
        writer.endObject()
    }

    /**
     * A capacity of 44 is the exact length: 21 characters of prefix, 22 for
     * "LoginResponse.Messages" and one closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LoginResponse.Messages").append(')')
    }
}
