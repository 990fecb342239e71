// Stand-in for the maker's base library (com.cssq.base): the view model base class.
package com.cssq.base.base

import androidx.lifecycle.ViewModel

open class BaseViewModel<R : BaseRepository> : ViewModel()
