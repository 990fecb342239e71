/*
 * Declares nothing beyond BaseViewModel typed with BaseRepository.
 */
package com.dravelix.inquiry.ui.mine.viewmodel

import com.cssq.base.base.BaseRepository
import com.cssq.base.base.BaseViewModel

class MineFragmentViewModel : BaseViewModel<BaseRepository>()
