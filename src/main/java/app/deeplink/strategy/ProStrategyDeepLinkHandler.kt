/*
 * Names a distinct handler type for pro-strategy links; it adds no members to DeepLinkHandler.
 */
package app.deeplink.strategy

import app.deeplinks.DeepLinkHandler

interface ProStrategyDeepLinkHandler : DeepLinkHandler
