/*
 * Base validator whose subclasses decide validity, with allowEmpty letting them accept empty
 * input.
 */
package validation2

abstract class InputValidator(val allowEmpty: Boolean) {
    abstract fun validate(input: String): Boolean
}
