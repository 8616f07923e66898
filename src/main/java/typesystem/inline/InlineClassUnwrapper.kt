package typesystem.inline

import typesystem.model.KotlinTypeMarker
import typesystem.model.SimpleTypeMarker
import typesystem.model.TypeConstructorMarker

/**
 * Finds the type an inline class type is represented by, unwrapping nested inline classes.
 *
 * A nullable inline class type is mapped to a nullable underlying type where possible.
 * Returns null when no underlying type can be found or the types refer to each other in a cycle.
 */
fun TypeSystemContext.findUnderlyingType(inlineClassType: KotlinTypeMarker): KotlinTypeMarker? {
    return findUnderlyingTypeRecursive(this, inlineClassType, HashSet())
}

private fun findUnderlyingTypeRecursive(
        context: TypeSystemContext,
        type: KotlinTypeMarker,
        visited: HashSet<TypeConstructorMarker>
): KotlinTypeMarker? {
    val constructor = context.typeConstructor(type)
    // A constructor seen twice on one path means the types refer to each other in a cycle, so
    // unwrapping stops with null.
    if (!visited.add(constructor)) {
        return null
    }

    val property = context.getUnderlyingProperty(constructor)

    if (property != null) {
        val underlyingType = context.getUnderlyingType(property)
        // Any failure deeper in the nesting makes the whole lookup fail.
        val underlyingTypeUnwrapped = findUnderlyingTypeRecursive(context, underlyingType, visited) ?: return null
        val isUnderlyingTypeNullable = context.isInlineClass(context.typeConstructor(underlyingType)) ||
                (underlyingType is SimpleTypeMarker && context.isMarkedNullable(underlyingType))
        // A nullable wrapper around a nullable or inline underlying type keeps that direct
        // underlying type, made nullable, rather than the fully unwrapped one.
        if (underlyingTypeUnwrapped is SimpleTypeMarker && context.isMarkedNullable(underlyingTypeUnwrapped) &&
                context.isNullableType(type) && isUnderlyingTypeNullable
        ) {
            return context.makeNullable(underlyingType)
        }

        // A nullable inline type must still be able to hold null, so a non-nullable representation
        // is widened.
        if (!context.isNullableType(underlyingTypeUnwrapped) && context.isNullableInline(type)) {
            return context.makeNullable(underlyingTypeUnwrapped)
        }

        return underlyingTypeUnwrapped
    }

    // With no underlying property and no inline class, the type represents itself; this ends the
    // recursion.
    if (!context.isInlineClass(constructor)) return type

    // No substituted underlying type means there is no representation to report.
    val arrayElementType = context.getSubstitutedUnderlyingType(type) ?: return null
    val underlyingType = findUnderlyingTypeRecursive(context, arrayElementType, visited) ?: return null

    // A nullable type keeps itself when the unwrapped type is already nullable;
    // otherwise the unwrapped type is made nullable.
    return if (context.isNullableType(type)) {
        if (context.isNullableType(underlyingType) ||
            (underlyingType is SimpleTypeMarker && context.isMarkedNullable(underlyingType))
        ) {
            type
        } else context.makeNullable(underlyingType)
    } else underlyingType
}
