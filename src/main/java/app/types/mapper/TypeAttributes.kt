/*
 * An immutable set of flags plus optional per-variance projections that guide type mapping.
 * projectFor picks the attributes for a type argument by its variance, and withNotNull makes a
 * copy with notNull set. The companion holds shared presets, and several of them project to
 * DEFAULT or NOT_NULL for their arguments.
 */
package app.types.mapper

import typesystem.inline.Variance

/**
 * inProjection and invariantProjection default to outProjection, so passing only outProjection
 * makes all three variances project to it.
 */
class TypeAttributes(
    private val markedNullable: Boolean = true,
    private val notNull: Boolean = true,
    private val covariant: Boolean = false,
    private val starProjection: Boolean = false,
    private val infinite: Boolean = false,
    private val outProjection: TypeAttributes? = null,
    private val allowSubstitution: Boolean = true,
    private val inProjection: TypeAttributes? = outProjection,
    private val invariantProjection: TypeAttributes? = outProjection,
    private val annotated: Boolean = false,
) {
    fun isAllowedToSubstitute() = allowSubstitution
    fun isAnnotated() = annotated
    fun isNotNull() = notNull
    fun isMarkedNullable() = markedNullable
    fun isCovariant() = covariant

    fun projectFor(effectiveVariance: Variance, keepCovariant: Boolean): TypeAttributes {
        // A covariant instance is returned unchanged when the caller asks to keep it, whatever the
        // variance.
        if (keepCovariant && covariant) return this

        // IN and INVARIANT take their own projection and any other variance takes the out one; a
        // null projection falls back to this, so DEFAULT projects to itself.
        return when (effectiveVariance) {
            Variance.IN_VARIANCE -> inProjection
            Variance.INVARIANT -> invariantProjection
            else -> outProjection
        } ?: this
    }

    /**
     * The copy keeps every other flag and projection, forces notNull on and clears annotated.
     */
    fun withNotNull(): TypeAttributes {
        return TypeAttributes(
            markedNullable,
            notNull = true,
            covariant,
            starProjection,
            infinite,
            outProjection,
            allowSubstitution,
            inProjection,
            invariantProjection,
            annotated = false,
        )
    }

    companion object {
        @JvmField
        val DEFAULT = TypeAttributes()
        @JvmField
        val NOT_NULL = TypeAttributes(annotated = true)
        @JvmField
        val FLEXIBLE = TypeAttributes(notNull = true)
        @JvmField
        val WITH_DEFAULT_OUT =
            TypeAttributes(markedNullable = false, notNull = false, outProjection = DEFAULT)
        @JvmField
        val WITH_NOT_NULL_OUT = TypeAttributes(
            markedNullable = false,
            notNull = false,
            outProjection = NOT_NULL,
            annotated = true,
        )
        @JvmField
        val WITH_FLEXIBLE_OUT =
            TypeAttributes(markedNullable = false, notNull = true, outProjection = DEFAULT)
        @JvmField
        val WITH_FOURTH_FLAG = TypeAttributes(starProjection = true, outProjection = DEFAULT)
        @JvmField
        val WITH_FOURTH_FLAG_OUT =
            TypeAttributes(starProjection = true, allowSubstitution = false, outProjection = DEFAULT)
        @JvmField
        val WITH_THIRD_FLAG = TypeAttributes(
            markedNullable = false,
            notNull = false,
            covariant = true,
            outProjection = DEFAULT,
        )
    }
}
