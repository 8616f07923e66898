/*
 * Maps a type to a JVM-style descriptor through a TypeFactory. It checks for a primitive, then a
 * primitive array, then a class, and returns null for anything else.
 */
package app.types.mapper

import jvm.JvmClassMapper
import jvm.JvmPrimitiveType
import mapping.ClassMapping
import markers.TypeMarker
import typesystem.inline.TypeSystemContext
import typeutils.SpecialTypes

/**
 * Boxes only when asked; otherwise it returns the input as is.
 */
fun <T: Any> TypeFactory<T>.boxTypeIfNeeded(possiblyPrimitiveType: T, needsBoxing: Boolean): T {
    return if (needsBoxing) boxType(possiblyPrimitiveType) else possiblyPrimitiveType
}

fun <T:Any> TypeSystemContext.mapTypeToDescriptor(type: TypeMarker, typeFactory: TypeFactory<T>, mode: TypeAttributes): T? {
    val typeConstructor = type.typeConstructor()
    if (!typeConstructor.isValidConstructor()) {
        return null
    }
    // Primitive types are boxed when the type is nullable or special
    val primitiveType = typeConstructor.getPrimitiveType()
    // A nullable primitive is boxed, and a non-null primitive that is not special stays primitive.
    if (primitiveType != null) {
        return typeFactory.boxTypeIfNeeded(
            typeFactory.primitiveType(primitiveType),
            (type.isMarkedNullable() || SpecialTypes.isSpecial(this, type)),
        )
    }

    val primitiveArrayType = typeConstructor.getPrimitiveArrayElementType()
    if (primitiveArrayType != null) {
        return typeFactory.createFromString("[" + JvmPrimitiveType.get(primitiveArrayType).desc)
    }
    if (typeConstructor.isClassConstructor()) {
        val classId = typeConstructor.getClassLike()?.let { ClassMapping.toClassId(it) } ?: return null
        // Do not map to a mapped class in case substitution is prohibited

        if (!mode.isAllowedToSubstitute() && ClassMapping.getMappedEntries().any { it.classId == classId }) return null

        // When substitution is not allowed, classes in the mapped entries are refused above; every
        // other class becomes an object type named by its internal name.
        return typeFactory.createObjectType(JvmClassMapper.byClassId(classId).internalName)
    }

    return null
}
