/*
 * Declares a presenter that reports its current state as a PremarketModelMapper.
 */
package app.signup.presenter

import premarket.PremarketModelMapper
import deserialization.Presenter

interface ScreenPresenter : Presenter {
    fun getState(): PremarketModelMapper
}
