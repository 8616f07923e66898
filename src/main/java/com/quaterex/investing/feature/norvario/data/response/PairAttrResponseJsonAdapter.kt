/*
 * Converts PairAttrResponse to and from a JSON object with three required fields:
 * internal_pair_type_code, pair_name_base and pair_ID. Reading fills three nullable locals in
 * whatever order the keys arrive, then builds the value only if all three were set. Writing always
 * emits the fields in that fixed order. The two string fields share one string adapter.
 */
package com.quaterex.investing.feature.norvario.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PairAttrResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PairAttrResponse>() {
    /**
     * The order of these names fixes the indexes 0, 1 and 2 matched in fromJson, so adding or
     * reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "internal_pair_type_code",
            "pair_name_base",
            "pair_ID",
        )

    /**
     * Shared by both string fields, typeCode and nameBase.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "typeCode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(${"PairAttrResponse"})"

    override fun fromJson(reader: JsonReader): PairAttrResponse {
        var typeCode: String? = null
        var nameBase: String? = null
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys match case-sensitively, so pair_id in lowercase falls to -1 and is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    // internal_pair_type_code
                    typeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeCode", "internal_pair_type_code", reader)
                }

                1 -> {
                    // pair_name_base
                    nameBase = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameBase", "pair_name_base", reader)
                }

                2 -> {
                    // pair_ID
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "pair_ID", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so with both typeCode and id absent the error names
        // typeCode.
        return PairAttrResponse(
            typeCode = typeCode ?: throw Util.missingProperty("typeCode", "internal_pair_type_code", reader),
            nameBase = nameBase ?: throw Util.missingProperty("nameBase", "pair_name_base", reader),
            id = id ?: throw Util.missingProperty("id", "pair_ID", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PairAttrResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("internal_pair_type_code")
        stringAdapter.toJson(writer, value_.typeCode)
        writer.name("pair_name_base")
        stringAdapter.toJson(writer, value_.nameBase)
        writer.name("pair_ID")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
