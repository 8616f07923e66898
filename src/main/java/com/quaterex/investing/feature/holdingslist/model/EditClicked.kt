/*
 * Payload-free action whose data object form gives value equality and readable toString.
 */
package com.quaterex.investing.feature.holdingslist.model

data object EditClicked : Action
