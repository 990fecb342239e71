/*
 * Empty ViewModel that only binds BaseViewModel to BaseRepository.
 */
package com.dravelix.inquiry.ui.home.viewmodel

import com.cssq.base.base.BaseRepository
import com.cssq.base.base.BaseViewModel

class PhoneBelongPlaceActivityViewModel : BaseViewModel<BaseRepository>()
