/*
 * Keeps the full generic type of ApiResponse of BackNode list at runtime.
 */
package app.approval.backnode

import com.google.gson.reflect.TypeToken as TypeHolder
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.BackNode

class BackNodeListToken : TypeHolder<ApiResponse<List<BackNode>>>()
