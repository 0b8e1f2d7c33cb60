/*
 * Keeps the nested type ApiResponse<ListPageData<AlertSolution>> available at runtime so paged
 * solution responses can be parsed.
 */
package app.alert.repository.api

import com.google.gson.reflect.TypeToken as ResponseTypeHolder
import com.mitara.slms.bean.AlertSolution
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ListPageData

class AlertSolutionListResponseType :
	ResponseTypeHolder<ApiResponse<ListPageData<AlertSolution>>>()
