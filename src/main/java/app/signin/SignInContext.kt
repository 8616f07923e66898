package app.signin

/**
 * What a sign-in was opened for: a purchase screen names its product before it shows the login
 * dialog.
 */
object SignInContext {
    private var productName: String? = null

    fun setProductName(name: String) {
        productName = name
    }
}
