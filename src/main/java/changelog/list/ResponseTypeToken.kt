/*
 * Captures ApiResponse<ListPageData<ChangeLogBean>> through Gson's TypeToken so the repository can
 * read the full generic type from .type.
 */
package changelog.list

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ChangeLogBean
import com.mitara.slms.bean.ListPageData

internal class ResponseTypeToken : TypeToken<ApiResponse<ListPageData<ChangeLogBean>>>()
