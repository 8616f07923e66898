/*
 * Converts UpdateSubscriptionResponse to and from a JSON object with the single key id. It uses
 * the Long adapter that the given Moshi instance returns for the primitive long type. When
 * reading, other keys are skipped, and id must be present and non-null.
 */
package com.quaterex.investing.services.billing.gp.data.api

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateSubscriptionResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateSubscriptionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
            emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(" + "UpdateSubscriptionResponse" + ")"

    override fun fromJson(reader: JsonReader): UpdateSubscriptionResponse {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null id fails here. An absent id fails when the object is built below:
                // for {"x":1}, missingProperty is thrown.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateSubscriptionResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * Writes exactly one key, and throws on a null argument.
     */
    override fun toJson(writer: JsonWriter, value: UpdateSubscriptionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
