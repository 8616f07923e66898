/*
 * Reads and writes the top-level object, whose only known key is data, holding a list of Data
 * entries. Parsing walks the object's keys and hands the data value to a list adapter from Moshi.
 * That adapter uses the Data adapter for each element. Any other key is skipped. The data key must
 * appear with a non-null value, or parsing throws. Writing requires a non-null value and emits
 * exactly the data key.
 */
package com.quaterex.investing.feature.instrument.overview.profile.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

class ProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileResponse>() {
    /**
     * selectName returns 0 for "data" and -1 for any key not in this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * List adapter for List<Data> built by Moshi. It delegates each element to Moshi's adapter for
     * Data, so nested failures surface from there.
     */
    private val dataAdapter: JsonAdapter<List<ProfileResponse.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                ProfileResponse.Data::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(${"ProfileResponse"})"

    override fun fromJson(reader: JsonReader): ProfileResponse {
        var data_: List<ProfileResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = dataAdapter.fromJson(reader)
                    // An explicit JSON null for data fails here. An absent key fails later, when
                    // the object is built.
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value discards the whole unknown entry,
                    // including any nested object or array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated data key keeps only the last value, because data_ is overwritten on each
        // match.
        return ProfileResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
