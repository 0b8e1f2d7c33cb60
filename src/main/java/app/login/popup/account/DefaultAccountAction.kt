/*
 * Empty subclass of SelectOptionsHolder that adds no members of its own.
 */
package app.login.popup.account

import app.core.module.popup.options.SelectOptionsHolder

class DefaultAccountAction : SelectOptionsHolder()
