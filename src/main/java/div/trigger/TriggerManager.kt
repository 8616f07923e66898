/*
 * Builds one ConditionalTrigger per DivTrigger and binds them all to the current view. setTriggers
 * unbinds the old triggers and parses each condition. It keeps only conditions that parse and name
 * at least one variable, then rebinds to the view that was bound before. bindView and unbindView
 * forward the view to every trigger.
 */
package div.trigger

import errors.ErrorCollector
import evaluation.Evaluable
import evaluation.Evaluator
import com.yandex.div.evaluable.EvaluableException
import core.Dispatcher
import core.DivView
import core.Logger
import expressions.ExpressionResolver
import controllers.VariableController
import model.DivTrigger

open class TriggerManager(
    private val variableController: VariableController,
    private val expressionResolver: ExpressionResolver,
    private val divActionHandler: Dispatcher,
    private val evaluator: Evaluator,
    private val errorCollector: ErrorCollector,
    private val logger: Logger
) {
    private val triggers: MutableList<ConditionalTrigger>

    private var view: DivView? = null

    private var currentTriggers: List<DivTrigger> = emptyList()

    open fun unbindView() {
        view = null
        for (trigger in triggers) {
            trigger.bindView(null)
        }
    }

    open fun setTriggers(divTriggers: List<DivTrigger>) {
        // The same list instance means nothing changed; a different list with equal contents still
        // rebuilds all triggers.
        if (this.currentTriggers === divTriggers) return
        val currentView = view
        // Unbinding first closes the subscriptions of the triggers that are about to be discarded.
        unbindView()
        triggers.clear()
        currentTriggers = divTriggers
        for (divTrigger in divTriggers) {
            val expression = divTrigger.condition.rawValue.toString()
            val condition = try {
                Evaluable.parse(expression)
            } catch (e: EvaluableException) {
                // A condition that fails to parse is logged and skipped.
                assertion.Logger.log(cause = e, message = "Invalid condition: '${divTrigger.condition}'")
                continue
            }
            // A condition that names no variables is logged and dropped, just like one that fails
            // to parse.
            val error = validateVariables(condition.variables)
            if (error == null) {
                triggers.add(
                    ConditionalTrigger(
                        expression,
                        condition,
                        evaluator,
                        divTrigger.actions,
                        divTrigger.mode,
                        expressionResolver,
                        divActionHandler,
                        variableController,
                        errorCollector,
                        logger
                    )
                )
            } else {
                assertion.Logger.log(cause = error, message = "Invalid condition: '${divTrigger.condition}'")
            }
        }
        // Restores the view saved before unbinding, so the new triggers subscribe and evaluate at
        // once; with no view, they wait for bindView.
        if (currentView != null) bindView(currentView)
    }

    private fun validateVariables(variables: List<String>): Throwable? {
        if (variables.isEmpty()) {
            return RuntimeException("No variables defined!")
        }
        return null
    }

    open fun bindView(view: DivView) {
        this.view = view
        for (trigger in triggers) {
            trigger.bindView(view)
        }
    }

    init {
        triggers = ArrayList()
    }
}
