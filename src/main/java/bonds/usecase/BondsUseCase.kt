package bonds.usecase

/**
 * Opens the sign-up interstitial (SignupLauncher); the onboarding interstitial manager runs it
 * for a first launch.
 */
fun interface BondsUseCase {
    fun execute()
}
