package unnamed

/**
 * The empty qualifier-annotation set that the JSON adapters pass to Moshi.adapter.
 */
object AnnotationUtil {
    @JvmField
    val EMPTY: Set<Annotation> = emptySet()

    @JvmField
    val NO_ANNOTATIONS: Set<Annotation> = EMPTY

    @JvmField
    val NONE: Set<Annotation> = EMPTY
}
