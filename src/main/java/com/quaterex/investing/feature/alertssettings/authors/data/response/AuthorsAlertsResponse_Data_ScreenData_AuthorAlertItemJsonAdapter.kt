/*
 * Parses and writes a single author alert entry with five required fields. fromJson stores each
 * recognized key in a nullable local as it meets it, in whatever order the JSON gives. After the
 * object ends it checks all five and builds the item only if every one was found. Boolean, String
 * and Long values come from three adapters, and the one String adapter serves author_ID, Img and
 * Name alike. toJson emits the keys in declaration order.
 */
package com.quaterex.investing.feature.alertssettings.authors.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorsAlertsResponse_Data_ScreenData_AuthorAlertItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthorsAlertsResponse.Data.ScreenData.AuthorAlertItem>() {

    /**
     * Key matching is exact and case-sensitive, so "Img" and "Name" must be capitalized as written
     * while the others are not. A key spelled "img" would be skipped and then reported missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active",
        "author_ID",
        "Img",
        "Name",
        "row_ID"
    )

    private val activeAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "active"
    )

    private val authorIDAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "authorID"
    )

    private val rowIDAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "rowID"
    )

    override fun fromJson(reader: JsonReader): AuthorsAlertsResponse.Data.ScreenData.AuthorAlertItem {
        // A null local marks a key not yet seen, and a non-null value means the key appeared at
        // least once.
        var active: Boolean? = null
        var authorID: String? = null
        var img: String? = null
        var name: String? = null
        var rowID: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    active = activeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                }
                1 -> {
                    authorID = authorIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "authorID",
                        "author_ID",
                        reader
                    )
                }
                2 -> {
                    img = authorIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "Img", reader)
                }
                3 -> {
                    name = authorIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "Name", reader)
                }
                4 -> {
                    // row_ID is read as a Long, so an id such as 12345678901, beyond Int range,
                    // still fits.
                    rowID = rowIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowID", "row_ID", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so when several keys are absent the error names the
        // first missing one, for example active before Img.
        return AuthorsAlertsResponse.Data.ScreenData.AuthorAlertItem(
            active ?: throw Util.missingProperty("active", "active", reader),
            authorID ?: throw Util.missingProperty("authorID", "author_ID", reader),
            img ?: throw Util.missingProperty("img", "Img", reader),
            name ?: throw Util.missingProperty("name", "Name", reader),
            rowID ?: throw Util.missingProperty("rowID", "row_ID", reader)
        )
    }

    /**
     * Writing needs no presence checks, because the data class already guarantees that all five
     * fields are set.
     */
    override fun toJson(writer: JsonWriter, value: AuthorsAlertsResponse.Data.ScreenData.AuthorAlertItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        activeAdapter.toJson(writer, value.active)
        writer.name("author_ID")
        authorIDAdapter.toJson(writer, value.authorID)
        writer.name("Img")
        authorIDAdapter.toJson(writer, value.img)
        writer.name("Name")
        authorIDAdapter.toJson(writer, value.name)
        writer.name("row_ID")
        rowIDAdapter.toJson(writer, value.rowID)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(AuthorsAlertsResponse.Data.ScreenData.AuthorAlertItem)")
    }
}
