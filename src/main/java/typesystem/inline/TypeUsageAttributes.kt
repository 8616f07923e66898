/*
 * Holds how a type is used, an optional set of excluded classes and an optional default type, and
 * compares instances by value.
 */
package typesystem.inline

import deserialization.ClassId

open class TypeUsageAttributes(
        open val howThisTypeIsUsed: TypeUsage,
        open val excludedClasses: Set<ClassId>?,
        open val defaultType: KotlinType?
) {
    /**
     * Returns a new instance rather than changing this one. A null set is treated as empty, so the
     * result's set is never null, and adding an id already present leaves the set unchanged.
     */
    open fun withExcludedClass(classId: ClassId) = TypeUsageAttributes(
            howThisTypeIsUsed, (excludedClasses ?: emptySet()) + classId, defaultType
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeUsageAttributes) return false
        return howThisTypeIsUsed == other.howThisTypeIsUsed &&
                excludedClasses == other.excludedClasses &&
                defaultType == other.defaultType
    }

    override fun hashCode(): Int {
        var result = howThisTypeIsUsed.hashCode()
        // Null fields hash as 0, which matches equals, where two nulls count as equal.
        result = 31 * result + (excludedClasses?.hashCode() ?: 0)
        result = 31 * result + (defaultType?.hashCode() ?: 0)
        return result
    }
}
