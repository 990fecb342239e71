/*
 * Empty splash view model; it only binds BaseViewModel to AppRepository.
 */
package com.dravelix.inquiry.ui.splash

import com.cssq.base.base.BaseViewModel

import unnamed.AppRepository

class SplashViewModel : BaseViewModel<AppRepository>()
