/*
 * Interface with a single setup call, initComponent.
 */
package app.calretia

interface SubscriptionSender {
    fun initComponent()
}
