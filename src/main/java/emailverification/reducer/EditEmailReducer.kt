/*
 * Copies the typed code into state and enables the verify button whenever it is non-empty. For
 * example, "1" enables the button and "" disables it, with no length check.
 */
package emailverification.reducer

import app.mvi.Reducer
import app.verification2.VerifyCodeEffect
import app.verification2.VerifyCodeEvent
import app.verification2.VerifyCodeState

class EditEmailReducer : Reducer<VerifyCodeEvent.CodeTyped, VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect> {
    override val actionClass = VerifyCodeEvent.CodeTyped::class

    override suspend fun process(action: VerifyCodeEvent.CodeTyped, state: VerifyCodeState): Reducer.Result<VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect> =
        Reducer.Result(state.copy(code = action.code, isVerifyButtonEnabled = action.code.isNotEmpty()))
}
