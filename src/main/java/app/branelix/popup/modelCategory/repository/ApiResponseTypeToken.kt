package app.branelix.popup.modelCategory.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.ModelCategory

import app.ui.http.reflect.TypeHolder

/**
 * Subclassing keeps the generic arguments available at runtime, which a class literal would lose.
 */
class ApiResponseTypeToken : TypeHolder<ApiResponse<ListPageData<ModelCategory>>>()
