package app.main

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.mitara.base.bean.EventData

/**
 * 主界面的事件通道：应用各处发给主界面的事件（EventData(code, data)），由主界面观察处理。
 * code 1（token 失效）与 3（权限变更）要求重新登录，data 为提示语。
 */
object MainActivityNavigator {
    /** Each posted event is delivered by a post of its own (LiveData.postValue keeps only the last of those not yet delivered). */
    val events = object : MutableLiveData<EventData>() {
        override fun postValue(value: EventData?) {
            Handler(Looper.getMainLooper()).post { setValue(value) }
        }
    }

    /** The main screen as the receiver of an event. */
    val mainClass get() = this

    /** The key of the signals sent to the main screen (code 6: a pushed message opened, data its id). */
    val signalKey get() = this

    /** Asks the main screen to refresh its unread-message count (code 5). */
    fun navigate() = events.postValue(EventData(5, null))

    /** A pushed message arrived: the unread count changes. */
    fun notifyMessageArrived() = navigate()
}

/** Asks the main screen to send the user back to the login page with the message. */
fun requestReLogin(target: MainActivityNavigator, code: Int, msg: String) {
    target.events.postValue(EventData(code, msg))
}
