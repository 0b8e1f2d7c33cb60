/*
 * Carries the full generic response type so the paged follow-up record list can be parsed at
 * runtime.
 */
package customer.followUpRecords.repository

import com.google.gson.reflect.TypeToken as TypeHolder
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FollowUpRecords
import com.mitara.slms.bean.ListPageData

class FollowUpRecordsListTypeToken:TypeHolder<ApiResponse<ListPageData<FollowUpRecords>?>>()
