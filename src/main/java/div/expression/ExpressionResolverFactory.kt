/*
 * Builds an Evaluator that pairs a per-call variable provider with the shared function provider.
 * Each evaluator warning is turned into a Throwable that names the expression text and the
 * message, then passed to the caller's onWarning.
 */
package div.expression

import evaluation.Evaluator
import evaluation.FunctionProvider
import evaluation.VariableProvider

class ExpressionResolverFactory(private val functionProvider: FunctionProvider) {
    fun create(variableProvider: VariableProvider, onWarning: (Throwable) -> Unit): Evaluator {
        // The lambda receives the warning message and the expression, and builds text such as
        // "Warning occurred while evaluating 'a + b': <message>".
        return Evaluator(variableProvider, functionProvider) { message, expression ->
            onWarning(Throwable("Warning occurred while evaluating '${expression.expr}': $message"))
        }
    }
}
