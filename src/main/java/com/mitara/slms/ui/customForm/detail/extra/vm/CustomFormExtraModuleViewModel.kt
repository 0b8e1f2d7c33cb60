/*
 * Holds the sub form and module for the screen, alongside a detail repository and a list
 * repository. getModuleInfo returns whatever requestLiveData builds around a getCustomFormInfo
 * call, and that call takes no arguments.
 */
package com.mitara.slms.ui.customForm.detail.extra.vm

import app.customform.detail.api.CustomFormDetailRepository
import app.branelix.customform.list.handlers.CustomFormListRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.base.ext.requestLiveData
import ui.customform.extra.coroutines.getCustomFormInfo
import com.mitara.slms.bean.CustomFormData
import com.mitara.slms.bean.CustomFormModule

class CustomFormExtraModuleViewModel : BaseViewModel() {

    var subForm: CustomFormData.SubForm? = null
    var module = CustomFormModule()

    val repository = CustomFormDetailRepository()
    val listRepository = CustomFormListRepository()

    /** The sub form's records of this module's record (CustomFormList: its single record's detail). */
    fun getModuleInfo() = requestLiveData { getCustomFormInfo() }

}
