/*
 * Delegates straight to viewModel.O0() and returns its result unchanged.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

fun MinoNixFragment.resetViewModel() = viewModel.O0()
