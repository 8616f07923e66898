/*
 * A payload-free singleton ClickAction; it holds no URL of its own.
 */
package com.quaterex.investing.feature.bannersaffiliation.model

import unnamed.ClickAction

data object OpenUrl : ClickAction
