// Stand-in for the live-event library (com.zhuinden:live-event), written from the app's calls.
package com.zhuinden.liveevent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zhuinden.eventemitter.EventSource

/**
 * Connects an observer to an event source for the owner's lifecycle: it listens from STARTED until
 * STOPPED and is removed for good when the owner is destroyed.
 */
class LiveEvent<T>(
    private val eventSource: EventSource<T>,
    lifecycleOwner: LifecycleOwner,
    private val observer: EventSource.EventObserver<T>
) : LifecycleEventObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> eventSource.startListening(observer)
            Lifecycle.Event.ON_STOP -> eventSource.stopListening(observer)
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> Unit
        }
    }
}
