/*
 * Provides a kotlin Random backed by ThreadLocalRandom, calling current() on each use so every
 * thread draws from its own generator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

internal class ThreadLocalRandomSource : AbstractPlatformRandom() {

    override val impl: java.util.Random get() = ThreadLocalRandom.current()
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
}
