/*
 * Checks whether a compiled Kotlin JVM class carries the repeatable-annotation container
 * meta-annotation by streaming its class-level annotations through a visitor and recording a match
 * in a local flag. The two ClassId properties are built once, when the object is first
 * initialised, by wrapping well-known JVM annotation names as top-level ids.
 */
package annotations

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

object RepeatableAnnotationChecker {
    /**
     * Each fully qualified name becomes a top-level ClassId, and mapTo collects them into a set,
     * so repeated names would collapse into one entry.
     */
    val annotationClassIds: Set<ClassId> = listOf(
        JvmAnnotationNames.METADATA_FQ_NAME,
        JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION,
        JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION,
        JvmAnnotationNames.TARGET_ANNOTATION,
        JvmAnnotationNames.RETENTION_ANNOTATION,
        JvmAnnotationNames.DOCUMENTED_ANNOTATION
    ).mapTo(mutableSetOf()) { ClassId.topLevel(it) }

    val repeatableAnnotationId: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    /**
     * The flag is set inside the visitor callback, so it holds only once klass.loadClassAnnotations returns. It is
     * true if any visited class id equals JvmAbi.REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION.
     */
    fun hasRepeatableAnnotation(klass: KotlinJvmBinaryClass): Boolean {
        var result = false
        klass.loadClassAnnotations(object : KotlinJvmBinaryClass.AnnotationVisitor {
            override fun visitAnnotation(classId: ClassId, source: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
                // The match is only recorded here; there is no early exit, so the remaining
                // annotations are still visited.
                if (classId == JvmAbi.REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION) {
                    result = true
                }
                // Returning null asks the loader not to visit this annotation's arguments, since
                // only the class id matters.
                return null
            }

            override fun visitEnd() {}
        }, null)
        return result
    }
}
