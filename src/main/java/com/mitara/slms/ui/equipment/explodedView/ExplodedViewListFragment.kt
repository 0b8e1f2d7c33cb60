/*
 * Shows the exploded-view files of one equipment in a two-column grid and lets the user filter
 * them with a keyword search. `initView` copies the `EquipmentInfo` argument into the view model
 * and wires up the search box. `showLoading` adds the column spacing and registers
 * `ExplodedViewAdapter` for `FileBean` rows. Each refresh calls `loadPage`, which hands the
 * keyword to that adapter and returns the view model's list result. Tapping a file opens a web
 * view when its extension is in the web file types, and an image gallery otherwise.
 */
package com.mitara.slms.ui.equipment.explodedView

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.showImageGallery
import app.equipment.explodedview.list.ExplodedViewAdapter
import app.map.util.UrlUtil
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.EquipmentInfo
import com.mitara.slms.bean.FileBean
import com.mitara.slms.databinding.FragmentExplodedViewListBinding
import com.mitara.slms.ui.web.WebViewActivity
import kotlinx.coroutines.CoroutineExceptionHandler

class ExplodedViewListFragment : BaseSmartRefreshListFragment<Any>() {
    private val viewModel: ExplodedViewListViewModel by viewModels()

    private var binding: FragmentExplodedViewListBinding? = null
    override fun getLayoutId() = R.layout.fragment_exploded_view_list

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentExplodedViewListBinding.bind(view)
        arguments?.let {
            // A missing key or absent arguments leave `equipmentInfo` null.
            viewModel.equipmentInfo = it.getSerializable("EquipmentInfo") as EquipmentInfo?
        }
        val viewBinding = binding!!
        // A null search text is stored as an empty keyword. Starting the refresh afterwards makes
        // `loadPage` read the new keyword.
        viewBinding.searchText.setSearchAction {
            viewModel.keyword = it ?: ""
            showPopupView()
            setRefreshing(true)
        }
    }

    /**
     * The getter builds a new two-span manager on every access.
     */
    override val layoutManager: RecyclerView.LayoutManager get() =
        GridLayoutManager(requireContext(), 2)

    private var fileAdapter: ExplodedViewAdapter? = null

    override fun showLoading() {
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The column comes from adapter position parity. Position 0 gets 15dp on the left
                // and 8dp on the right, and position 3 gets 8dp left and 15dp right. Every item
                // gets 8dp on top and 0 at the bottom, so the outer edges get 15dp and the gap
                // between the columns is 16dp.
                val mod = parent.getChildAdapterPosition(view) % 2
                outRect.set(
                    if (mod == 0) dpToPx(15) else dpToPx(8),
                    dpToPx(8),
                    if (mod == 0) dpToPx(8) else dpToPx(15),
                    0
                )
            }
        })
        // The adapter is kept in a field so that `loadPage` can update its keyword. It is
        // registered for the `FileBean` class.
        fileAdapter = ExplodedViewAdapter(onFileClick).also {
            adapter.register(FileBean::class.java, it)
        }
    }

    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): Any? {
        // The `page` argument is never used, so every load asks the view model for the whole list.
        // A null response data yields null.
        fileAdapter?.keyword = viewModel.keyword ?: ""
        val data = viewModel.getExplosiveViewList()
        return data?.result
    }

    override fun isLoadingMore(): Boolean = false

    override fun lazyLoad() {
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    private val onFileClick: (ImageView, FileBean, Int) -> Unit = { view, file, position ->
        val ext = file.url.orEmpty().let {
            // Everything after the last dot counts as the extension. A URL with no dot yields an
            // empty ext.
            val index = it.lastIndexOf(".")
            // For example, "a.b.PDF" gives "PDF", which is then compared with the web types
            // ignoring case.
            if (it.isNotEmpty() && index != -1) {
                it.substring(index + 1)
            } else null
        }.orEmpty()
        val isWeb = UrlUtil.FileType.WEB.array.any {
            ext.equals(it, true)
        }
        if (isWeb) {
            context?.startActivity(
                WebViewActivity.createIntent(
                    requireContext(),
                    title = file.name,
                    webUrl = file.url.orEmpty()
                )
            )
        } else {
            // The gallery receives the URLs of every `FileBean` in the adapter, together with the
            // tapped position passed by the adapter.
            val imageUrlList = adapter.items.filterIsInstance<FileBean>().map { item -> item.url }
            showImageGallery(
                GridLayoutManager(requireContext(), 2),
                view,
                position,
                imageUrlList
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not keep the destroyed view alive.
        binding = null
    }
}
