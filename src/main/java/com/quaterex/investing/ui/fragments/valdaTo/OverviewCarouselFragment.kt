package com.quaterex.investing.ui.fragments.valdaTo

/**
 * This duration is shared by the carousel animations, and the key names the page to start on.
 */
private const val CAROUSEL_ANIMATION_DURATION = 100L
private const val ARG_STARTING_PAGE = "STARTING_PAGE"
