package com.quaterex.investing.feature.more.menu.banner.model

/**
 * What the more menu's banner can be asked to do: load, count down, expand, or open one of its targets.
 */
internal sealed interface BannerAction
