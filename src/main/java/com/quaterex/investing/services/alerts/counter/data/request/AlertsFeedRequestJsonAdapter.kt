package com.quaterex.investing.services.alerts.counter.data.request

import java.lang.reflect.Constructor

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class AlertsFeedRequestJsonAdapter(
    moshi: y5g,
) : tad<AlertsFeedRequest>() {
    /**
     * Each name's index here is its branch number below; "lastTimestemp" must match the key
     * written in toJson.
     */
    private val options: cdd = cdd.a("action", "lastTimestemp", "clearFeedCounter")

    private val stringAdapter: tad<String> =
        moshi.b(String::class.java, emptySet(), "action")

    override fun toString(): String = "GeneratedJsonAdapter(AlertsFeedRequest)"

    override fun fromJson(reader: fdd): AlertsFeedRequest {
        var action: String? = null
        var lastTimestamp: String? = null
        var clearFeedCounter: String? = null
        // Bits 0 to 2 start set and are cleared as action, lastTimestamp and clearFeedCounter are
        // read.
        var mask0 = -1
        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader)
                        ?: throw uxp.l("action", "action", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    lastTimestamp = stringAdapter.fromJson(reader)
                        ?: throw uxp.l("lastTimestamp", "lastTimestemp", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    clearFeedCounter = stringAdapter.fromJson(reader)
                        ?: throw uxp.l("clearFeedCounter", "clearFeedCounter", reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        // 0xfffffff8 means all three bits are cleared, so every field came from JSON. Example:
        // reading only "action" leaves mask0 = 0xfffffffe, which takes the branch below.
        return if (mask0 == 0xfffffff8.toInt()) {
            AlertsFeedRequest(
                action = action!!,
                lastTimestamp = lastTimestamp!!,
                clearFeedCounter = clearFeedCounter!!
            )
        } else {
            // The mask constructor fills each parameter whose bit is still set with its declared
            // default, such as "0" for lastTimestamp.
            val localConstructor: Constructor<AlertsFeedRequest> =
                this.constructorRef ?: AlertsFeedRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.java, uxp.c).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                action,
                lastTimestamp,
                clearFeedCounter,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<AlertsFeedRequest>? = null

    override fun toJson(writer: ced, value: AlertsFeedRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("action")
        stringAdapter.toJson(writer, value.action)
        writer.r("lastTimestemp")
        stringAdapter.toJson(writer, value.lastTimestamp)
        writer.r("clearFeedCounter")
        stringAdapter.toJson(writer, value.clearFeedCounter)
        writer.g()
    }
}
