/*
 * Collects the screen's reducers into one ActionProcessor. The unchecked cast widens each
 * reducer's action type to VerifyCodeEvent so they fit in one set.
 */
package emailverification.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.verification2.VerifyCodeEffect
import app.verification2.VerifyCodeEvent
import app.verification2.VerifyCodeState

class EmailVerificationStore(reducers: Set<Reducer<out VerifyCodeEvent, VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect>>) :
    ActionProcessor<VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect>(@Suppress("UNCHECKED_CAST") (reducers as Set<Reducer<VerifyCodeEvent, VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect>>))
