/*
 * Reads and writes AlertsFeedRequest as a JSON object with the keys action, lastTimestemp and
 * clearFeedCounter, all through one shared String adapter. While reading, it records in a bit mask
 * which keys appeared. If all three were present it calls the plain constructor. Otherwise it
 * calls a reflective default-argument constructor, so missing keys take the data class defaults.
 * That reflective constructor is looked up once and cached in constructorRef.
 */
package com.quaterex.investing.services.alerts.counter.data.request

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class AlertsFeedRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlertsFeedRequest>() {
    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * match it as 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "lastTimestemp", "clearFeedCounter")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "action")

    override fun toString(): String = "GeneratedJsonAdapter(AlertsFeedRequest)"

    override fun fromJson(reader: JsonReader): AlertsFeedRequest {
        var action: String? = null
        var lastTimestamp: String? = null
        var clearFeedCounter: String? = null
        // Starts with every bit set. Each key that is read clears its own bit (1 for action, 2 for
        // lastTimestamp, 4 for clearFeedCounter), so a bit still set means that value was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and its last value wins. An explicit JSON null throws
            // instead of falling back to the default.
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("action", "action", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    lastTimestamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastTimestamp", "lastTimestemp", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    clearFeedCounter = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clearFeedCounter", "clearFeedCounter", reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all three keys were read, bits 0 to 2 are cleared and the rest stay set, giving
        // 0xfffffff8. The non-null assertions then hold and the ordinary constructor is used.
        return if (mask0 == 0xfffffff8.toInt()) {
            AlertsFeedRequest(
                action = action!!,
                lastTimestamp = lastTimestamp!!,
                clearFeedCounter = clearFeedCounter!!
            )
        } else {
            // When some key is missing, the code uses the constructor that takes an extra Int mask
            // and a DefaultConstructorMarker. Through it, Kotlin applies the default argument for
            // each set bit. For example, if only action is present, mask0 is 0xfffffffe, so
            // lastTimestamp becomes "0" and clearFeedCounter becomes "true".
            val localConstructor: Constructor<AlertsFeedRequest> =
                this.constructorRef ?: AlertsFeedRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Absent fields are passed as null here; their set mask bits make the constructor use
            // the defaults instead. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                action,
                lastTimestamp,
                clearFeedCounter,
                mask0,
                null
            )
        }
    }

    /**
     * Volatile so a constructor cached by one thread is seen by the others. Two threads arriving
     * first may both look it up, and whichever result is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<AlertsFeedRequest>? = null

    /**
     * Always writes all three keys, even when the values equal their defaults. A null value is
     * rejected unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AlertsFeedRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("lastTimestemp")
        stringAdapter.toJson(writer, value.lastTimestamp)
        writer.name("clearFeedCounter")
        stringAdapter.toJson(writer, value.clearFeedCounter)
        writer.endObject()
    }
}
