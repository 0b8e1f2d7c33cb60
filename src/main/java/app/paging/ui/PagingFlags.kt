/*
 * Read-only flags that describe a paged list's current loading status and its page size.
 */
package app.paging.ui

interface PagingFlags {
    val isEmpty: Boolean
    val hasMore: Boolean
    val isRefreshing: Boolean
    val isFirstPage: Boolean
    val isLoadingMore: Boolean
    val pageSize: Int
}
