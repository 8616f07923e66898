/*
 * Converts the top-level IPO events response to and from JSON. Only the "data" key is read, and
 * others are skipped. That key must be present and non-null, otherwise reading fails with Moshi's
 * Util errors. Each list element is handled by the adapter Moshi resolves for
 * IpoEventsDataResponse.Data.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IpoEventsDataResponseJsonAdapter(moshi: Moshi): JsonAdapter<IpoEventsDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Built once from Moshi in the constructor and used for both reading and writing the list.
     */
    private val listOfDataAdapter: JsonAdapter<List<IpoEventsDataResponse.Data>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, IpoEventsDataResponse.Data::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(${"IpoEventsDataResponse"})"


    override fun fromJson(reader: JsonReader): IpoEventsDataResponse  {
        reader.beginObject();
        var data: List<IpoEventsDataResponse.Data>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                // An explicit JSON null for "data" fails right away with unexpectedNull rather
                // than being stored.
                0 -> data = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject();
        // If the "data" key never appeared, data is still null after endObject, and
        // missingProperty is thrown. This makes the key mandatory, unlike "events_attr" in the
        // Data adapter for event attributes.
        return data?.let {
            IpoEventsDataResponse(
                data = it
            )
        } ?: throw Util.missingProperty("data_", "data", reader)
    }

    override fun toJson(writer: JsonWriter, value_: IpoEventsDataResponse?)  {
        // A null value throws; wrap the adapter with nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject();
        writer.name("data");
        listOfDataAdapter.toJson(writer, value_.data);
        writer.endObject();
    }


}
