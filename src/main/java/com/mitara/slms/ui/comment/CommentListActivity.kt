/*
 * Builds a comment list screen from intent extras: it reads the comment type, origin, target and
 * comment ids, customer visibility and edit flag into fields, then hands them to a
 * CommentListFragment placed in R.id.content. The companion createIntent writes the same extra
 * keys, so the key strings in both places must stay in step.
 */
package com.mitara.slms.ui.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.CommentOrigin

import app.customform.list.popup.callback.CommentOriginType

class CommentListActivity: BaseActivity() {
    private val layoutRes = R.layout.activity_comment_layout
    private var commentType = CommentOriginType.WORK_ORDER
    private var commentOrigin = CommentOrigin()
    private var targetId: String? = null
    private var commentId: String? = null
    /**
     * -1 is kept when the caller omits the extra, and createIntent uses the same default.
     */
    private var customerVisible: Int = -1
    private var editMode: Boolean = true

    override fun getContentLayoutId(): Int = layoutRes

    override fun initData(savedInstanceState: Bundle?) {
        setToolbarVisible(true)
        /**
         * 设置标题栏名称
         */
        titleView?.text = "评论"
        // A missing extra resolves to WORK_ORDER's own type string, so it takes the WORK_ORDER
        // branch below.
        val type = intent.getStringExtra("CommentType") ?: commentType.type
        // Unknown type strings fall back to WORK_ORDER
        commentType = when (type) {
            CommentOriginType.WORK_ORDER.type -> CommentOriginType.WORK_ORDER
            CommentOriginType.FOLLOW_RECORD.type -> CommentOriginType.FOLLOW_RECORD
            CommentOriginType.CUSTOMER.type -> CommentOriginType.CUSTOMER
            else -> CommentOriginType.WORK_ORDER
        }
        // The nullable cast lets an absent extra become null and fall back to an empty
        // CommentOrigin instead of throwing.
        commentOrigin = intent.getSerializableExtra("CommentOrigin") as CommentOrigin? ?: CommentOrigin()
        targetId = intent.getStringExtra("targetId")
        commentId = intent.getStringExtra("commentId")
        customerVisible = intent.getIntExtra("customerVisible", customerVisible)
        editMode = intent.getBooleanExtra("edit", editMode)
        val fragment = CommentListFragment.newInstance(commentType, commentOrigin, targetId, commentId, customerVisible, editMode)
        // replace swaps out whatever fragment R.id.content holds; commitAllowingStateLoss lets the
        // commit run even after instance state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .show(fragment)
            .commitAllowingStateLoss()
    }

    companion object {
        // commentId is not forwarded; the extra is always sent as null
        fun createIntent(context: Context, type: CommentOriginType, origin: CommentOrigin, targetId: String? = null, commentId: String? = null, customerVisible: Int = -1, edit: Boolean= true): Intent = Intent(context, CommentListActivity::class.java)
            .putExtra("CommentType", type.type)
            .putExtra("CommentOrigin", origin)
            .putExtra("targetId", targetId)
            .putExtra("commentId", null as String?)
            .putExtra("customerVisible", customerVisible)
            .putExtra("edit", edit)
    }
}
