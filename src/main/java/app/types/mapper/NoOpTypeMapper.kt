/*
 * A TypeMapper that ignores recorded types and answers every lookup with null.
 */
package app.types.mapper

import deserialization.ClassDescriptor
import typesystem.inline.PropertyDescriptor

object NoOpTypeMapper : TypeMapper<MappedType> {
    override fun recordType(kotlinType: PropertyDescriptor, descriptor: ClassDescriptor) {
    }

    override fun getInternalName(classDescriptor: ClassDescriptor): String? {
        return null
    }

    override fun getDescriptorName(classDescriptor: ClassDescriptor): String? {
        return null
    }

    override fun getMappedType(classDescriptor: ClassDescriptor): MappedType? {
        return null
    }

    override fun getSimplifiedType(kotlinType: PropertyDescriptor): PropertyDescriptor? {
        return null
    }

    /**
     * The return type allows no null, so this method instead throws AssertionError listing the
     * given types; callers must never ask this mapper for a common supertype.
     */
    override fun getCommonSupertype(types: Collection<PropertyDescriptor>): PropertyDescriptor {
        throw AssertionError(
            "There should be no intersection type in existing descriptors, but found: " +
                types.joinToString(),
        )
    }
}
