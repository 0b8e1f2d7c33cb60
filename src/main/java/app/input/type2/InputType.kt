/*
 * Enumerates three input modes: password, plain text and number.
 */
package app.input.type2

enum class InputType {
    PASSWORD, TEXT, NUMBER
}
