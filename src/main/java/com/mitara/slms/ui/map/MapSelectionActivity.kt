/*
 * Lets the user pick a map position and returns it to the caller as a MapSelectionBean under the
 * "intentForData" extra. viewModel.cityName holds the latitude text and regionName the longitude
 * text; they are seeded from the launching intent, then overwritten by map moves, tapped
 * suggestions, the first search result or the focus-loss handler. Typing in the search box calls
 * viewModel.search, and the searchResult observer fills the list. Two one-shot flags,
 * skipTextWatch and skipFocusSearch, let the code's own text and focus changes bypass their
 * listeners once.
 */
package com.mitara.slms.ui.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.mitara.base.activity.BaseAppCompatActivity
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.slms.R
import com.mitara.slms.bean.MapSelectionBean
import com.mitara.slms.bean.SuggestionBean
import com.mitara.slms.common.lifecycle.MapViewLifecycleBoundObserver
import com.mitara.slms.databinding.ActivityMapSelectionBinding
import com.mitara.base.ext.dp
import app.location.requestLocation
import com.mitara.base.ext.setDebouncedClickListener as setDebounceClickListener
import com.mitara.base.ext.setupRecyclerView
import com.mitara.base.ext.showLoadingPopup
import com.mitara.base.ext.statusBarHeight
import app.ui.input.SimpleTextWatcher
import app.ui.map.selection.LocationErrorHandler
import app.ui.map.selection.LocationUpdateHandler
import app.ui.map.selection.SuggestionAdapter
import app.image2.showAndDelay

class MapSelectionActivity : BaseAppCompatActivity() {

    val viewModel: MapSelectionViewModel by viewModels()
    /**
     * When false, the next map status change only resets it to true and leaves the coordinates
     * untouched.
     */
    private var firstLocationPending = true

    internal lateinit var binding: ActivityMapSelectionBinding
    private lateinit var adapter: BindItemAdapter
    internal lateinit var mapObserver: MapViewLifecycleBoundObserver
    /**
     * Set on confirm so that the next focus change skips the delayed map move once.
     */
    private var skipFocusSearch = false
    /**
     * Inverted sense: true lets text changes search, while false makes only the next onTextChanged
     * return early and flip it back to true.
     */
    private var skipTextWatch = true

    override fun getContentLayoutId(): Int = R.layout.activity_map_selection

    override fun initViews(savedInstanceState: Bundle?) {

        binding = ActivityMapSelectionBinding.bind(bindingRootView)

        // 设置状态栏高度
        binding.bottomLayout.setPadding(
            0,
            statusBarHeight + 10.dp,
            0,
            10.dp
        )

        // 返回按钮
        binding.locateImage.setOnClickListener { finish() }

        // 地图
        mapObserver = MapViewLifecycleBoundObserver(
            owner = this@MapSelectionActivity,
            mapView = binding.mapView,
            onMapStatusChangeFinish = { latLng ->
                if (!firstLocationPending) {
                    firstLocationPending = true
                    return@MapViewLifecycleBoundObserver
                }
                viewModel.cityName = latLng.latitude.toString()
                viewModel.regionName = latLng.longitude.toString()
            }
        )
        mapObserver.setupMap()
        lifecycle.addObserver(mapObserver)

        // 初始化搜索列表适配器
        adapter = BindItemAdapter()
        // SuggestionAdapter draws each SuggestionBean row and reports taps to onItemClick.
        adapter.register(SuggestionBean::class.java, SuggestionAdapter(onItemClick))
        binding.recyclerView.setupRecyclerView(adapter)

        // 搜索框焦点监听
        binding.etSearch.onFocusChangeListener = focusChangeListener

        // 搜索框文本变化监听
        binding.etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (!skipTextWatch) {
                    skipTextWatch = true
                    return
                }
                // An emptied box sends no request, so the last results stay in the list.
                if (binding.etSearch.text.isNullOrEmpty()) return

                viewModel.search(s.toString())
            }

        })

        // 刷新位置按钮
        binding.clearImage.setDebounceClickListener {
            // Dismissing first means loadingPopup only ever tracks the newest popup.
            dismissLoading()
            loadingPopup = showLoadingPopup("正在获取当前位置...")
            loadingPopup?.show()
            requestLocation(LocationErrorHandler(this@MapSelectionActivity), LocationUpdateHandler(this@MapSelectionActivity))
        }

        // 确认按钮：传递当前选中坐标
        binding.confirmButton.setDebounceClickListener {
            skipFocusSearch = true
            val data = Intent()
            // Either coordinate may be null if no extra, map move or suggestion ever set it.
            data.putExtra(
                "intentForData",
                MapSelectionBean(
                    address = binding.etSearch.text.toString(),
                    longitude = viewModel.regionName,
                    latitude = viewModel.cityName
                )
            )
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        // 搜索结果回调
        viewModel.searchResult.observe(this) { response ->
            dismissLoading()
            // A failed response only dismisses the loading popup.
            if (response.isSuccessful) {
                // 坐标为空时才移动地图到第一个搜索结果
                if (mapObserver.isEmptyCoordinate(viewModel.regionName) && mapObserver.isEmptyCoordinate(viewModel.cityName)) {
                    // The first suggestion is used only when both coordinates are empty; if its
                    // location is null, the map is still animated with the unchanged empty values.
                    if (!viewModel.suggestions.isNullOrEmpty()) {
                        viewModel.suggestions[0].location?.let {
                            viewModel.cityName = it.lat
                            viewModel.regionName = it.lng
                        }
                        mapObserver.animateToCoordinates(
                            viewModel.cityName, viewModel.regionName
                        )
                    }
                }
                // The list is refilled from viewModel.suggestions, not from response.
                adapter.replaceItems(viewModel.suggestions)
            }
        }

        // Activity 首次启动时，移动到初始坐标
        val initialAddress = intent.getStringExtra("searchAddress")
        // These extras replace any values that map callbacks set during setup.
        viewModel.cityName = intent.getStringExtra("latitude")
        viewModel.regionName = intent.getStringExtra("longitude")

        // 第一次进入建立地址搜索关联
        if (!initialAddress.isNullOrEmpty()) {
            binding.etSearch.setText(initialAddress)
            viewModel.search(initialAddress)

            // 有用户选择的地址，但没有获取到定位信息，不要移动位置
            if (mapObserver.isEmptyCoordinate(viewModel.cityName) || mapObserver.isEmptyCoordinate(viewModel.regionName)) {
                // An address with a missing coordinate makes the next map status change skip its
                // update, so the coordinates stay empty and the search observer can take the first
                // result's location.
                firstLocationPending = false
            }
        }
        // Called on every launch, even when the coordinates are empty.
        mapObserver.animateToCoordinates(
            viewModel.cityName, viewModel.regionName
        )

        // 第一次启动也没有地址，那就显示自身位置
        if (initialAddress.isNullOrEmpty() && (mapObserver.isEmptyCoordinate(viewModel.cityName) || mapObserver.isEmptyCoordinate(viewModel.regionName))) {
            // 获取自身位置
            dismissLoading()
            // Reached only when there is no address and at least one coordinate is empty, e.g. a
            // launch with no extras.
            loadingPopup = showLoadingPopup("正在获取当前位置...")
            loadingPopup?.show()
            requestLocation(LocationErrorHandler(this@MapSelectionActivity), LocationUpdateHandler(this@MapSelectionActivity))

        }

    }

    // 搜索列表点击：移动地图到选中目的地
    private val onItemClick: (View, SuggestionBean, Int) -> Unit = { _, item, _ ->

        // 防止文本监听触发请求
        skipTextWatch = false
        val keyword = StringBuffer()
            .append(item.city ?: "")
            .append(item.district ?: "")
            .append(item.name ?: "")
            .toString()
        binding.etSearch.setText(keyword)

        viewModel.cityName = item.location?.lat
        viewModel.regionName = item.location?.lng
        mapObserver.animateToCoordinates(
            viewModel.cityName, viewModel.regionName
        )
    }

    private val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->

        binding.recyclerView.showAndDelay(hasFocus)

        // 非主动的焦点设置，还是会触发监听
        if (skipFocusSearch) {
            skipFocusSearch = false
            return@OnFocusChangeListener
        }
        binding.recyclerView.postDelayed({
            // 失去焦点且有搜索结果时才移动地图
            if (hasFocus || adapter.items.isNullOrEmpty()) {
                return@postDelayed
            }

            // Rows [A, B(select)] give B; rows [A, B] with nothing selected give A.
            val item = adapter.items.filter { it is SuggestionBean && it.select }
                .ifEmpty {
                    adapter.items
                }
                .first()
            // If the chosen row is not a SuggestionBean, the map stays where it is.
            if (item !is SuggestionBean) return@postDelayed

            item.location ?: return@postDelayed

            // 为空不移动
            if (mapObserver.isEmptyCoordinate(item.location!!.lat) || mapObserver.isEmptyCoordinate(item.location!!.lng)) return@postDelayed

            viewModel.cityName = item.location!!.lat
            viewModel.regionName = item.location!!.lng

            mapObserver.animateToCoordinates(
                viewModel.cityName, viewModel.regionName
            )
        }, 300)
    }
}
