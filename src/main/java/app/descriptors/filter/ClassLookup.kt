/*
 * Declares lookups by name: whether a member is visible in a class, the classes under a name, and
 * a single class by id.
 */
package app.descriptors.filter

import deserialization.ClassDescriptor
import names.ClassId
import names.FqName
import names.Name

interface ClassLookup {

    fun isVisibleMember(classFqName: FqName, member: Name): Boolean

    fun getClassesIn(fqName: FqName): Collection<ClassDescriptor>

    fun findClassDescriptor(classId: ClassId): ClassDescriptor?
}
