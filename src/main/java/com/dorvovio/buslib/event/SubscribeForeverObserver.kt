/*
 * Once added to a Lifecycle, detaches the given observer at ON_DESTROY from the LiveData stored
 * under the event source's current tag; if that tag has no entry, nothing happens.
 */
package com.dorvovio.buslib.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import app.livebus.observer.TagEventSource

class SubscribeForeverObserver<T>(val eventStore: TagEventSource,val observer: Observer<T>):LifecycleObserver{

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        val data: LiveData<T>? = eventStore.liveDataMap[eventStore.tag] as MutableLiveData<T>?
        data?.removeObserver(observer)
    }
}
