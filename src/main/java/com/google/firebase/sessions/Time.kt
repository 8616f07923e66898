/*
 * Wraps a millisecond timestamp, derives microseconds and whole seconds from it, and subtracts two
 * timestamps into a Duration.
 */
package com.google.firebase.sessions

import kotlinx.serialization.Serializable
import kotlin.time.Duration.Companion.milliseconds

@Serializable
internal data class Time(val ms: Long) {
    val us: Long = ms * 1_000
    val seconds: Long = ms / 1000

    operator fun minus(other: Time) = (this.ms - other.ms).milliseconds
}
