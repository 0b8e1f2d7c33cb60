/*
 * Names the two frame choices, LIEN and FRAME, carrying no data.
 */
package app.input.frame

enum class FrameStyle {
    LIEN,
    FRAME
}
