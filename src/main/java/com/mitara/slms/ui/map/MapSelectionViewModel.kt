/*
 * Searches address suggestions in viewModelScope and publishes the outcome on searchResult as an
 * ApiResponse. search picks a region keyword from the text, queries MapSelectionRepository with
 * cityName and regionName, keeps up to five matches in suggestions and posts success. Exceptions
 * in that coroutine reach SearchExceptionHandler, which posts an error on the same LiveData.
 */
package com.mitara.slms.ui.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitara.base.ext.throwError
import app.ui.map.selection.MapSelectionRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.SuggestionBean
import kotlinx.coroutines.launch

class MapSelectionViewModel : BaseViewModel() {
    val repository = MapSelectionRepository()
    var suggestions: MutableList<SuggestionBean> = mutableListOf()
    val searchResult = MutableLiveData<ApiResponse<Any>>()
    var cityName: String? = null
    var regionName: String? = null
    fun search(searchText: String?) {
        // Null or empty text returns without posting anything, so observers keep the previous
        // result.
        if (searchText.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch(SearchExceptionHandler(this)) {
            // 港澳台地址按所属地区搜索，其余按全国搜索
            var cityCode = "全国"
            if (searchText.contains("香港")) {
                cityCode = "香港"
            }
            if (searchText.contains("澳门")) {
                cityCode = "澳门"
            }
            // The checks run in order and the last match wins, so text holding both 香港 and 台湾
            // searches 台湾.
            if (searchText.contains("台湾")) {
                cityCode = "台湾"
            }
            val result = repository.searchSuggestionAddress(
                searchText,
                cityCode,
                lat = cityName,
                lng = regionName
            )
            if (!result.isSuccessful) {
                throwError(result.msg)
            }
            val list = result.data
            if (list.isNullOrEmpty()) {
                throwError("找不到该位置，请检查输入的地址是否正确")
            }
            suggestions.clear()
            // 只保留前 5 条结果
            for ((index, item) in list.withIndex()) {
                if (index < 5) {
                    suggestions.add(item)
                }
            }
            searchResult.value =
                ApiResponse.success("成功", suggestions)
        }
    }
}
