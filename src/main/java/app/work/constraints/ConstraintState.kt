package app.work.constraints

/**
 * Either every constraint is met, or they are not met with an integer reason.
 */
sealed class ConstraintState {
    object ConstraintsMet : ConstraintState()

    data class ConstraintsNotMet(val reason: Int) : ConstraintState()
}
