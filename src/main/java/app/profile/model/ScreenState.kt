package app.profile.model

/**
 * Only Success carries data. LoadingState and Error hold no model or message.
 */
internal sealed interface ScreenState {
    data object LoadingState : ScreenState
    data object ErrorState : ScreenState
    data class SuccessState(val model: ProfileSummaryModel) : ScreenState
}
