/*
 * Delegates the app update check to requestTracker and returns its untyped result.
 */
package app.login.repository

import com.mitara.slms.ui.login.LoginViewModel

suspend fun LoginViewModel.checkAppUpdate(): Any = requestTracker.check()
