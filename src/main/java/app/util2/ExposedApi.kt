package app.util2

/**
 * Marks a declaration that is reached from outside its own feature.
 */
annotation class ExposedApi
