/*
 * Two border choices, plus an empty companion object for extensions.
 */
package app.input.type

enum class BorderStyle {
    LIEN,
    FRAME;

    companion object {}
}
