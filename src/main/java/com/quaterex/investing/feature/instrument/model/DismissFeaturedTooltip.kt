/*
 * Action with no fields, declared as an object so every reference points to one shared instance.
 */
package com.quaterex.investing.feature.instrument.model


data object DismissFeaturedTooltip : Action
