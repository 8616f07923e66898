package webinar2

sealed interface ButtonState {
    data object Registered : ButtonState
    data object Start : ButtonState
    /**
     * Only Register tracks progress; Registered and Start carry no state.
     */
    data class Register(val isLoading: Boolean) : ButtonState
}
