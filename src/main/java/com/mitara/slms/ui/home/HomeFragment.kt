/*
 * Shows the home screen: the company title, pull-to-refresh, a scan button, a "more" menu, and a
 * column of module cards built from the view model's home data. Each onResume turns on the refresh
 * spinner and asks the view model to update. The homeLiveData observer then stops the spinner. On
 * success it rebuilds firstLayout from scratch: a banner, a spacer, then one card per home entry,
 * each followed by a spacer. On failure it shows a toast. The binding is only valid between
 * initView and onDestroyView.
 */
package com.mitara.slms.ui.home

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.mitara.base.ext.dp
import com.mitara.base.ext.setActive
import com.mitara.base.ext.setDebouncedClick
import com.mitara.base.ext.showCompanyPicker
import com.mitara.base.ext.showToast
import app.home.coroutines.CompanyPickerClickListener
import app.home.coroutines.EditModuleDialogInitializer
import app.home.coroutines.HomeMenuItemClickListener
import app.home.coroutines.ScanCodePermissionCallback
import app.mine.appmodule.model.HomeTabType
import app.home.module.MineAppModuleEditClickListener
import app.main.MainActivityNavigator
import app.image2.addPositionDrawables
import com.mitara.base.ext.setSize
import com.mitara.base.fragment.BaseFragment
import com.mitara.slms.R
import com.mitara.slms.databinding.FragmentHomeBinding
import com.mitara.slms.ui.home.widget.HomeAgentModuleCardView
import com.mitara.slms.ui.home.widget.HomeMineAppModuleCardView
import com.mitara.slms.ui.home.widget.HomeWorkPaceModuleCardView
import com.mitara.base.ext.requestPermissions

class HomeFragment : BaseFragment() {
    val viewModel by viewModels<HomeViewModel>()

    private var _binding: FragmentHomeBinding? = null

    /**
     * The !! throws if this is read before initView or after onDestroyView.
     */
    val binding get() = _binding!!

    override fun getLayoutId() = R.layout.fragment_home

    override fun initView(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentHomeBinding.bind(view)
        // The title is set from cached user info before any home data arrives. If userInfo is
        // null, the text is set to null.
        binding.tvTitle.text = viewModel.userInfo?.companyName
        binding.swipeRefreshLayout.setColorSchemeColors(
            Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh starts the same update that onResume starts. The observer stops the
            // spinner.
            viewModel.updateInfo()
        }
        binding.secondImage.setDebouncedClick {
            // The scan button first asks for camera and storage permissions.
            // ScanCodePermissionCallback handles the result.
            requestPermissions(
                listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ),
                callback = ScanCodePermissionCallback(this)
            )
        }
        binding.ivMore.setDebouncedClick {
            // The picker is not opened when there is nothing to show. The observer also hides the
            // button in that case.
            if (!viewModel.moreItems.isNullOrEmpty()) {
                showCompanyPicker(requireContext(), it, viewModel.moreItems, HomeMenuItemClickListener(this))
            }
        }

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and the binding
        // is cleared.
        viewModel.homeLiveData.observe(viewLifecycleOwner) {
            dismissPopupView()
            // The spinner is stopped on both success and failure.
            binding.swipeRefreshLayout.isRefreshing = false
            if (it.isSuccessful) {
                binding.ivMore.isVisible = !viewModel.moreItems.isNullOrEmpty()
                val homeResult = it.data
                // The elvis binds before the comparison. Two companies gives 2 > 1, which adds the
                // down arrow and makes the title active. One company or a null list gives 0, which
                // means no drawable.
                binding.tvTitle.addPositionDrawables(
                    end = (if (homeResult?.userCompaniesList?.size ?: 0 > 1) R.drawable.ic_barrow_down_dark else 0)
                )
                binding.tvTitle.setActive(
                    homeResult?.userCompaniesList?.size?.let { count -> count > 1 } ?: false
                )
                // The listener gets an empty list when the result has no companies.
                binding.tvTitle.setOnClickListener(
                    CompanyPickerClickListener(this, homeResult?.userCompaniesList ?: emptyList())
                )

                val homeList = homeResult?.homeList ?: emptyList()

                // Each emission rebuilds the layout. Without this clear, every resume or refresh
                // would add a second set of cards.
                binding.firstLayout.removeAllViews()
                // A banner at full width and a fixed 50dp height, stretched to fit.
                ImageView(requireContext()).apply {
                    setSize(MATCH_PARENT, dp(50))
                    scaleType = ImageView.ScaleType.FIT_XY
                    setImageResource(R.drawable.app_screen)
                }.apply {
                    binding.firstLayout.addView(this)
                }

                View(requireContext()).apply {
                    setSize(WRAP_CONTENT, dp(10))
                }.apply {
                    binding.firstLayout.addView(this)
                }

                // Each entry adds its card plus a 10dp spacer, so a spacer also follows the last
                // card.
                homeList.forEach { item ->

                    // 未匹配的类型按 MY_APP 处理
                    val tabType = when (item.type) {
                        HomeTabType.MY_APP.type -> HomeTabType.MY_APP
                        HomeTabType.BACKLOG.type -> HomeTabType.BACKLOG
                        HomeTabType.WORK_PACE.type -> HomeTabType.WORK_PACE
                        else -> HomeTabType.MY_APP
                    }

                    // The when is an expression, so each branch yields the configured card. The
                    // chained apply then adds that card to the layout.
                    val view: View = when (tabType) {
                        HomeTabType.MY_APP -> {
                            HomeMineAppModuleCardView(requireContext()).apply {
                                applyCardStyle(this)

                                // Inside this apply the card is the receiver, so these binding and
                                // adapter references resolve against the card's own members before
                                // the fragment's.
                                binding.tvTitle.isVisible = true

                                // The edit button opens a dialog set up from this entry, with the
                                // fragment as its host.
                                val editModuleDialogInitializer =
                                    EditModuleDialogInitializer(item, this@HomeFragment)
                                binding.ivUpdateMineAppModule.isVisible = true
                                binding.ivUpdateMineAppModule.setOnClickListener(
                                    MineAppModuleEditClickListener(
                                        this,
                                        editModuleDialogInitializer
                                    )
                                )

                                // Clearing before adding means the card shows only this entry's
                                // selected_list.
                                adapter.run {
                                    clearItems()
                                    addItems(item.selected_list)
                                    notifyDataSetChanged()
                                }

                                // A null or empty list shows the placeholder and hides the list.
                                // Otherwise the reverse.
                                binding.tvNullView.isVisible = adapter.items.isNullOrEmpty()
                                binding.recyclerView.isVisible = !adapter.items.isNullOrEmpty()
                            }
                        }

                        HomeTabType.BACKLOG -> {
                            HomeAgentModuleCardView(requireContext()).apply {
                                applyCardStyle(this)

                                // Backlog and work-pace cards fill from item.items, not from
                                // selected_list.
                                adapter.run {
                                    clearItems()
                                    addItems(item.items)
                                    notifyDataSetChanged()
                                }
                            }
                        }

                        HomeTabType.WORK_PACE -> {
                            HomeWorkPaceModuleCardView(requireContext()).apply {
                                applyCardStyle(this)

                                adapter.run {
                                    clearItems()
                                    addItems(item.items)
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }.apply {
                        // Qualified with this@HomeFragment because an unqualified binding inside
                        // apply would resolve against the card view first.
                        this@HomeFragment.binding.firstLayout.addView(this)
                    }

                    View(requireContext()).apply {
                        setSize(WRAP_CONTENT, dp(10))
                    }.apply {
                        binding.firstLayout.addView(this)
                    }
                }
            } else {
                // On failure the cards already shown stay as they are. Only the message is shown.
                showToast(it.msg)
            }
        }
    }

    /**
     * Cards are flat, with no elevation, rounded to a radius of 10, full width and as tall as
     * their content.
     */
    private fun applyCardStyle(view: CardView) {
        view.setSize(MATCH_PARENT, WRAP_CONTENT)
        view.cardElevation = 0f
        view.maxCardElevation = 0F
        view.radius = 10f
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference. Any later use of binding throws until initView runs again.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The spinner is shown before the request starts. The homeLiveData observer turns it off.
        binding.swipeRefreshLayout.isRefreshing = true

        MainActivityNavigator.navigate()

        // Every resume reloads the home data, which rebuilds all cards.
        viewModel.updateInfo()
    }

    companion object {
        const val defaultIndex = 0
    }
}
