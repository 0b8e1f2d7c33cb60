/*
 * Suspending helper that passes an email verification-code request to the repository.
 */
package app.login.forget.sms

import app.forget.repository.ForgetRepository

suspend fun obtainEmailCode(request: ForgetRepository, email: String) = request.obtainEmailCode(email)
