/*
 * Declares three retention levels: RUNTIME, BINARY and SOURCE.
 */
package packagefragments

enum class AnnotationRetention {
    RUNTIME,

    BINARY,

    SOURCE
}
