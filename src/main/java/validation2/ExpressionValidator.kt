/*
 * Validates through a supplied expression that never looks at the input text, except that empty
 * input passes whenever allowEmpty is set.
 */
package validation2

class ExpressionValidator(
    allowEmpty: Boolean,
    private val calculateExpression: () -> Boolean,
) : InputValidator(allowEmpty) {
    override fun validate(input: String): Boolean {
        return (allowEmpty && input.isEmpty()) || calculateExpression()
    }
}
