/*
 * Suspends on UserMsgRepository.logout and returns whatever that call returns, unchanged.
 */
package app.user.coroutine

import user.msg.repository.UserMsgRepository

suspend fun logout(userMsgForm: UserMsgRepository)= userMsgForm.logout()
