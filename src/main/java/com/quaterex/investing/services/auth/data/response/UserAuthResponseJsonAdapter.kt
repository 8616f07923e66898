/*
 * Converts UserAuthResponse to and from JSON with Moshi. Keys are matched through the options
 * table, and each value is handed to a String adapter obtained from the Moshi instance.
 */
package com.quaterex.investing.services.auth.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class UserAuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserAuthResponse>() {

    /**
     * The key order fixes the indexes that selectName returns: 0 for Token, 1 for Uapi, 2 for
     * Mobile.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Token", "Uapi", "Mobile")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * This is the same String adapter as above, typed as nullable and shared by both optional
     * fields. The last argument only names the field in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uapi")

    override fun toString(): String = "GeneratedJsonAdapter(UserAuthResponse)"

    override fun fromJson(reader: JsonReader): UserAuthResponse {
        var token: String? = null
        var Uapi: String? = null
        var Mobile: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value. An
            // explicit JSON null for Token fails at once instead of being stored.
            when (reader.selectName(options)) {
                0 -> token =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "Token", reader)
                1 -> Uapi = nullableStringAdapter.fromJson(reader)
                2 -> Mobile = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent Token key is reported here, after the whole object has been consumed. An
        // absent Uapi or Mobile simply stays null.
        return UserAuthResponse(token ?: throw missingProperty("token", "Token", reader), Uapi, Mobile)
    }

    override fun toJson(writer: JsonWriter, value: UserAuthResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
         writer.beginObject()
        writer.name("Token")
        stringAdapter.toJson(writer, value.token)
        writer.name("Uapi")
        nullableStringAdapter.toJson(writer, value.uapi)
        writer.name("Mobile")
        nullableStringAdapter.toJson(writer, value.mobile)
        writer.endObject()
    }
}
