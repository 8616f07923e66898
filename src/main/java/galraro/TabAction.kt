package galraro

/** What the market tabs editor (PelbeTo) asks for. */
sealed interface TabAction {
    data class ScreenLoadAction(val entryPoint: String?) : TabAction
    data class TabItemMoveAction(val fromIndex: Int, val toIndex: Int) : TabAction
    data object SaveTabOrderAction : TabAction
    data object GoBackAction : TabAction
}
