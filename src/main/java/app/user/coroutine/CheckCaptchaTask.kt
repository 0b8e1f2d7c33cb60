/*
 * Suspends on ForgetRepository.checkCaptcha with the phone number and captcha, and returns its
 * result unchanged.
 */
package app.user.coroutine

import app.forget.repository.ForgetRepository

suspend fun checkCaptcha(originalPasswordForm: ForgetRepository, phoneNum: String, captcha: String)=originalPasswordForm.checkCaptcha(phoneNum, captcha)
