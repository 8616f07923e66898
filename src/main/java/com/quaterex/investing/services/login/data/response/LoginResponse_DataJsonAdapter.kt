/*
 * Converts between JSON and LoginResponse.Data, reading an object whose eleven known keys map onto
 * the data class's properties. Three delegate adapters from the supplied Moshi instance do the
 * value work: one string adapter shared by nine fields, one boxed-integer adapter and one adapter
 * for a list of Error entries. Unlike LoginResponseJsonAdapter, nothing here is required. A
 * missing key leaves its local null, and the object is built only after the closing brace. toJson
 * writes the keys in the same order as the options list.
 */
package com.quaterex.investing.services.login.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LoginResponse_DataJsonAdapter(
        moshi: Moshi) : JsonAdapter<LoginResponse.Data>() {
    /**
     * selectName returns the position of a matched name in this list, and the branches 0 to 10
     * below rely on it. Reordering the list without changing the branches would put values into
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_ID", "social_user_id",
        "social_user_data", "user_email", "member_profile_image_url", "user_firstname",
        "user_lastname", "network_id", "social_network_id", "token", "errors")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "userId")

    /**
     * Int::class.javaObjectType requests the boxed java.lang.Integer type, which matches the
     * nullable socialNetworkId.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "socialNetworkId")

    /**
     * The list type is built with Types.newParameterizedType because a plain class literal would
     * lose the Error element type.
     */
    private val errorsAdapter: JsonAdapter<List<LoginResponse.Error>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LoginResponse.Error::class.java),
                    emptySet(), "errors")

    override fun fromJson(reader: JsonReader): LoginResponse.Data {
        var userId: String? = null
        var socialUserId: String? = null
        var socialUserData: String? = null
        var email: String? = null
        var imageUrl: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var networkId: String? = null
        var socialNetworkId: Int? = null
        var token: String? = null
        var errors: List<LoginResponse.Error>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // No result is checked for null because every property of Data is nullable; a repeated
            // key replaces the value read earlier.
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader)
                1 -> socialUserId = stringAdapter.fromJson(reader)
                2 -> socialUserData = stringAdapter.fromJson(reader)
                3 -> email = stringAdapter.fromJson(reader)
                4 -> imageUrl = stringAdapter.fromJson(reader)
                5 -> firstName = stringAdapter.fromJson(reader)
                6 -> lastName = stringAdapter.fromJson(reader)
                7 -> networkId = stringAdapter.fromJson(reader)
                8 -> socialNetworkId = integerAdapter.fromJson(reader)
                9 -> token = stringAdapter.fromJson(reader)
                10 -> errors = errorsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input stay null here. For example, the body {"token":"t"} yields a
        // Data with only token set and the other ten properties null.
        return LoginResponse.Data(
                userId = userId,
                socialUserId = socialUserId,
                socialUserData = socialUserData,
                email = email,
                imageUrl = imageUrl,
                firstName = firstName,
                lastName = lastName,
                networkId = networkId,
                socialNetworkId = socialNetworkId,
                token = token,
                errors = errors
        )
    }

    override fun toJson(
            writer: JsonWriter,
            value: LoginResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // toJson writes each property under the same wire name that fromJson reads it from, so the
        // output can be read back by this adapter.
        writer.beginObject()
        writer.name("user_ID")
        stringAdapter.toJson(writer, value.userId)
        writer.name("social_user_id")
        stringAdapter.toJson(writer, value.socialUserId)
        writer.name("social_user_data")
        stringAdapter.toJson(writer, value.socialUserData)
        writer.name("user_email")
        stringAdapter.toJson(writer, value.email)
        writer.name("member_profile_image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("user_firstname")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("user_lastname")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("network_id")
        stringAdapter.toJson(writer, value.networkId)
        writer.name("social_network_id")
        integerAdapter.toJson(writer, value.socialNetworkId)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    override fun toString(): String =
            StringBuilder(40)
                    .append("GeneratedJsonAdapter(")
                    .append("LoginResponse.Data").append(')')
                    .toString()
}
