/*
 * Lets the user forward an approval to another person, with a remark, a remark-visibility switch
 * and attached files. initData reads approvalId from the intent into the view model, which holds
 * it and the repository for both network calls. The toolbar submit action checks that someone was
 * picked, then sends that choice and the form fields through form.forward, and ResultObserver
 * handles the outcome. A text watcher keeps the remark counter current. At startup a second
 * request sets the switch's starting state and picks which layout child is shown.
 */
package com.mitara.slms.ui.approval.operate.forward

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.color
import app.approval.operate2.ResultObserver
import app.image2.buildToolbarRightText
import app.ui.input.SimpleTextWatcher
import com.mitara.base.ext.requestLiveData
import com.mitara.base.ext.toastLong
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityApprovalForwardBinding
import com.mitara.slms.popup.people.SelectPeoplePop

class ApprovalForwardActivity : BaseActivity() {

    private lateinit var bind: ActivityApprovalForwardBinding
    private val viewModel by viewModels<ApprovalForwardViewModel>()
    override fun getContentLayoutId() = R.layout.activity_approval_forward
    override fun hasMultiTypeLayout() = true


    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityApprovalForwardBinding.bind(bindingRootView)

        // A missing extra leaves approvalId null, and that null is passed on unchanged to the
        // people picker and to forward.
        viewModel.approvalId = intent.getStringExtra("approvalId")
        bind.choicePeopleView.also {
            it.associationId = viewModel.approvalId
            it.associationType = SelectPeoplePop.AssociationType.APPROVAL
        }

        // 添加头右部视图
        toolbarVisible = true
        titleView?.text = "转交"
        addToRightContainer(buildToolbarRightText(this, "提交") {

            val people = bind.choicePeopleView.peopleList
            if (people.isNullOrEmpty()) {
                toastLong("请选择转交人")
                return@buildToolbarRightText
            }

            showLoading()
            val model = viewModel
            // Only the first picked person is used: with two people selected, just the first uid
            // is sent.
            val uid = people.first().uid
            val remark = bind.et.text.toString()
            // The switch state is sent as remarkView; its starting value comes from the visibility
            // request below.
            val remarkView = bind.switchView.isOpened
            val files = bind.fileChoiceView.fileList
            requestLiveData {
                model.form.forward(
                    approvalId = model.approvalId,
                    uid = uid,
                    remark = remark,
                    remarkView = remarkView,
                    files = files
                )
            }.observe(this, ResultObserver(this))
        })

        //输入框
        bind.et.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                val textColor = ContextCompat.getColor(this@ApprovalForwardActivity, R.color.text_color1)
                val countColor = ContextCompat.getColor(this@ApprovalForwardActivity, R.color.text_color2)
                // The count comes from the full text length, not from the count argument. For
                // example, 12 characters show "(12/200)", with only "12" in countColor.
                bind.tvCount.text = SpannableStringBuilder()
                    .color(textColor) { append("(") }
                    .color(countColor) { append(bind.et.text.length.toString()) }
                    .color(textColor) { append("/") }
                    .color(textColor) { append("200") }
                    .color(textColor) { append(")") }
            }
        })

        /*
          请求数据
         */
        multiTypeLayout?.showChildAt(1)
        val model = viewModel
        requestLiveData {
            model.form.getApprovalCommentsAreVisible()
        }.observe(this) {
            if (it.isSuccessful) {
                // Layout child 1 is shown while the request runs, child 0 on success and child 3
                // on failure.
                multiTypeLayout?.showChildAt(0)
                it.data?.also { data ->
                    bind.switchView.isOpened = data.lastForwardRemarkView
                }
            } else {
                multiTypeLayout?.showChildAt(3)
            }
        }
    }
}
