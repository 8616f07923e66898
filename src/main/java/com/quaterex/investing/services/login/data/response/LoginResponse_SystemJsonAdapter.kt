/*
 * Converts the system block of a login response, which holds a status string plus nested
 * registration action and messages objects. Nested objects go to adapters fetched from the same
 * Moshi instance, so their own rules for required keys apply during this read. All three
 * properties here are optional and default to null. Writing emits the keys in the order status,
 * registrationAction, messages.
 */
package com.quaterex.investing.services.login.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginResponse_SystemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginResponse.System>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "registrationAction", "messages")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")
    /**
     * Each adapter is resolved once at construction and reused for every call, so building this
     * adapter needs the Moshi instance to already handle RegistrationAction and Messages.
     */
    private val registrationActionAdapter: JsonAdapter<LoginResponse.RegistrationAction?> =
        moshi.adapter(LoginResponse.RegistrationAction::class.java, emptySet(), "registrationAction")
    private val messagesAdapter: JsonAdapter<LoginResponse.Messages?> =
        moshi.adapter(LoginResponse.Messages::class.java, emptySet(), "messages")

    override fun fromJson(reader: JsonReader): LoginResponse.System {
        var status: String? = null
        var registrationAction: LoginResponse.RegistrationAction? = null
        var messages: LoginResponse.Messages? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader)
                // Any exception the nested adapter raises is not caught here and propagates out of
                // this read.
                1 -> registrationAction = registrationActionAdapter.fromJson(reader)
                2 -> messages = messagesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginResponse.System(
            status = status,
            registrationAction = registrationAction,
            messages = messages,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginResponse.System?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("registrationAction")
        registrationActionAdapter.toJson(writer, value_.registrationAction)
        writer.name("messages")
        messagesAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }

    /**
     * A capacity of 42 covers 21 prefix characters, 20 for "LoginResponse.System" and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LoginResponse.System").append(')')
    }
}
