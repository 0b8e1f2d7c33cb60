package http.request

/** The request's base URL followed by path, appended to sb (the full URL the repositories call). */
fun Request.fetchPartUrl(sb: StringBuilder, path: String): String = sb.append(getBaseUrl()).append(path).toString()
