package app.template.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.TemplateBean
import com.google.gson.reflect.TypeToken as TypeHolder
/**
 * 模板列表类型令牌
 * 用于JSON反序列化的类型令牌
 */
internal class TemplateListTypeToken : TypeHolder<ApiResponse<ListPageData<TemplateBean>>>()
