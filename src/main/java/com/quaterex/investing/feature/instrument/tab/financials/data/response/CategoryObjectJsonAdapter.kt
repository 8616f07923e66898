/*
 * Converts CategoryObject to and from a JSON object keyed INC, BAL and CAS. fromJson scans the
 * names once and hands each value to one shared list adapter, and toJson writes the three keys in
 * fixed order through that same adapter. No key is required.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryObjectJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryObject>() {
    /**
     * The index order here drives the when branches in fromJson: INC is 0, BAL 1 and CAS 2, so
     * reordering either side puts lists in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("INC", "BAL", "CAS")

    private val nullableListOfTableDataAdapter: JsonAdapter<List<TableData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TableData::class.java), emptySet(), "inc")

    override fun fromJson(reader: JsonReader): CategoryObject {
        var inc: List<TableData>? = null
        var bal: List<TableData>? = null
        var cas: List<TableData>? = null

        reader.beginObject()
        // An absent key leaves its list null, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> inc = this.nullableListOfTableDataAdapter.fromJson(reader)
                1 -> bal = this.nullableListOfTableDataAdapter.fromJson(reader)
                2 -> cas = this.nullableListOfTableDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryObject(
            inc = inc,
            bal = bal,
            cas = cas
        )
    }

    /**
     * Rejects a null object, but a null list is still passed to the list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("INC")
        this.nullableListOfTableDataAdapter.toJson(writer, value_.inc)
        writer.name("BAL")
        this.nullableListOfTableDataAdapter.toJson(writer, value_.bal)
        writer.name("CAS")
        this.nullableListOfTableDataAdapter.toJson(writer, value_.cas)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact result length: 21 prefix characters, 14 for CategoryObject and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CategoryObject").append(')') }
}
