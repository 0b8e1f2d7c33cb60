package app.order.fitting.create

import com.mitara.slms.bean.ApiResponse
import o0000OO.OooOoOO.OooO0Oo.OooOOo.OooO0OO

/**
 * Its generic argument must stay equal to getAccessoryType's return type.
 */
class AccessoryTypeListToken : OooO0OO<ApiResponse<List<String>?>>()
