/*
 * Converts FilterEntity to and from a JSON object. fromJson reads names in any order and matches
 * each one to an index in options. It hands each value to a field adapter that is fetched from
 * moshi once, at construction. toJson writes both keys in a fixed order.
 */
package com.quaterex.investing.feature.calendar.filter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Moshi adapter for [FilterEntity].
 */
class FilterEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FilterEntity>() {
    /**
     * The order of these names sets the indexes 0 and 1 that fromJson switches on, so reordering
     * them would route values to the wrong field.
     */
    private val options: Options =
        Options.of(
            "customCountryIds",
            "importance",
        )

    /**
     * The element type is the boxed Integer class because a generic Set cannot hold primitive
     * ints; the empty set means no qualifier annotations.
     */
    private val customCountryIdsAdapter: JsonAdapter<Set<Int>> =
        moshi.adapter(
            Types.newParameterizedType(
                Set::class.java,
                Int::class.javaObjectType,
            ),
            emptySet(),
            "customCountryIds",
        )

    private val importanceAdapter: JsonAdapter<FilterEntity.Importance?> =
        moshi.adapter(
            FilterEntity.Importance::class.java,
            emptySet(),
            "importance",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FilterEntity {
        // Null here means the key has not been seen yet, so the check after the loop can detect a
        // missing key.
        var customCountryIds: Set<Int>? = null
        var importance: FilterEntity.Importance? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for customCountryIds throws instead of yielding an empty
                // set.
                0 ->
                    customCountryIds =
                        this.customCountryIdsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "customCountryIds",
                                "customCountryIds",
                                reader,
                            )
                // An explicit null here is stored as is, since importance is nullable.
                1 -> importance = this.importanceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value to be read as the next name, so
                    // both are skipped, e.g. an "extra" key is ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing importance becomes null, but a missing set throws: {"importance":null} fails
        // on customCountryIds.
        return FilterEntity(
            customCountryIds = customCountryIds ?: throw Util.missingProperty("customCountryIds", "customCountryIds", reader),
            importance = importance,
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: FilterEntity?,
    ) {
        // Writing a null FilterEntity directly is rejected; callers must wrap the adapter with
        // nullSafe.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("customCountryIds")
        this.customCountryIdsAdapter.toJson(writer, value_.customCountryIds)
        // The importance key is written on every call, even when the value is null.
        writer.name("importance")
        this.importanceAdapter.toJson(writer, value_.importance)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FilterEntity)"
}
