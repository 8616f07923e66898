/*
 * Holds JSR-305 report levels: a global level, an optional migration level and per-annotation
 * overrides. Equality, hash and string use exactly these three fields.
 */
package jsr305

import kotlin.reflect.jvm.internal.impl.name.FqName

class Jsr305Settings(
    val globalLevel: ReportLevel,
    val migrationLevel: ReportLevel? = null,
    val userDefinedLevelForSpecificAnnotation: Map<FqName, ReportLevel> = emptyMap()
) {
    private val description by lazy {
        buildList {
            add(globalLevel.description)
            if (migrationLevel != null) add("under-migration:${migrationLevel.description}")
            for (entry in userDefinedLevelForSpecificAnnotation.entries) {
                add("@${entry.key}:${entry.value.description}")
            }
        }.toTypedArray()
    }

    /**
     * This is true only when both levels are IGNORE and no overrides exist. A null migration level
     * makes it false.
     */
    val isDefault = globalLevel == ReportLevel.IGNORE &&
        migrationLevel == ReportLevel.IGNORE &&
        userDefinedLevelForSpecificAnnotation.isEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Jsr305Settings) return false

        if (globalLevel != other.globalLevel) return false
        if (migrationLevel != other.migrationLevel) return false
        if (userDefinedLevelForSpecificAnnotation != other.userDefinedLevelForSpecificAnnotation) return false

        return true
    }

    /**
     * The hash combines the same three fields that `equals` compares, with multiplier 31 and 0 for
     * a null migration level.
     */
    override fun hashCode(): Int =
        (globalLevel.hashCode() * 31 + (migrationLevel?.hashCode() ?: 0)) * 31 +
            userDefinedLevelForSpecificAnnotation.hashCode()

    override fun toString() = "Jsr305Settings(globalLevel=$globalLevel, " +
        "migrationLevel=$migrationLevel, " +
        "userDefinedLevelForSpecificAnnotation=$userDefinedLevelForSpecificAnnotation)"

}
