/*
 * Keeps ApiResponse<List<CustomField>> at runtime so the reply parses into typed fields.
 */
package popup.filter.repository

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomField

class MoreFilterResponseType : TypeToken<ApiResponse<List<CustomField>>>()
