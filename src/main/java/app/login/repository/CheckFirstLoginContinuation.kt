/*
 * Passes account and password unchanged to userRepository.checkFirstLogin and returns its untyped
 * result.
 */
package app.login.repository

import com.mitara.slms.ui.login.LoginViewModel

suspend fun LoginViewModel.checkFirstLogin(account: String, password: String): Any =
    userRepository.checkFirstLogin(
        account,
        password
    )
