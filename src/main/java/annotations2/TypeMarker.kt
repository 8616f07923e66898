/*
 * Declares a marker annotation for classes that stays readable at runtime.
 */
package annotations2

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class TypeMarker
