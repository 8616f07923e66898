/*
 * A closed set of singleton source markers, so a when over them needs no else branch.
 */
package core.strategy

sealed interface Source {
    object DefaultSource : Source
    object FallbackSource : Source
    object CachedSource : Source
    object RemoteSource : Source
    object LocalSource : Source
    object MemorySource : Source
    object DiskSource : Source
    object NetworkSource : Source
}
