/*
 * Holds the generic ApiResponse-of-ListPageData-of-CommonProblemBean type at runtime through
 * Gson's TypeToken subclassing.
 */
package app.knowledge.commonproblem.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CommonProblemBean
import com.mitara.slms.bean.ListPageData
import com.google.gson.reflect.TypeToken

class CommonProblemResponseType : TypeToken<ApiResponse<ListPageData<CommonProblemBean>>>()
