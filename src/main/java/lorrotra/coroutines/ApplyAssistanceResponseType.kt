package lorrotra.coroutines

import com.mitara.slms.bean.ApiResponse
import http.request.reflect.TypeToken

//ApplyAssistanceResponseType 继承自 TypeToken
//ApplyAssistanceResponseType inherits from TypeToken
class ApplyAssistanceResponseType : TypeToken<ApiResponse<Any?>>()
