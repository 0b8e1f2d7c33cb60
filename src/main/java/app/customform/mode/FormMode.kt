/*
 * The three modes a custom form can open in: create, view or modify.
 */
package app.customform.mode

enum class FormMode {

    CREATE,
    VIEW,
    MODIFY
}
