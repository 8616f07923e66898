/*
 * Converts FilterEntity.Importance to and from a JSON object with three required boolean keys.
 * fromJson walks the object's names and maps each one, through its index in options, to one flag.
 * A single boolean adapter from moshi reads and writes all three flags. It rejects both a null
 * value and a missing key, so a flag is never silently read as false.
 */
package com.quaterex.investing.feature.calendar.filter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class FilterEntity_ImportanceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FilterEntity.Importance>() {
    /**
     * Indexes 0, 1 and 2 follow this order and must match the when branches in fromJson.
     */
    private val options: Options =
        Options.of(
            "isLowSelected",
            "isMediumSelected",
            "isHighSelected",
        )

    /**
     * One adapter serves all three flags, because they share the same type and carry no
     * qualifiers.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isLowSelected",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FilterEntity.Importance {
        // These three locals start as null, which marks each key as not yet read.
        var isLowSelected: Boolean? = null
        var isMediumSelected: Boolean? = null
        var isHighSelected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 ->
                    isLowSelected =
                        this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isLowSelected",
                                "isLowSelected",
                                reader,
                            )
                1 ->
                    isMediumSelected =
                        this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isMediumSelected",
                                "isMediumSelected",
                                reader,
                            )
                2 ->
                    isHighSelected =
                        this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isHighSelected",
                                "isHighSelected",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped along with their values, so extra fields in stored
                    // JSON do not break reading.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every flag is required: {"isLowSelected":true,"isHighSelected":false} throws
        // missingProperty for isMediumSelected.
        return FilterEntity.Importance(
            isLowSelected = isLowSelected ?: throw Util.missingProperty("isLowSelected", "isLowSelected", reader),
            isMediumSelected = isMediumSelected ?: throw Util.missingProperty("isMediumSelected", "isMediumSelected", reader),
            isHighSelected = isHighSelected ?: throw Util.missingProperty("isHighSelected", "isHighSelected", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: FilterEntity.Importance?,
    ) {
        // A null Importance cannot be written here; the nullable case needs a nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The flags are always written in the order low, medium, high, no matter what order they
        // were read in.
        writer.name("isLowSelected")
        this.booleanAdapter.toJson(writer, value_.isLowSelected)
        writer.name("isMediumSelected")
        this.booleanAdapter.toJson(writer, value_.isMediumSelected)
        writer.name("isHighSelected")
        this.booleanAdapter.toJson(writer, value_.isHighSelected)
        writer.endObject()
    }

    /**
     * This label appears when the adapter is printed, for example in error messages or logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(FilterEntity.Importance)"
}
