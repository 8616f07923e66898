package app.events.products

/**
 * Listener interface for selecting a product
 */
interface ProductListener {
    /**
     * Receives only the product id as a String, not a product object.
     */
    fun onProductSelected(productId: String)
}
