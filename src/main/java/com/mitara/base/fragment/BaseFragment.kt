/*
 * Base fragment that inflates a layout from the subclass, keeps the root view for findView
 * lookups, and calls onViewReady and then initView once the view exists. lazyLoad runs only on the
 * first onResume. The fragment owns a main-thread coroutine scope that is cancelled in onDestroy,
 * and at most one tracked loading popup, which is replaced on each show and dismissed with the
 * view.
 */
package com.mitara.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.mitara.base.ext.showLoadingPopup as createLoadingPopup
import kotlinx.coroutines.MainScope as createViewScope
import kotlinx.coroutines.cancel as cancelScope
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.CoroutineScope

/**
 * Fragment的基类，封装各个页面公用的方法和属性
 *
 */
abstract class BaseFragment : Fragment() {
 lateinit var mRootView: View
 /**
  * MainScope runs on the main dispatcher. Because it belongs to the fragment and not to its view,
  * it outlives view recreation.
  */
 val scope: CoroutineScope = createViewScope()

 @LayoutRes
 abstract fun getLayoutId(): Int

 abstract fun initView(view: View, savedInstanceState: Bundle?)

 open fun lazyLoad() {}

 open fun onViewReady(view: View, savedInstanceState: Bundle?) {}

 open fun <T : View> findView(@IdRes id: Int): T {
  // Valid only after onViewCreated has set mRootView. An earlier call throws because the lateinit
  // field is still unset.
  return mRootView.findViewById(id)
 }

 var popupView: BasePopupView? = null

 fun showPopupView(message: String? = null) {
  // Any popup already showing is dismissed first, so only one is tracked at a time.
  dismissPopupView()
  val poup = requireContext().createLoadingPopup(
   message
  )
  poup.show()
  popupView = poup
 }

 fun dismissPopupView() {
  popupView?.dismiss()
  popupView = null
 }

 override fun onCreateView(
  inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
 ): View? {
  val view = super.onCreateView(inflater, container, savedInstanceState)
  return if (view == null && getLayoutId() != 0)
   inflater.inflate(getLayoutId(), container, false)
  else
   view
 }

 override fun onDestroy() {
  super.onDestroy()
  scope.cancelScope()
 }

 override fun onDestroyView() {
  dismissPopupView()
  super.onDestroyView()
 }

 /**
  * This flag lives on the instance, so a fragment that returns from the back stack with a new view
  * does not run lazyLoad again.
  */
 var isFirstLoad = true

 /** 在fragment的lifecycle没有进入**Active**状态之前进行的**view lifecycle**初始化函数 */
 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  mRootView = view
  onViewReady(view, savedInstanceState)
  initView(view, savedInstanceState)
 }

 /** 在fragment的lifecycle进入**Active**状态之后进行的初始化，仅首次调用lazyLoad */
 override fun onResume() {
  super.onResume()
  if (isFirstLoad) {
   isFirstLoad = false
   lazyLoad()
  }
 }
}
