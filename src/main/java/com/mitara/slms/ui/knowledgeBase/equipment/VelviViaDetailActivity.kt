/*
 * Shows a read-only detail page for one SOP record. initData binds the view, reads the record key
 * from the intent and observes the view model's detail request. The nested observer turns a
 * successful response into a list of labelled DCData items and hands it to the dc layout in browse
 * mode. It also sets up the permission toggle from the record's open flag and the view model's
 * canEdit flag.
 */
package com.mitara.slms.ui.knowledgeBase.equipment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.enable as enableView
import com.mitara.base.ext.formatDate
import com.mitara.base.ext.toast
import app.network.style.DcStyle
import app.knowledge.equipment.ui.EquipmentPermissionClickListener
import app.image2.addPositionDrawables
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCFileData
import com.mitara.slms.bean.DCTextData
import com.mitara.slms.bean.DCUserData
import com.mitara.slms.bean.VelviViaBean
import com.mitara.slms.bean.UserBean
import com.mitara.slms.bean.asUserBean
import com.mitara.slms.databinding.ActivityVelviViaDetailBinding
import com.mitara.slms.ui.knowledgeBase.equipment.vm.VelviViaDetailViewModel

class VelviViaDetailActivity : BaseActivity() {
    override fun getContentLayoutId() = R.layout.activity_equipment_knowledge_detail

    val viewModel: VelviViaDetailViewModel by viewModels()

    private lateinit var bind: ActivityVelviViaDetailBinding

    override fun hasMultiTypeLayout() = true

    override fun initData(savedInstanceState: Bundle?) {
        // This must run before the observer fires, because the observer reads activity.bind and
        // the lateinit property would throw if it were still unset.
        bind = ActivityVelviViaDetailBinding.bind(bindingRootView)
        setToolbarVisible(true)
        titleView?.text = "SOP详情"

        // The key comes from the extra named "id" and may be null if the caller did not supply it.
        viewModel.equipmentName = intent.getStringExtra("id")
        // Child 1 stays visible until the observer switches to child 0 on success or child 3 on
        // failure.
        multiTypeLayout?.showChildAt(1)
        viewModel.getDetail().observe(this, EquipmentDetailObserver(this))
    }

    /**
     * This is a nested class, not an inner one, so it reaches the activity's binding, view model
     * and layout only through the explicit activity reference.
     */
    class EquipmentDetailObserver(val activity: VelviViaDetailActivity) :
        Observer<ApiResponse<VelviViaBean>> {
        override fun onChanged(response: ApiResponse<VelviViaBean>) {
            activity.dismissLoading()
            if (response.isSuccessful) {
                activity.multiTypeLayout?.showChildAt(0)
                val list = mutableListOf<DCData>()
                val data = response.data
                // If data is null, the list stays empty, the page builds with no items, and the
                // permission view is left untouched.
                data?.run {
                    val users = mutableListOf<UserBean>()
                    // Only the creator goes into the user list; without a creator, the user item
                    // shows an empty list.
                    creatorObj?.asUserBean?.let { users.add(it) }
                    // Two models {A1, X} and {B2, Y} give "A1(X)；B2(Y)"; a null model list gives
                    // "".
                    val modelStr = StringBuffer().apply {
                        models?.forEachIndexed { index, k ->
                            if (index != 0) {
                                append("；")
                            }
                            append(k.modelNo)
                            append("(")
                            append(k.name)
                            append(")")
                        }
                    }.toString()
                    list.addTextItem(activity, "类型", type)
                    list.addTextItem(activity, "SOP标题", title)
                    list.addTextItem(activity, "SOP内容", content)
                    list.addTextItem(activity, "SOP代码", code)
                    list.addTextItem(activity, "适用机型", modelStr)
                    list.add(
                        DCData(
                            title = "添加人",
                            type = "userId",
                            userData = DCUserData(userValue = users)
                        )
                    )
                    list.addTextItem(activity, "添加时间", creatorTime.formatDate("yyyy-MM-dd HH:mm"))

                    list.add(
                        DCData(
                            title = "相关附件",
                            type = "file",
                            fileData = DCFileData(fileValue = file)
                        )
                    )

                    // Without edit rights, the permission view is disabled and its drawables are
                    // cleared, but its text is still set below.
                    if (!activity.viewModel.canEdit) {
                        activity.bind.tvPermission.enableView(false)
                        activity.bind.tvPermission.addPositionDrawables(0, 0, 0, 0)
                    }

                    activity.bind.tvPermission.text = if (open) "公开" else "不公开"
                    activity.bind.tvPermission.setOnClickListener(
                        EquipmentPermissionClickListener(this, this@EquipmentDetailObserver, list)
                    )

                }

                // Clearing first stops a repeated emission from stacking a second set of views in
                // the controller.
                activity.bind.controller.removeAllViews()
                activity.bind.controller.dcLayout(DcStyle.BROWSE).setViewItems(list)
                    .build()
            } else {
                response.msg.toast()
                activity.multiTypeLayout?.showChildAt(3)
            }
        }
    }

    companion object {
        /**
         * Exposes the private binding to code outside the activity.
         */
        fun getBinding(activity: VelviViaDetailActivity) = activity.bind

        /**
         * Appends one "text" item; a null text is passed into DCTextData as is.
         */
        fun MutableList<DCData>.addTextItem(activity: VelviViaDetailActivity, label: String, text: String?) {
            this.add(
                DCData(
                    title = label,
                    type = "text",
                    textData = DCTextData(value = text)
                )
            )
        }
    }

}
