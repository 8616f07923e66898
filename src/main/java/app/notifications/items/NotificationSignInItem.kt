/*
 * Stateless singleton item, visible only within this module because it is internal.
 */
package app.notifications.items

internal data object NotificationSignInItem : NotificationItemBase()
