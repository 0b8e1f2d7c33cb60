/*
 * Captures the full generic response type for decoding feedback types.
 */
package app.feedback.list.repository

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FeedbackTypeData

class TypeListResponseTypeToken : TypeToken<ApiResponse<List<FeedbackTypeData>>>()
