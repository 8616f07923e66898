/*
 * Converts UserDataResponse to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed option list and keeps values in local nullable slots. It builds
 * the object only after the whole JSON object is consumed, and fails on any missing or null
 * required key. toJson writes all eight keys in a fixed order. Delegate adapters per value type
 * are fetched once from Moshi at construction and reused on every call.
 */
package com.quaterex.investing.feature.restore.dialog.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class UserDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserDataResponse>() {
    /**
     * Key order here defines the indices selectName returns in fromJson, so "user_ID" is 0 and
     * "is_anonymous" is 7. Reordering or inserting a key means renumbering the when branches to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_ID", "token", "user_email",
      "member_profile_image_url", "user_firstname", "user_lastname", "network_id", "is_anonymous")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userId")

    /**
     * This one String adapter serves all five String properties: token, email, profile image URL,
     * first name and last name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appApiToken")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "networkId")

    /**
     * Uses the boxed Boolean type rather than the primitive, so a JSON null can be read and
     * written as null for the nullable isAnonymous.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isAnonymous")

    /**
     * Capacity 38 equals the built text's length: 21 characters of prefix, 16 of class name and 1
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserDataResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): UserDataResponse {
        var userId: Long? = null
        var appApiToken: String? = null
        var email: String? = null
        var profileImageUrl: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var networkId: Int? = null
        var isAnonymous: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not listed; such keys
            // are skipped along with their values, so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key keeps its last value because each branch just reassigns. An
                    // explicit JSON null for a required field throws here instead of at the final
                    // check.
                    userId = longAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "user_ID", reader)
                }
                1 -> {
                    appApiToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("appApiToken", "token", reader)
                }
                2 -> {
                    email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "user_email", reader)
                }
                3 -> {
                    profileImageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("profileImageUrl",
                        "member_profile_image_url", reader)
                }
                4 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("firstName", "user_firstname",
                        reader)
                }
                5 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastName", "user_lastname",
                        reader)
                }
                6 -> {
                    networkId = intAdapter.fromJson(reader) ?: throw unexpectedNull("networkId", "network_id",
                        reader)
                }
                7 -> {
                    // No null check here: a null or absent is_anonymous leaves isAnonymous null.
                    isAnonymous = booleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so when several are missing the error
        // names the first one, starting with userId.
        return UserDataResponse(
            userId = userId ?: throw missingProperty("userId", "user_ID", reader),
            appApiToken = appApiToken ?: throw missingProperty("appApiToken", "token", reader),
            email = email ?: throw missingProperty("email", "user_email", reader),
            profileImageUrl = profileImageUrl ?: throw missingProperty("profileImageUrl",
                "member_profile_image_url", reader),
            firstName = firstName ?: throw missingProperty("firstName", "user_firstname", reader),
            lastName = lastName ?: throw missingProperty("lastName", "user_lastname", reader),
            networkId = networkId ?: throw missingProperty("networkId", "network_id", reader),
            isAnonymous = isAnonymous,
        )
    }

    /**
     * The null guard is needed because this adapter does not accept null itself; wrapping it with
     * nullSafe() is the way to allow null values.
     */
    public override fun toJson(writer: JsonWriter, value_: UserDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_ID")
        longAdapter.toJson(writer, value_.userId)
        writer.name("token")
        stringAdapter.toJson(writer, value_.appApiToken)
        writer.name("user_email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("member_profile_image_url")
        stringAdapter.toJson(writer, value_.profileImageUrl)
        writer.name("user_firstname")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("user_lastname")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("network_id")
        intAdapter.toJson(writer, value_.networkId)
        writer.name("is_anonymous")
        booleanAdapter.toJson(writer, value_.isAnonymous)
        writer.endObject()
    }
}
