/*
 * Base for diagnostics that always report themselves as blocking.
 */
package diagnostics

abstract class BlockingDiagnostic : Diagnostic() {

    override val isBlocking: Boolean
        get() = true
}
