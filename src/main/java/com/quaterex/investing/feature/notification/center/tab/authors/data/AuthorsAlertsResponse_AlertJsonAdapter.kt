/*
 * Converts one alert JSON object to and from Alert. It matches nine keys by their position in a
 * selection table and decodes each one with a shared String, nullable String or Boolean adapter.
 * fromJson accepts keys in any order and collects them into nullable locals. It builds the Alert
 * only after the object closes, throwing if a required key never appeared. toJson writes all nine
 * keys in a fixed order.
 */
package com.quaterex.investing.feature.notification.center.tab.authors.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthorsAlertsResponse_AlertJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthorsAlertsResponse.Alert>() {

    /**
     * The index that selectName returns is the key's position in this list, so the numbered
     * branches in fromJson depend on this exact order. Reordering the keys without renumbering the
     * branches would store values in the wrong fields.
     */
    private val options = JsonReader.Options.of("row_ID", "FlagName", "Name", "Link", "Status", "Img", "author_ID", "domain_ID", "active")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "rowId")
    /**
     * Same String type as stringAdapter, but its result is not null-checked, so it is used only
     * for FlagName.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "flagName")
    /**
     * Status is decoded as a JSON boolean, whereas active, despite its yes/no-sounding name, goes
     * through the string adapter.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): AuthorsAlertsResponse.Alert {
        // Each local starts as null, so after the loop null means the key never appeared. The
        // exception is flagName, where null can also come from an explicit JSON null.
        var rowId: String? = null
        var flagName: String? = null
        var name: String? = null
        var link: String? = null
        var status: Boolean? = null
        var image: String? = null
        var authorId: String? = null
        var domainId: String? = null
        var active: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rowId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowId", "row_ID", reader)
                // No null check here: an absent key and an explicit null both leave flagName null,
                // and the constructor accepts that.
                1 -> flagName = nullableStringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "Name", reader)
                3 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "Link", reader)
                4 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "Status", reader)
                5 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "Img", reader)
                6 -> authorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorId", "author_ID", reader)
                7 -> domainId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domainId", "domain_ID", reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                8 -> active = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                -1 -> {
                    // Keys outside the options list are skipped together with their values, so
                    // extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order. If several keys are missing, the error names the first
        // of them, so rowId is reported before name.
        return AuthorsAlertsResponse.Alert(
            rowId = rowId ?: throw Util.missingProperty("rowId", "row_ID", reader),
            flagName = flagName,
            name = name ?: throw Util.missingProperty("name", "Name", reader),
            link = link ?: throw Util.missingProperty("link", "Link", reader),
            status = status ?: throw Util.missingProperty("status", "Status", reader),
            image = image ?: throw Util.missingProperty("image", "Img", reader),
            authorId = authorId ?: throw Util.missingProperty("authorId", "author_ID", reader),
            domainId = domainId ?: throw Util.missingProperty("domainId", "domain_ID", reader),
            active = active ?: throw Util.missingProperty("active", "active", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthorsAlertsResponse.Alert?) {
        // Null input fails here rather than being written as JSON null; callers that need null go
        // through nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("row_ID")
        // The write order matches the options list, although fromJson does not require any
        // particular order when reading.
        stringAdapter.toJson(writer, value_.rowId)
        writer.name("FlagName")
        nullableStringAdapter.toJson(writer, value_.flagName)
        writer.name("Name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("Link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("Status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("Img")
        stringAdapter.toJson(writer, value_.image)
        writer.name("author_ID")
        stringAdapter.toJson(writer, value_.authorId)
        writer.name("domain_ID")
        stringAdapter.toJson(writer, value_.domainId)
        writer.name("active")
        stringAdapter.toJson(writer, value_.active)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthorsAlertsResponse.Alert)"
}
