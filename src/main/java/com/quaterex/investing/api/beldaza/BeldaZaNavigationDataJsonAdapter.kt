/*
 * Converts BeldaZaNavigationData to and from JSON with Moshi. fromJson matches each key to an
 * index in options, stores it in a nullable local, and builds the object after the loop. It throws
 * when a required key holds JSON null or never appears. toJson writes all nine keys in a fixed
 * order. The order of options and the when branches in fromJson must stay aligned.
 */
package com.quaterex.investing.api.beldaza

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BeldaZaNavigationDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BeldaZaNavigationData>() {
    /**
     * selectName returns positions in this list, so inserting a name shifts every later index and
     * breaks the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "brokerDealId",
            "token",
            "networkId",
            "socialUserData",
            "email",
            "imageUrl",
            "firstName",
            "lastName",
            "nextDeeplink",
        )

    /**
     * Shared by the four optional fields: brokerDealId, socialUserData, imageUrl and nextDeeplink.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "brokerDealId",
        )

    /**
     * Shared by token, email, firstName and lastName; fromJson turns a null from it into an
     * exception.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "token",
        )

    /**
     * Gives Int? so that a JSON null for networkId can be caught and rejected below.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "networkId",
        )

    /**
     * After the loop, a null required local can only mean its key never appeared, because an
     * explicit null already threw. A repeated key is overwritten, so the last value wins.
     */
    override fun fromJson(reader: JsonReader): BeldaZaNavigationData {
        var brokerDealId: String? = null
        var token: String? = null
        var networkId: Int? = null
        var socialUserData: String? = null
        var email: String? = null
        var imageUrl: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var nextDeeplink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matching index into options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                0 -> brokerDealId = nullableStringAdapter.fromJson(reader)
                // An explicit "token": null fails here at once, which is separate from the
                // missing-key check after the loop.
                1 ->
                    token =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("token", "token", reader)

                2 ->
                    networkId =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("networkId", "networkId", reader)

                3 -> socialUserData = nullableStringAdapter.fromJson(reader)
                4 ->
                    email =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "email", reader)

                5 -> imageUrl = nullableStringAdapter.fromJson(reader)
                6 ->
                    firstName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("firstName", "firstName", reader)

                7 ->
                    lastName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastName", "lastName", reader)

                8 -> nextDeeplink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key; for
                    // example, {"extra":1,"token":"t",...} ignores extra.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If every key but networkId is present, construction throws at networkId; an absent
        // optional key just stays null.
        return BeldaZaNavigationData(
            brokerDealId = brokerDealId,
            token = token ?: throw Util.missingProperty("token", "token", reader),
            networkId = networkId ?: throw Util.missingProperty("networkId", "networkId", reader),
            socialUserData = socialUserData,
            email = email ?: throw Util.missingProperty("email", "email", reader),
            imageUrl = imageUrl,
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            nextDeeplink = nextDeeplink,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BeldaZaNavigationData?,
    ) {
        // Only a top-level null is refused; null values inside the object go through the nullable
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, though fromJson accepts them in any
        // order.
        writer.beginObject()
        writer.name("brokerDealId")
        nullableStringAdapter.toJson(
            writer,
            value.brokerDealId,
        )
        writer.name("token")
        stringAdapter.toJson(
            writer,
            value.token,
        )
        writer.name("networkId")
        intAdapter.toJson(
            writer,
            value.networkId,
        )
        writer.name("socialUserData")
        nullableStringAdapter.toJson(
            writer,
            value.socialUserData,
        )
        writer.name("email")
        stringAdapter.toJson(
            writer,
            value.email,
        )
        writer.name("imageUrl")
        nullableStringAdapter.toJson(
            writer,
            value.imageUrl,
        )
        writer.name("firstName")
        stringAdapter.toJson(
            writer,
            value.firstName,
        )
        writer.name("lastName")
        stringAdapter.toJson(
            writer,
            value.lastName,
        )
        writer.name("nextDeeplink")
        nullableStringAdapter.toJson(
            writer,
            value.nextDeeplink,
        )
        writer.endObject()
    }

    /**
     * 55 is only the builder's starting capacity; the text names this adapter when it is printed.
     */
    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(")
            append("BeldaZaNavigationData")
            append(')')
        }
}
