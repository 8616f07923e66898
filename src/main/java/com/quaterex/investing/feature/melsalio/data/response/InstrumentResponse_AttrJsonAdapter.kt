/*
 * Converts one attribute object between JSON and InstrumentResponse.Attr. fromJson reads the keys
 * in any order and matches each one against three names. It hands each value to a long,
 * string-list or nullable-boolean adapter taken from Moshi. Only after endObject does it check
 * that pair_ID and siblings_dropdown_menu were both seen. toJson writes the three keys back in a
 * fixed order.
 */
package com.quaterex.investing.feature.melsalio.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentResponse_AttrJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentResponse.Attr>() {
    /**
     * selectName returns 0, 1 or 2 by the position of a name in this list, and the when branches
     * below depend on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "pair_ID",
            "siblings_dropdown_menu",
            "related_index_exists",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "id",
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java,
            ),
            emptySet(),
            "siblings",
        )

    /**
     * Requested as the boxed Boolean type so the value can be null, as the nullable property
     * allows.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isRelatedIndexExist",
        )

    override fun fromJson(reader: JsonReader): InstrumentResponse.Attr {
        var id: Long? = null
        var siblings: List<String>? = null
        var isRelatedIndexExist: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> id =
                    longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id",
                            "pair_ID",
                            reader,
                        )
                1 -> siblings =
                    listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "siblings",
                            "siblings_dropdown_menu",
                            reader,
                        )
                // There is no null check here, so a JSON null or an absent key leaves
                // isRelatedIndexExist null, which the constructor accepts.
                2 -> isRelatedIndexExist = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"pair_ID": 7, "x": 1} sets id to 7 and skips x, then throws on the next line
        // because siblings was never set.
        return InstrumentResponse.Attr(
            id = id ?: throw Util.missingProperty("id", "pair_ID", reader),
            siblings = siblings ?: throw Util.missingProperty("siblings", "siblings_dropdown_menu", reader),
            isRelatedIndexExist = isRelatedIndexExist,
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentResponse.Attr?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("pair_ID")
        longAdapter.toJson(writer, value_.id)
        writer.name("siblings_dropdown_menu")
        listOfStringAdapter.toJson(writer, value_.siblings)
        writer.name("related_index_exists")
        booleanAdapter.toJson(writer, value_.isRelatedIndexExist)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length: 21 for GeneratedJsonAdapter( plus 23 for
     * InstrumentResponse.Attr plus 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(")
            append("InstrumentResponse.Attr")
            append(')')
        }
}
