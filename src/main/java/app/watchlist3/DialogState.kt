package app.watchlist3

/**
 * A common state for the dialog that is currently possible to be shown.
 *
 * Instead of a separate state for each dialog, one common state object tells which
 * {specific dialog} is the one to be shown.
 * */
sealed class DialogState {
    /**
     * One state value means at most one dialog at a time; None shows none.
     */
    data object None : DialogState() {
        /**
         * Same text a data object generates by default.
         */
        override fun toString(): String = "None"
    }

    data object MenuDialog : DialogState() {
        override fun toString(): String = "MenuDialog"
    }

    data object DeleteDialog : DialogState() {
        override fun toString(): String = "DeleteDialog"
    }

    data object QuitDialog : DialogState() {
        override fun toString(): String = "QuitDialog"
    }

    data object SortDialog : DialogState() {
        override fun toString(): String = "SortDialog"
    }
}
