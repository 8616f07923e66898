/*
 * Turns JSON into SecondaryFiltersRangeRequest and back again. fromJson reads each known name into
 * a nullable local. It skips unknown names and throws when a value is a JSON null. For the
 * optional "action" it also records, in a bit mask, whether the value arrived. When "action" was
 * read, the plain constructor is called. Otherwise the Kotlin defaults constructor is looked up
 * once by reflection, cached in constructorRef and called with the mask, so the declared default
 * fills in "action". toJson always writes all three fields.
 */
package com.quaterex.investing.feature.stock.screener.data.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class SecondaryFiltersRangeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SecondaryFiltersRangeRequest>() {

    /**
     * The order here fixes the indexes returned by selectName: 0 is action, 1 is country, 2 is
     * col.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "country", "col")

    /**
     * One String adapter serves all three fields, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * Holds the reflective lookup so it runs once per adapter; two threads racing here would only
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SecondaryFiltersRangeRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SecondaryFiltersRangeRequest)"

    override fun fromJson(reader: JsonReader): SecondaryFiltersRangeRequest {
        reader.beginObject()
        var action: String? = null
        var country: String? = null
        var columns: String? = null
        // All bits start set, meaning every defaultable parameter still needs its default; only
        // bit 0 (action) is ever cleared.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader).also { if (it == null) throw Util.unexpectedNull("action", "action", reader) }
                    // "action" was present, so its default value is not needed
                    mask = mask and 0xfffffffe.toInt()
                }
                // A JSON null for a non-null property fails at once rather than waiting for the
                // missing-property check; a repeated key simply overwrites the earlier value.
                1 -> { country = stringAdapter.fromJson(reader); if (country == null) throw Util.unexpectedNull("country", "country", reader) }
                2 -> { columns = stringAdapter.fromJson(reader); if (columns == null) throw Util.unexpectedNull("columns", "col", reader) }
                -1 -> {
                    // Both the unknown name and its whole value, even a nested object or array,
                    // must be consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means only bit 0 was cleared, so action was read and checked non-null, which makes
        // the cast below succeed. For example, {"country":"x","col":"y"} leaves the mask at -1 and
        // takes the else branch.
        if (mask == -2) {
            return SecondaryFiltersRangeRequest(
                action = action as String,
                country = country ?: throw Util.missingProperty("country", "country", reader),
                columns = columns ?: throw Util.missingProperty("columns", "col", reader)
            )
        } else {
            // Here action is null, so the defaults constructor receives null for it along with
            // mask -1.
            var ctor = constructorRef
            if (ctor == null) {
                // Synthetic constructor that applies the default "action" according to the mask
                ctor = SecondaryFiltersRangeRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Published only after a successful lookup, so a failed lookup leaves the cache
                // empty.
                constructorRef = ctor
            }
            // Bit 0 still set makes this constructor use the default "action"; the trailing null
            // fills the last parameter, typed Util.DEFAULT_CONSTRUCTOR_MARKER.
            return ctor.newInstance(
                action,
                country ?: throw Util.missingProperty("country", "country", reader),
                columns ?: throw Util.missingProperty("columns", "col", reader),
                mask,
                null
            )
        }
    }

    /**
     * Non-null values only; the exception points callers at nullSafe() for nullable use.
     */
    override fun toJson(writer: JsonWriter, value: SecondaryFiltersRangeRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action"); stringAdapter.toJson(writer, value.action)
        writer.name("country"); stringAdapter.toJson(writer, value.country)
        writer.name("col"); stringAdapter.toJson(writer, value.columns)
        writer.endObject()
    }
}
