/*
 * Declares how a ScreenPresenter is built from a given PremarketModelMapper.
 */
package app.signup.presenter

import premarket.PremarketModelMapper

interface ScreenPresenterFactory {
    fun createPresenter(premarketModelMapper: PremarketModelMapper): ScreenPresenter
}
