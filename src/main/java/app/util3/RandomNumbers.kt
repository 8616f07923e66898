/*
 * Thin wrapper over the global Random. until is exclusive, and from must be below until or nextInt
 * throws.
 */
package app.util3

import kotlin.random.Random

class RandomNumbers {
    fun nextIntInRange(
        from: Int,
        until: Int
    ): Int = Random.nextInt(from, until)
}
