/*
 * Holds the annotation name that AnnotationExclusionFilter rejects.
 */
package app.descriptors.filter

import names.FqName

object PlatformDependentNames {

    val platformDependentName: FqName = FqName("kotlin.internal.PlatformDependent")
}
