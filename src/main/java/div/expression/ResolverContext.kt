/*
 * Groups an expression resolver, a variable controller and a trigger manager. It forwards view
 * binding and unbinding to the trigger manager.
 */
package div.expression

import core.DivView
import div.trigger.TriggerManager
import variables.VariableController
import resolver.ExpressionResolver

class ResolverContext(
     val expressionResolver: ExpressionResolver,
     val variableController: VariableController,
     val triggersController: TriggerManager
)  {

    fun resetTriggers() {
        // Resetting triggers unbinds the trigger manager from its current view.
        triggersController.unbindView()
    }

    fun bindView(view: DivView) {
        triggersController.bindView(view)
    }

}
