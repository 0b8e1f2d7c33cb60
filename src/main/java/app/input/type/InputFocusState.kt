/*
 * Splits unfocused input by empty or filled text; focus is one state.
 */
package app.input.type

enum class InputFocusState {
    NO_FOCUS_TEXT_EMPTY,
    NO_FOCUS_TEXT_NO_EMPTY,
    HAS_FOCUS
}
