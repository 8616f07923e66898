/*
 * Runs a list of actions when a parsed condition evaluates to true. While a view is bound, it
 * observes the condition's variables and the trigger mode. Each variable change re-evaluates the
 * condition, and a pass logs and dispatches every action against that view. Binding a null view
 * closes both subscriptions.
 */
package div.trigger

import errors.ErrorCollector
import variables.Variable
import evaluation.Evaluable
import evaluation.Evaluator
import com.yandex.div.core.view2.Div2View
import com.yandex.div.evaluable.EvaluableException
import core.Disposable
import core.Dispatcher
import core.DivView
import core.Logger
import expressions.Expression
import expressions.ExpressionResolver
import controllers.VariableController
import model.DivAction
import model.DivTrigger

internal class ConditionalTrigger(
    private val rawExpression: String,
    private val condition: Evaluable,
    private val evaluator: Evaluator,
    private val actions: List<DivAction>,
    private val mode: Expression<DivTrigger.Mode>,
    private val resolver: ExpressionResolver,
    private val divActionHandler: Dispatcher,
    private val variableController: VariableController,
    private val errorCollector: ErrorCollector,
    private val logger: Logger
) {
    private var conditionSubscription: Disposable
    private var variableSubscription: Disposable = Disposable.NULL
    private var currentMode: DivTrigger.Mode
    /**
     * Result of the last successful evaluation, kept so that ON_CONDITION mode can detect a change
     * from false to true.
     */
    private var previousResult = false
    private var view: DivView? = null
    private val variableListener: (Variable) -> Unit = { runActionsIfConditionMet() }

    fun bindView(view: DivView?) {
        this.view = view
        if (view == null) {
            unsubscribe()
        } else {
            subscribe()
        }
    }

    private fun evaluateCondition(): Boolean {
        val result: Boolean = try {
            evaluator.evaluate(condition) as Boolean
        } catch (e: EvaluableException) {
            val evaluationException =
                RuntimeException("Condition evaluation failed: '$rawExpression'!", e)
            assertion.Logger.log(cause = evaluationException)
            errorCollector.collect(evaluationException)
            return false
        }
        val triggered = result
        val previouslyTriggered = previousResult
        // Stored before the mode check, so a false result resets the edge detection. For example,
        // results true, false, true fire twice in ON_CONDITION mode, while true, true fires only
        // once.
        previousResult = triggered
        if (!triggered) {
            return false
        }
        // In any mode other than ON_CONDITION, every true evaluation fires the actions.
        if (currentMode != DivTrigger.Mode.ON_CONDITION) {
            return true
        }
        // In ON_CONDITION mode the actions run only when the condition turns from false to true
        return !previouslyTriggered || !triggered
    }

    private fun subscribe() {
        conditionSubscription.close()

        variableSubscription =
            variableController.observeVariables(condition.variables, false, variableListener)

        conditionSubscription = mode.observe(resolver) {
            currentMode = it
        }
        // Evaluates once right after subscribing, so a condition that is already true when the
        // view is bound can fire without any variable change.
        runActionsIfConditionMet()
    }

    private fun unsubscribe() {
        conditionSubscription.close()
        variableSubscription.close()
    }

    private fun runActionsIfConditionMet() {
        assertion.Logger.assertValid()
        // With no view bound, variable changes do nothing.
        val v = view ?: return
        if (!evaluateCondition()) {
            return
        }
        for (action in actions) {
            logger.logAction(v as Div2View, action)
            divActionHandler.handleAction(action, v)
        }
    }

    init {
        conditionSubscription = mode.observe(resolver) { currentMode = it }
        currentMode = DivTrigger.Mode.ON_CONDITION
    }
}
