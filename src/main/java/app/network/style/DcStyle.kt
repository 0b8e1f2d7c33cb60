/*
 * Three display modes for a data field: form, search and browse.
 */
package app.network.style

enum class DcStyle{
    FORM,
    SEARCH,
    BROWSE
}
