/*
 * Lets callers add extra members to a class descriptor: constructors, synthetic properties, nested
 * class names and functions by name. Each query takes the descriptor and returns a collection that
 * can be empty. A nested object gives a no-op implementation.
 */
package app.descriptors.filter

import deserialization.ClassDescriptor
import deserialization.ConstructorDescriptor
import deserialization.FunctionDescriptor
import names.Name
import typesystem.inline.PropertyDescriptor

interface ExtraMembersProvider {

    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor>

    fun getSyntheticProperties(classDescriptor: ClassDescriptor): Collection<PropertyDescriptor>

    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>

    /**
     * Called with one name at a time, so an implementation returns only the functions with that
     * name.
     */
    fun getFunctionsByName(name: Name, classDescriptor: ClassDescriptor): Collection<FunctionDescriptor>

    /**
     * Returns a new empty list for every query, so using it adds nothing to any class.
     */
    object EmptyExtraMembersProvider : ExtraMembersProvider {

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor> {
            return emptyList()
        }

        override fun getSyntheticProperties(classDescriptor: ClassDescriptor): Collection<PropertyDescriptor> {
            return emptyList()
        }

        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> {
            return emptyList()
        }

        override fun getFunctionsByName(name: Name, classDescriptor: ClassDescriptor): Collection<FunctionDescriptor> {
            return emptyList()
        }
    }
}
