/*
 * Publishes the Application instance through AppContext.context as soon as onCreate runs.
 */
package com.dravelix.inquiry

import android.app.Application
import com.cssq.base.util.AppContext

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContext.context = this
    }
}
