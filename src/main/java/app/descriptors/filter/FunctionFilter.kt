/*
 * Decides per function whether it is kept for a given class. One nested object accepts everything,
 * and the other rejects functions by annotation.
 */
package app.descriptors.filter

import deserialization.ClassDescriptor
import deserialization.FunctionDescriptor

interface FunctionFilter {

    fun accept(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean

    object AlwaysAllowFilter : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean {
            return true
        }
    }

    /**
     * Ignores the class argument. It rejects a function only if the function carries the
     * annotation named in PlatformDependentNames, and keeps all others.
     */
    object AnnotationExclusionFilter : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean {
            val annotations = functionDescriptor.annotations
            return !annotations.hasAnnotation(PlatformDependentNames.platformDependentName)
        }
    }

}
