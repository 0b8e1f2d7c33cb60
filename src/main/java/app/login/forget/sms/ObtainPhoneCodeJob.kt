/*
 * Suspending helper that passes a phone verification-code request to the repository's obtainCode.
 */
package app.login.forget.sms

import app.forget.repository.ForgetRepository

suspend fun obtainPhoneCode(request: ForgetRepository, phone: String) = request.obtainCode(phone)
