/*
 * Runtime-visible function annotation giving offline cache hours and online cache seconds.
 */
package app.cache

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CacheDuration(
    val offlineCacheHours: Int = 120,
    val onlineCacheSeconds: Int = 30
)
