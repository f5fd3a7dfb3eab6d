package com.android.v5recharge

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [done] holds: the app's delays inside launchWhenStarted and its network
 * calls complete on real threads, so this waits in real time too (at most [seconds]).
 */
fun <T : Any> waitFor(seconds: Long = 20, done: () -> T?): T {
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        done()?.let { return it }
        check(System.currentTimeMillis() < end) { "condition not met within $seconds s" }
        Thread.sleep(10)
    }
}
