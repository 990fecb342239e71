/*
 * Empty view model that binds TipFragment to a TipRepository-typed base.
 */
package com.dravelix.inquiry.ui.tip.viewmodel

import com.cssq.base.base.BaseViewModel
import unnamed.TipRepository

class TipFragmentViewModel : BaseViewModel<TipRepository>() {
}
