package annotations

import KZ.a0_2
import TZ.A_2
import TZ.JvmAnnotationNames
import app.types.mapper.s_2
import j00.ClassId

object RepeatableAnnotationChecker {
    /**
     * Each listed name becomes a top-level class id; the set collapses duplicates.
     */
    val annotationClassIds: Set<ClassId> = listOf(
        JvmAnnotationNames.a,
        JvmAnnotationNames.k,
        JvmAnnotationNames.l,
        JvmAnnotationNames.d,
        JvmAnnotationNames.f,
        JvmAnnotationNames.i
    ).mapTo(mutableSetOf()) { ClassId.topLevel(it) }

    val repeatableAnnotationId: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    /**
     * The flag is set inside the visitor callback, so it holds only once klass.c returns. It is
     * true if any visited class id equals A_2.a.a().
     */
    fun hasRepeatableAnnotation(klass: s_2): Boolean {
        var result = false
        klass.c(object : s_2.c_2 {
            override fun b(classId: ClassId, source: a0_2): s_2.a_2? {
                if (classId == A_2.a.a()) {
                    result = true
                }
                return null
            }

            override fun a() {}
        }, null)
        return result
    }
}
