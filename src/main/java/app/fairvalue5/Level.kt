/*
 * Lists levels from UNKNOWN to VERY_HIGH, with a private lookup that maps each exact constant name
 * to its constant.
 */
package app.fairvalue5

enum class Level {
    UNKNOWN, VERY_LOW, LOW, MEDIUM, HIGH, VERY_HIGH;

    companion object {
        private val byName: Map<String, Level> = values().associateBy { it.name }
    }
}
