package lorrotra.coroutines

import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

//ApplyAssistanceResponseType 继承自 TypeToken
//ApplyAssistanceResponseType inherits from TypeToken
class ApplyAssistanceResponseType : TypeToken<ApiResponse<Any?>>()
