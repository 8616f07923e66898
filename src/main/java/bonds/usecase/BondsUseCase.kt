package bonds.usecase

/**
 * Opens the sign-up interstitial (SignupLauncher); the onboarding manager and the settings'
 * debug item call it.
 */
interface BondsUseCase {
    fun execute()
}
