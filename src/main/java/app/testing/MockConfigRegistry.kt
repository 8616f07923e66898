package app.testing

import org.jetbrains.annotations.TestOnly

/**
 * Holds the [TestMockConfig] entries used by tests.
 */
@TestOnly
object MockConfigRegistry {
    /**
     * A read-only List over an ArrayList, and it starts empty.
     */
    @TestOnly
    val configs: List<TestMockConfig> = arrayListOf()
}
