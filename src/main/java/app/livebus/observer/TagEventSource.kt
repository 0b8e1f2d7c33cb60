/*
 * Attaches an observer to one tag in the map it shares with LiveBus, so LiveBus.post for that tag
 * reaches it. Both methods put a fresh MutableLiveData under the tag and replace any earlier one.
 * Observers left on the replaced instance stop getting posts.
 */
package app.livebus.observer

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class TagEventSource(
    internal val liveDataMap: HashMap<String, MutableLiveData<Any?>>,
    internal val tag: String
) : EventSource {


    /**
     * Delivery does not pause while the activity is stopped, because a forever observer ignores
     * lifecycle state.
     */
    fun observeWithLifecycle(activity: ComponentActivity, observer: Observer<Any?>) {
        liveDataMap[tag] = MutableLiveData()
        val delegatingObserver = DelegatingObserver<Any?>(observer)
        liveDataMap[tag]?.observeForever(delegatingObserver)
        // the forever observer is detached again when the activity is destroyed
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    liveDataMap[tag]?.removeObserver(delegatingObserver)
                }
            }
        })
    }

    fun observe(owner: LifecycleOwner, observer: Observer<Any?>) {
        liveDataMap[tag] = MutableLiveData()
        // Unlike observeWithLifecycle, LiveData delivers here only while the owner is at least
        // STARTED, and it drops the observer itself on destroy.
        liveDataMap[tag]?.observe(owner, ForwardingObserver<Any?>(observer))
    }


    class ForwardingObserver<T>(private val observer: Observer<Any?>) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            observer.onChanged(value)
        }

    }


}
