/*
 * Converts EmailVerificationNavigationData to and from a JSON object with Moshi. Reading walks the
 * object's keys once, matches each key against a fixed name list by index, and holds the values in
 * local nullables. The data class is built only after endObject. So a key set to JSON null fails
 * as soon as it is read, while a required key that is absent fails only at the end. Writing emits
 * the four names in a fixed order.
 */
package com.quaterex.investing.api.emailverification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmailVerificationNavigationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmailVerificationNavigationData>() {
    /**
     * selectName returns positions in this list, so the 0–3 branches in fromJson depend on this
     * order. Reordering these names without changing the branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "token", "entryPoint",
        "nextDeeplink")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "email")

    /**
     * Same String type as stringAdapter but nullable, so a JSON null for nextDeeplink is kept
     * instead of rejected.
     */
    private val nullableStringAdapter:
            JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "nextDeeplink")

    override fun fromJson(reader: JsonReader): EmailVerificationNavigationData {
        var email: String? = null
        var token: String? = null
        var entryPoint: String? = null
        var nextDeeplink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and that key and its whole value, even a nested one, are
            // skipped so parsing continues at the next key.
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("email", "email", reader)

                1 -> token = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("token", "token", reader)

                2 -> entryPoint = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("entryPoint", "entryPoint", reader)

                3 -> nextDeeplink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"email":"a","token":"b"} passes the loop cleanly and only fails here, for
        // the missing entryPoint.
        return EmailVerificationNavigationData(
            email = email ?: throw com.squareup.moshi.internal.Util.missingProperty("email", "email", reader),
            token = token ?: throw com.squareup.moshi.internal.Util.missingProperty("token", "token", reader),
            entryPoint = entryPoint ?: throw com.squareup.moshi.internal.Util.missingProperty("entryPoint", "entryPoint",
                reader),
            nextDeeplink = nextDeeplink
        )
    }

    /**
     * A null object is rejected outright; wrapping this adapter with nullSafe() is the way to
     * write null.
     */
    override fun toJson(writer: JsonWriter, value_: EmailVerificationNavigationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("entryPoint")
        stringAdapter.toJson(writer, value_.entryPoint)
        writer.name("nextDeeplink")
        nullableStringAdapter.toJson(writer, value_.nextDeeplink)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("EmailVerificationNavigationData")
        append(')')
    }
}
