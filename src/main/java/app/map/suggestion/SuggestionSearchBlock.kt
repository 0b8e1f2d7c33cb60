/*
 * A suspending LiveData-scope extension that runs a suggestion-address search through the view
 * model's repository. It passes the query name and the optional latitude and longitude, then emits
 * the one response it gets.
 */
package app.map.suggestion

import androidx.lifecycle.LiveDataScope
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.SuggestionBean
import com.mitara.slms.ui.order.map.MapNavigationViewModel

internal suspend fun LiveDataScope<ApiResponse<List<SuggestionBean>?>>.searchSuggestion(
    viewModel: MapNavigationViewModel,
    qName:String,
    latitude: String?,
    longitude: String?,
) {
    emit(
        viewModel.repository.searchSuggestionAddress(
            name = qName,
            lat = latitude,
            lng = longitude,
        )
    )

}
