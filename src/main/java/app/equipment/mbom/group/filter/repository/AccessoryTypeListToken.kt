package app.equipment.mbom.group.filter.repository

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse

// 配件类型列表的类型令牌
class AccessoryTypeListToken : TypeToken<ApiResponse<List<String>?>>()
