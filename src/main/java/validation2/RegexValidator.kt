/*
 * Accepts input only when the regex matches the whole string, or when the input is empty and
 * allowEmpty is set, so partial matches fail.
 */
package validation2

import kotlin.text.Regex

class RegexValidator(
    private val regex: Regex,
    allowEmpty: Boolean,
) : InputValidator(allowEmpty) {
    override fun validate(input: String): Boolean {
        return (allowEmpty && input.isEmpty()) || regex.matches(input)
    }
}
