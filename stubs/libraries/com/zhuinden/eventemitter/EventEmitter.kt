// Stand-in for the event-emitter library (com.zhuinden:event-emitter), written from the app's calls.
package com.zhuinden.eventemitter

/** A source of one-off events that observers receive while they listen. */
interface EventSource<E> {
    fun interface EventObserver<E> {
        fun onEventReceived(event: E)
    }

    fun startListening(observer: EventObserver<E>)

    fun stopListening(observer: EventObserver<E>)
}

/**
 * Delivers each event to every current observer; events emitted while nobody listens are kept and
 * handed to the next observer that starts listening. Used on the main thread only.
 */
class EventEmitter<E> : EventSource<E> {
    private val observers = mutableListOf<EventSource.EventObserver<E>>()
    private val pending = ArrayDeque<E>()

    fun emit(event: E) {
        if (observers.isEmpty()) {
            pending.addLast(event)
            return
        }
        observers.toList().forEach { it.onEventReceived(event) }
    }

    override fun startListening(observer: EventSource.EventObserver<E>) {
        observers.add(observer)
        while (pending.isNotEmpty() && observers.contains(observer)) {
            observer.onEventReceived(pending.removeFirst())
        }
    }

    override fun stopListening(observer: EventSource.EventObserver<E>) {
        observers.remove(observer)
    }
}
