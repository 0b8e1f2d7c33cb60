/*
 * An empty Builder configuration lambda; invoking it changes no setting.
 */
package app.image

val RequestOptionsInit: ImageRequest.Builder.() -> Unit = {
}
