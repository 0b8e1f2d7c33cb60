package app.popup.model.repository

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.ModelBean

/**
 * 型号分页列表响应的类型标记
 * 用于解析泛型返回值
 */
class ModelListTypeToken : TypeToken<ApiResponse<ListPageData<ModelBean>>>()
