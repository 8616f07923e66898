package app.portfolio.welcome

/**
 * On tour start both callbacks fire: tour first, then dismiss.
 */
interface WelcomeDialogListener {
    /**
     * Called when the welcome dialog is dismissed
     */
    fun onValdaToWelcomeDialogDismiss()

    /**
     * Called when the user chooses to start the tooltip tour from the welcome dialog
     */
    fun onValdaToWelcomeDialogDismissStartTooltipTour()
}
