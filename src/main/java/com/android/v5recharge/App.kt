/*
 * Starts the Printooth printer library once, when the application process is created.
 */
package com.android.v5recharge

import android.app.Application
import com.mazenrashed.printooth.Printooth

class App : Application(){
    override fun onCreate() {
        super.onCreate()
        Printooth.init(this)
    }
}
