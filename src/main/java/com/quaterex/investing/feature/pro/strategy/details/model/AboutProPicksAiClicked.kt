/*
 * Action with no payload; as a data object it is one shared instance.
 */
package com.quaterex.investing.feature.pro.strategy.details.model

data object AboutProPicksAiClicked: Action
