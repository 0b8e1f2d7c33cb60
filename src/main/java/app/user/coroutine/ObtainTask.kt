/*
 * Suspends on ForgetRepository.obtainCode for the given account and returns its result unchanged.
 */
package app.user.coroutine

import app.forget.repository.ForgetRepository

suspend fun obtain(originalPasswordForm: ForgetRepository,account:String) = originalPasswordForm.obtainCode(account)
