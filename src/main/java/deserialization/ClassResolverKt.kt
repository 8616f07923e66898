/*
 * Looks up classes and type aliases in a module by ClassId. findClassifier resolves the outermost
 * name in the package scope, then each nested name in the enclosing class's inner scope. It tries
 * the unwrapped module first and falls back to the module itself. The other functions narrow that
 * result, and resolveClass substitutes a not-found class when lookup fails.
 */
package deserialization

import descriptors.ModuleDescriptorUnwrapper
import location.LookupLocation
import name.ClassId

public fun ModuleDescriptor.findClass(classId: ClassId): ClassDescriptor? =
    findClassifier(classId) as? ClassDescriptor

public fun ModuleDescriptor.findClassifier(classId: ClassId): ClassifierDescriptor? {
    fun lookup(moduleDescriptor: ModuleDescriptor): ClassifierDescriptor? {
        val packageFqName = classId.packageFqName
        val segments = classId.relativeClassName.pathSegments()
        // first() throws on an empty relative name, so the ClassId must name at least one class.
        val classifierName = segments.first()
        var descriptor: ClassifierDescriptor? = moduleDescriptor.getPackage(packageFqName)
            .memberScope
            .getContributedClassifier(classifierName, LookupLocation.FROM_DESERIALIZATION) ?: return null
        // Resolve and find further nested classes

        // Skip first element of a relativeClassName since those are processed by getContributedClassifier above
        for (segment in segments.subList(1, segments.size)) {
            // Every step must yield a ClassDescriptor, so a type alias can match only as the
            // outermost segment. For example, A.B.C finds A in the package, then B inside A, then
            // C inside B.
            descriptor = ((descriptor as? ClassDescriptor)
                ?.unsubstitutedInnerClassesScope
                ?.getContributedClassifier(segment, LookupLocation.FROM_DESERIALIZATION) as? ClassDescriptor)
                ?: return null
        }
        return descriptor
    }

    // A miss in the unwrapped module, or a null unwrap, both lead to a lookup in this module.
    return ModuleDescriptorUnwrapper.unwrap(this)?.let { lookup(it) } ?: lookup(this)
}

public fun ModuleDescriptor.resolveClass(
    classId: ClassId,
    notFoundClasses: NotFoundClassesFactory
): ClassDescriptor {
    val result = findClass(classId)
    if (result != null) {
        return result
    }
    // This passes one zero per nesting level. For Outer.Inner the sequence yields Inner's id and
    // then Outer's id, giving listOf(0, 0).
    return notFoundClasses.getClass(
        classId,
        generateSequence(classId) { it.outerClassId }
            .map { 0 }
            .toList()
    )
}

public fun ModuleDescriptor.findTypeAlias(classId: ClassId): TypeAliasDescriptor? =
    this.findClassifier(classId) as? TypeAliasDescriptor
