package app.customer.add.coroutines

import com.mitara.base.activity.BaseActivity

/** The screen whose save SaveResultObserver reports: its loading is dismissed, and it closes once saved. */
interface SaveResultHost {
    val activity: BaseActivity
}
