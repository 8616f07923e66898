package billing

/**
 * Opens the starting-point screen of the More menu (ContainerPresenter: the video tutorials).
 */
interface BillingService {
    fun show()
}
