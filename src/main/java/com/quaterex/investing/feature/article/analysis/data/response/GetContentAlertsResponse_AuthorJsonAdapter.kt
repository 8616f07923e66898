/*
 * Converts one author entry between JSON and GetContentAlertsResponse.Author using Moshi's
 * streaming reader and writer. fromJson maps each key to a nullable local by its index in options.
 * Once endObject has consumed the closing brace, it builds the Author, checking the required
 * fields only after the whole object is read. toJson writes the same nine keys back through the
 * adapters obtained in the constructor. flagName is the only property that may be null or missing.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetContentAlertsResponse_AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetContentAlertsResponse.Author>() {
    /**
     * Key order fixes the indexes selectName returns, so row_ID is 0 and active is 8. Matching is
     * exact, so a lowercase "status" would not hit index 4 and would be skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("row_ID", "FlagName",
        "Name", "Link", "Status", "Img", "author_ID", "domain_ID", "active")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "rowId")

    private val flagNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "flagName")

    /**
     * Status is the only boolean field. active is read and written with the string adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "status")

    public override fun fromJson(reader: JsonReader): GetContentAlertsResponse.Author {
        var rowId: String? = null
        var flagName: String? = null
        var name: String? = null
        var link: String? = null
        var status: Boolean? = null
        var img: String? = null
        var authorId: String? = null
        var domainId: String? = null
        var active: String? = null
        reader.beginObject()
        // A key seen twice overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rowId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("rowId",
                    "row_ID", reader)

                // There is no null check here. A JSON null or an absent FlagName leaves flagName
                // null, and the constructor call below passes it through unchanged.
                1 -> flagName = flagNameAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "Name",
                        reader)

                3 -> link = stringAdapter.fromJson(reader) ?: throw unexpectedNull("link", "Link",
                        reader)

                4 -> status = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                    "Status", reader)

                5 -> img = stringAdapter.fromJson(reader) ?: throw unexpectedNull("img", "Img",
                        reader)

                6 -> authorId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("authorId",
                    "author_ID", reader)

                7 -> domainId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("domainId",
                    "domain_ID", reader)

                8 -> active = stringAdapter.fromJson(reader) ?: throw unexpectedNull("active",
                    "active", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed. Skipping only the name would leave its value to be
                    // read as the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null has already failed in the loop via unexpectedNull. Here
        // missingProperty covers keys that never appeared: an object with only row_ID and Name
        // fails on link.
        return GetContentAlertsResponse.Author(
            rowId = rowId ?: throw missingProperty("rowId", "row_ID", reader),
            flagName = flagName,
            name = name ?: throw missingProperty("name", "Name", reader),
            link = link ?: throw missingProperty("link", "Link", reader),
            status = status ?: throw missingProperty("status", "Status", reader),
            img = img ?: throw missingProperty("img", "Img", reader),
            authorId = authorId ?: throw missingProperty("authorId", "author_ID", reader),
            domainId = domainId ?: throw missingProperty("domainId", "domain_ID", reader),
            active = active ?: throw missingProperty("active", "active", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetContentAlertsResponse.Author?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whatever order they were read in. Unknown
        // keys skipped on read are not reproduced.
        writer.beginObject()
        writer.name("row_ID")
        stringAdapter.toJson(writer, value_.rowId)
        writer.name("FlagName")
        flagNameAdapter.toJson(writer, value_.flagName)
        writer.name("Name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("Link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("Status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("Img")
        stringAdapter.toJson(writer, value_.img)
        writer.name("author_ID")
        stringAdapter.toJson(writer, value_.authorId)
        writer.name("domain_ID")
        stringAdapter.toJson(writer, value_.domainId)
        writer.name("active")
        stringAdapter.toJson(writer, value_.active)
        writer.endObject()
    }

    public override fun toString(): String {
        // 53 is the exact length of the result: 21 characters for the prefix, 31 for the type name
        // and 1 for the closing parenthesis.
        val sb = StringBuilder(53)
        sb.append("GeneratedJsonAdapter(").append("GetContentAlertsResponse.Author").append(')')
        return sb.toString()
    }
}
