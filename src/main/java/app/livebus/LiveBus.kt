/*
 * Holds one MutableLiveData per tag in a map it shares with every TagEventSource that of returns;
 * posting reaches only tags that one of those sources has registered.
 */
package app.livebus

import androidx.lifecycle.MutableLiveData
import app.livebus.observer.EventSource
import app.livebus.observer.TagEventSource

object LiveBus {

    val liveDataMap = HashMap<String, MutableLiveData<Any?>>()

    /**
     * Tags nobody has observed yet are dropped silently; postValue hands the value to the main
     * thread rather than delivering it at once.
     */
    fun post(tag: String, value: Any?) {
        if (liveDataMap.containsKey(tag) && liveDataMap[tag] != null) {
            liveDataMap[tag]?.postValue(value)
        }
    }

    fun of(tag: String): EventSource {
        return TagEventSource(liveDataMap, tag)
    }

}
