package customer.followUpRecords.repository

import app.core.http.reflect.TypeHolder
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FollowUpRecords
import com.mitara.slms.bean.ListPageData

/**
 * Subclassing fixes the full generic type so it can be read at runtime.
 */
class FollowUpRecordsListTypeToken:TypeHolder<ApiResponse<ListPageData<FollowUpRecords>?>>()
