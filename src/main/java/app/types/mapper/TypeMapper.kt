/*
 * Contract for mapping class descriptors to names and to a result type T, and for recording,
 * simplifying and merging property types.
 */
package app.types.mapper

import deserialization.ClassDescriptor
import typesystem.inline.PropertyDescriptor

/**
 * Because T is out, a TypeMapper<Sub> can serve as a TypeMapper<Super>.
 */
interface TypeMapper<out T> {
    fun recordType(kotlinType: PropertyDescriptor, descriptor: ClassDescriptor)

    fun getInternalName(classDescriptor: ClassDescriptor): String?

    fun getDescriptorName(classDescriptor: ClassDescriptor): String?

    fun getMappedType(classDescriptor: ClassDescriptor): T?

    fun getSimplifiedType(kotlinType: PropertyDescriptor): PropertyDescriptor?

    fun getCommonSupertype(types: Collection<PropertyDescriptor>): PropertyDescriptor
}
