/*
 * Suspends on UserMsgRepository.updateHead with the avatar string and returns its result
 * unchanged.
 */
package app.user.coroutine

import user.msg.repository.UserMsgRepository

suspend fun updateHead(userMsgForm: UserMsgRepository,avatar:String)= userMsgForm.updateHead(avatar)
