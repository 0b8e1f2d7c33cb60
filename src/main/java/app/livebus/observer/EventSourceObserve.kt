package app.livebus.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/** Observes the tag's events; every source LiveBus.of hands out is a TagEventSource. */
fun EventSource.observe(owner: LifecycleOwner, observer: Observer<Any?>) =
    (this as TagEventSource).observe(owner, observer)
