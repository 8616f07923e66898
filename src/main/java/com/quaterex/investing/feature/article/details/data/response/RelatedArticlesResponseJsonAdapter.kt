/*
 * Converts the top-level related-articles JSON object to and from RelatedArticlesResponse. It
 * hands each of the three members to an adapter that the Moshi instance given to the constructor
 * supplies. Reading collects "data", "system" and "error" into local nulls and builds the object
 * only after the closing brace, so all three keys are required and none may be JSON null. Writing
 * emits the same three keys in that order.
 */
package com.quaterex.investing.feature.article.details.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [RelatedArticlesResponse].
 */
class RelatedArticlesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedArticlesResponse>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on it: "system" yields 1, and a name not listed yields -1.
     */
    private val options = JsonReader.Options.of(
        "data",
        "system",
        "error"
    )
    private val dataAdapter: JsonAdapter<RelatedArticlesResponse.Data> =
        moshi.adapter(RelatedArticlesResponse.Data::class.java, emptySet(), "data")
    private val systemAdapter: JsonAdapter<RelatedArticlesResponse.System> =
        moshi.adapter(RelatedArticlesResponse.System::class.java, emptySet(), "system")
    private val errorAdapter: JsonAdapter<RelatedArticlesResponse.Error> =
        moshi.adapter(RelatedArticlesResponse.Error::class.java, emptySet(), "error")

    /**
     * The capacity of 45 is the exact output length: 21 characters for the prefix and opening
     * parenthesis, 23 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RelatedArticlesResponse").append(')') }

    /**
     * A key that is present with a null value throws at once through unexpectedNull. A key that is
     * absent throws only at the return, through missingProperty. A repeated key overwrites the
     * earlier value. For example, {"data":{...},"system":{...}} with no "error" reads fully and
     * then fails.
     */
    override fun fromJson(reader: JsonReader): RelatedArticlesResponse {
        var data: RelatedArticlesResponse.Data? = null
        var system: RelatedArticlesResponse.System? = null
        var error: RelatedArticlesResponse.Error? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
                1 -> system = systemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system",
                        "system", reader)
                2 -> error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
                        "error", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RelatedArticlesResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                system = system ?: throw Util.missingProperty("system", "system", reader),
                error = error ?: throw Util.missingProperty("error", "error", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RelatedArticlesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("system")
        systemAdapter.toJson(writer, value_.system)
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
