/*
 * Resolves field values from expressions. It evaluates an Evaluable, converts the result if it
 * does not fit the field type, validates it, and turns every failure into a ParsingException.
 * Values of cacheable expressions are cached by raw expression text. A variable-to-expressions map
 * records which expressions read each variable. The init block listens to the variable controller,
 * so a changed variable evicts the cached values that depend on it and runs the observers
 * registered through addObserver.
 */
package div.expression

import errors.ErrorCollector
import evaluation.Evaluable
import validation.FieldType
import validation.Validator
import com.yandex.div.evaluable.EvaluableException
import com.yandex.div.evaluable.MissingVariableException
import com.yandex.div.json.ParsingException
import core.CallbackList
import core.Disposable
import parsing.ErrorFactory
import parsing.ParsingErrorLogger
import parsing.ParsingErrorType
import resolver.ExpressionResolver
import variables.VariableController

class ExpressionResolverImpl(
    private val variableController: VariableController,
    evaluatorFactory: ExpressionResolverFactory,
    private val errorCollector: ErrorCollector
) : ExpressionResolver {
    /**
     * Keyed by raw expression text, so two fields with identical text share one cached value.
     */
    private val valueCache = mutableMapOf<String, Any>()

    /**
     * Maps a variable name to the raw expressions that depend on it. It is filled by evaluate for
     * cacheable expressions and by addObserver.
     */
    private val variableDependencies = mutableMapOf<String, MutableSet<String>>()
    private val callbacks = mutableMapOf<String, CallbackList<() -> Unit>>()
    /**
     * The evaluator reads variables through findVariableValue, so an unknown name yields null.
     * Warnings go to the error collector.
     */
    private val evaluator = evaluatorFactory.create(::findVariableValue, errorCollector::logWarning)

    private fun findVariableValue(variableName: String): Any? {
        return variableController.getMutableVariable(variableName)?.value
    }

    private fun <R> evaluate(rawExpression: String, evaluable: Evaluable): R {
        @Suppress("UNCHECKED_CAST")
        valueCache[rawExpression]?.let { return it as R }

        val value = evaluator.eval<Any>(evaluable)

        // Only cacheable evaluables are stored and linked to their variables. A non-cacheable
        // expression is evaluated again on every call.
        if (evaluable.isCacheable) {
            evaluable.variables.forEach { variable ->
                variableDependencies.getOrPut(variable) { mutableSetOf() }
                    .add(rawExpression)
            }
            valueCache[rawExpression] = value
        }
        @Suppress("UNCHECKED_CAST")
        return value as R
    }

    private fun <R, T> convert(
        expressionKey: String,
        rawExpression: String,
        converter: ((R) -> T)?,
        rawValue: Any?,
        fieldType: FieldType<T>
    ): Any? {
        var result: Any? = rawValue

        // Without a converter the raw value passes through unchanged. A ClassCastException is
        // reported as a cast error, and any other failure as a conversion error.
        if (converter != null) {
            try {
                @Suppress("UNCHECKED_CAST")
                result = converter(result as R)
            } catch (e: ClassCastException) {
                throw ErrorFactory.castError(expressionKey, rawExpression, result, e)
            } catch (e: Exception) {
                throw ErrorFactory.conversionError(expressionKey, rawExpression, result, e)
            }
        }

        // After conversion, a non-null value that still fails the field type check becomes its
        // string form when shouldStringify holds.
        return if (shouldStringify(fieldType, result)) result.toString() else result
    }

    private fun <T> shouldStringify(fieldType: FieldType<T>, value: Any?): Boolean {
        // All three conditions must hold: the value is non-null, the getTypeClass() check
        // succeeds, and the field type rejects the value.
        return value != null && fieldType.getTypeClass() is String && !fieldType.isValid(value)
    }

    private fun <T> validate(
        expressionKey: String,
        rawExpression: String,
        validator: Validator<T>,
        convertedValue: T
    ) {
        // Because the caller's cast to T is unchecked, a value of the wrong type can first fail
        // inside the validator. That ClassCastException is reported as a cast error.
        try {
            if (!validator.isValid(convertedValue)) {
                throw ErrorFactory.invalidValueError(rawExpression, convertedValue)
            }
        } catch (e: ClassCastException) {
            throw ErrorFactory.castError(expressionKey, rawExpression, convertedValue, e)
        }
    }

    private fun removeCallback(rawExpression: String, callback: () -> Unit) {
        callbacks[rawExpression]?.remove(callback)
    }

    /**
     * Only a MissingVariableException yields a name. Every other EvaluableException gives null.
     */
    private fun EvaluableException.getMissingVariableName(): String? =
        if (this is MissingVariableException) this.a() else null

    private fun <R, T> resolveValue(
        expressionKey: String,
        rawExpression: String,
        evaluable: Evaluable,
        converter: ((R) -> T)?,
        validator: Validator<T>,
        fieldType: FieldType<T>
    ): T {
        // Evaluation failures are split in two: a missing variable produces a missing-variable
        // error, and anything else produces an evaluation error.
        var rawValue: Any? = try {
            evaluate<Any?>(rawExpression, evaluable)
        } catch (e: EvaluableException) {
            val variableName = e.getMissingVariableName()
            if (variableName != null) {
                throw ErrorFactory.missingVariable(expressionKey, rawExpression, variableName, e)
            } else {
                throw ErrorFactory.evaluationError(expressionKey, rawExpression, e)
            }
        }

        // Conversion runs only when the evaluated value fails the field type check. A null result
        // from conversion becomes a null-value error.
        if (!fieldType.isValid(rawValue)) {
            rawValue = convert(expressionKey, rawExpression, converter, rawValue, fieldType)
                ?: throw ErrorFactory.nullValueError(expressionKey, rawExpression, rawValue)
        }

        // The cast is unchecked under type erasure, so any mismatch surfaces later, in validate or
        // in the caller.
        val castedValue = rawValue as T
        validate(expressionKey, rawExpression, validator, castedValue)

        return castedValue
    }

    override fun <R, T> resolve(
        expressionKey: String,
        rawExpression: String,
        evaluable: Evaluable,
        converter: ((R) -> T)?,
        validator: Validator<T>,
        fieldType: FieldType<T>,
        logger: ParsingErrorLogger
    ): T {
        return try {
            resolveValue(expressionKey, rawExpression, evaluable, converter, validator, fieldType)
        } catch (e: ParsingException) {
            // Errors whose b() equals MISSING_VARIABLE are rethrown without being logged or
            // collected. Any other ParsingException is logged, added to the error collector, and
            // resolution is attempted once more with the same arguments. If that second attempt
            // throws, the exception propagates.
            if (e.b() == ParsingErrorType.MISSING_VARIABLE) {
                throw e
            } else {
                logger.log(e)
                errorCollector.add(e)

                // Report the failure, then try resolving once more
                resolveValue(expressionKey, rawExpression, evaluable, converter, validator, fieldType)
            }
        }
    }

    override fun addObserver(rawExpression: String, variableNames: List<String>,
        callback: () -> Unit): Disposable {
        // Registers the expression under each named variable, so a change to any of them triggers
        // this callback.
        variableNames.forEach { variable ->
            variableDependencies.getOrPut(variable) { mutableSetOf() }
                .add(rawExpression)
        }
        callbacks.getOrPut(rawExpression) { CallbackList() }.add(callback)

        // Disposing removes only this callback. The expression stays in variableDependencies.
        return Disposable {
            removeCallback(rawExpression, callback)
        }
    }

    override fun reportError(e: ParsingException) {
        errorCollector.add(e)
    }

    init {
        // A changed variable drops the cached values of dependent expressions and notifies their observers
        variableController.onVariableChanged { variable ->
            val changedVariableName = variable.name
            // For each dependent expression, the cached value is removed before its callbacks run,
            // so a callback that resolves the expression again gets a fresh evaluation.
            variableDependencies[changedVariableName]?.forEach { affectedExpressionId ->
                valueCache.remove(affectedExpressionId)
                callbacks[affectedExpressionId]?.forEach { it.invoke() }
            }
        }
    }
}
