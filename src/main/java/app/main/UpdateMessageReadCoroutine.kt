/*
 * Wraps one suspend call that marks message id as read, passing null first.
 */
package app.main

import com.mitara.slms.ui.main.MainViewModel

class UpdateMessageReadCoroutine(private val model: MainViewModel, private val id: String) {
    suspend fun invoke() = model.stateHolder.updateMessageRead(null, id)
}
