/*
 * Converts UserProfile to and from JSON objects through Moshi, handing each property to a typed
 * adapter looked up once at construction. Reading matches keys against a fixed option list,
 * gathers values in locals, then checks the required ones. It builds the profile directly, or
 * through a cached reflective constructor when isAnonymous was absent, so that its default
 * applies. Writing emits every property in declaration order.
 */
package com.quaterex.investing.api.service.user.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import user.UserType as Permission
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to look up the delegate adapters and is not kept.
 */
class UserProfileJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfile>() {

    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this order; reordering one without the other sends values to the wrong property.
     */
    private val options = JsonReader.Options.of(
        "proUserId", "permissions", "uApi", "token",
        "proToken", "userId", "firstName", "lastName",
        "email", "imageUrl", "networkId", "isAnonymous"
    )

    private val proUserIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "proUserId")

    private val permissionsAdapter: JsonAdapter<List<Permission>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Permission::class.java), emptySet(), "permissions")

    private val uApiAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uApi")

    /**
     * One adapter serves every non-null string property; a JSON null from it is turned into an
     * unexpectedNull error by the caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userId")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "networkId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAnonymous")

    @Volatile
    private var constructorCache: Constructor<UserProfile>? = null

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. A required key that is
     * present but null fails at once rather than after the object ends.
     */
    override fun fromJson(reader: JsonReader): UserProfile {

        // Each local stays null until its key is read, so for nullable properties an explicit JSON
        // null and a missing key give the same result.
        var proUserId: Long? = null
        var networkId: Int? = null
        var premissions: List<Permission>? = null
        var uApi: String? = null
        var token: String? = null
        var proToken: String? = null
        var userId: Long? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var imageUrl: String? = null
        var isAnonymous: Boolean = false
        // Bit 11 stays set while isAnonymous has not been read, so its default applies
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                0 -> proUserId = proUserIdAdapter.fromJson(reader)
                1 -> premissions = permissionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permissions", "permissions", reader)
                2 -> uApi = uApiAdapter.fromJson(reader)
                3 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                4 -> proToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("proToken", "proToken", reader)
                5 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                6 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                7 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                8 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                9 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                10 -> networkId = integerAdapter.fromJson(reader)
                11 -> {
                    isAnonymous = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAnonymous", "isAnonymous", reader)
                    // Clearing bit 11 records that isAnonymous came from the JSON, so the default
                    // must not replace it.
                    mask = mask and (1 shl 11).inv()
                }
                else -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Presence checks run only after the closing brace, so a missing required key is reported
        // once the whole object has been consumed.
        reader.endObject()

        // Example: with isAnonymous read, mask goes from -1 to -1 with bit 2048 cleared, which is
        // -2049, equal to (1 shl 11).inv(), so the plain constructor is used; without it mask
        // stays -1 and the default path below runs.
        if (mask == (1 shl 11).inv()) {
            return UserProfile(
                proUserId = proUserId,
                permissions = premissions ?: throw Util.missingProperty("permissions", "permissions", reader),
                uApi = uApi,
                token = token ?: throw Util.missingProperty("token", "token", reader),
                proToken = proToken ?: throw Util.missingProperty("proToken", "proToken", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                networkId = networkId,
                isAnonymous = isAnonymous
            )
        }

        // Defaults are filled in by the synthetic constructor that takes the mask
        val constructor = constructorCache ?: UserProfile::class.java.getDeclaredConstructor(
            Long::class.javaObjectType,
            List::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Long::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Boolean::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorCache = it }

        // The mask marks parameters that take their declared default, and only isAnonymous has
        // one, so the false passed for it is replaced. The final null fills the marker slot, and a
        // missing required value still throws before the call.
        return constructor.newInstance(
            proUserId,
            premissions ?: throw Util.missingProperty("permissions", "permissions", reader),
            uApi,
            token ?: throw Util.missingProperty("token", "token", reader),
            proToken ?: throw Util.missingProperty("proToken", "proToken", reader),
            userId ?: throw Util.missingProperty("userId", "userId", reader),
            firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            email ?: throw Util.missingProperty("email", "email", reader),
            imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            networkId,
            isAnonymous,
            mask,
            null
        )
    }

    /**
     * A null value throws, so nullable use must go through nullSafe. Every key is written, and
     * whether null-valued ones appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserProfile?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in constructor-parameter order, which is also the order of options.
        writer.beginObject()
        writer.name("proUserId")
        proUserIdAdapter.toJson(writer, value_.proUserId)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value_.permissions)
        writer.name("uApi")
        uApiAdapter.toJson(writer, value_.uApi)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("proToken")
        stringAdapter.toJson(writer, value_.proToken)
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("networkId")
        integerAdapter.toJson(writer, value_.networkId)
        writer.name("isAnonymous")
        booleanAdapter.toJson(writer, value_.isAnonymous)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserProfile)"
    }
}
