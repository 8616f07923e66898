/*
 * Helpers for descriptors: one rebuilds value parameters for a new owner with new types, and one
 * walks parent classes upward to find an enclosing ArticleBaseClass.
 */
package app.descriptors

import articlebase.ArticleBaseClass
import deserialization.CallableDescriptor
import deserialization.ClassDescriptor
import deserialization.ValueParameterDescriptor
import impl.ValueParameterDescriptorImpl
import resolve.DescriptorHelpers
import types.KotlinType

/**
 * Pairs each new type with the old parameter at the same position, and returns copies that keep
 * the old index, annotations, name, inline flags and source but use the new type and owner.
 */
fun copyValueParameters(
    newValueParameterTypes: Collection<KotlinType>,
    oldValueParameters: Collection<ValueParameterDescriptor>,
    newOwner: CallableDescriptor
): List<ValueParameterDescriptor> {
    var valueParameters = emptyList<ValueParameterDescriptor>()
    // zip stops at the shorter collection, so when assertions are off a size mismatch silently
    // drops the extra entries.
    assert(newValueParameterTypes.size == oldValueParameters.size)
    val iterator: Iterator<*> = newValueParameterTypes.zip(oldValueParameters).iterator()
    while (iterator.hasNext()) {
        val item = iterator.next() as Pair<*, *>
        val type = item.first as KotlinType
        val oldParameter = item.second as ValueParameterDescriptor
        val index = oldParameter.getIndex()
        val annotations = oldParameter.getAnnotations()
        val name = oldParameter.getName()
        val isCrossinline = oldParameter.isCrossinline()
        val isNoinline = oldParameter.isNoinline()
        val isNoSinline = oldParameter.isNoSinline()
        // Only vararg parameters get an array type for the new element type
        val varargType = if (oldParameter.getVarargElementType() != null) {
            // The array is built from the new type, so an old vararg of Int paired with a new
            // String type yields an array of String.
            DescriptorHelpers.getBuiltIns(newOwner).getTypeFactory().arrayTypeOf(type)
        } else {
            null
        }
        val source = oldParameter.getSource()
        valueParameters = valueParameters + ValueParameterDescriptorImpl(
            newOwner,
            null,
            index,
            annotations,
            name,
            type,
            isCrossinline,
            isNoinline,
            isNoSinline,
            varargType,
            source
        )
    }
    return valueParameters
}

/**
 * Returns null once getParentClass finds no parent, so a class with no matching ancestor yields
 * null.
 */
fun ClassDescriptor.findContainingClass(): ArticleBaseClass? {
    val parent = DescriptorHelpers.getParentClass(this) ?: return null
    val candidate = parent.getContainingDeclaration() as? ArticleBaseClass
    // The result is the parent's containing declaration, not the parent, so the search checks one
    // level above each parent class.
    return candidate ?: parent.findContainingClass()
}
