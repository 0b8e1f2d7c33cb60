/*
 * Supplies parameters that Request.getParams merges under each request's own values.
 */
package http.request

interface CommonParamsProvider {
  fun getCommonParams(): Map<String, Any>
}
