/*
 * Converts the author block of the profile response between JSON and
 * AuthorProfileResponse.AuthorInfo, mapping the keys description, trader_type, preferred_approach
 * and author_url onto the four constructor properties. fromJson gathers values into locals while
 * walking the object and builds the instance only after endObject, so the required website check
 * runs once every key has been seen; toJson writes the same four keys in fixed order.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorProfileResponse_AuthorInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthorProfileResponse.AuthorInfo>() {
    /**
     * The index of a name in this list is what selectName returns, so the when branches 0 to 3 in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description",
        "trader_type",
        "preferred_approach",
        "author_url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Separate non-null-typed delegate for author_url, the only property here that must be present
     * and non-null.
     */
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "website")

    override fun fromJson(reader: JsonReader): AuthorProfileResponse.AuthorInfo {
        var description: String? = null
        var traderType: String? = null
        var preferredApproach: String? = null
        var website: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values; a repeated known
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> description = stringAdapter.fromJson(reader)
                1 -> traderType = stringAdapter.fromJson(reader)
                2 -> preferredApproach = stringAdapter.fromJson(reader)
                // An explicit JSON null fails here with unexpectedNull, while an absent key is
                // caught later by missingProperty.
                3 ->
                    website = urlAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("website", "author_url", reader)
            }
        }
        reader.endObject()
        return AuthorProfileResponse.AuthorInfo(description = description, traderType = traderType,
            preferredApproach = preferredApproach,
            website = website ?: throw Util.missingProperty("website", "author_url", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: AuthorProfileResponse.AuthorInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("trader_type")
        stringAdapter.toJson(writer, value.traderType)
        writer.name("preferred_approach")
        stringAdapter.toJson(writer, value.preferredApproach)
        writer.name("author_url")
        urlAdapter.toJson(writer, value.website)
        writer.endObject()
    }

    /**
     * The capacity 54 is the exact length of the text: 21 for the prefix, 32 for
     * AuthorProfileResponse.AuthorInfo and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("AuthorProfileResponse.AuthorInfo").append(')')
    }
}
