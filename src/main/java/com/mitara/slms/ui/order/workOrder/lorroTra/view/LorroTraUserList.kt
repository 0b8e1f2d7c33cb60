/*
 * Hosts a growing list of LorroTraUserChild entries inside the inflated container ll. Tapping
 * nameText first validates the existing entries, then appends a new one that copies the start and
 * finish times of the last entry. addUserChild builds each entry, optionally pre-filled from a
 * LorroTraUserParams, and wires its delete to remove it and renumber the rest. hasMissingFields
 * reports and marks the first incomplete entry, and params collects one LorroTraUserParams per
 * entry in on-screen order.
 */
package com.mitara.slms.ui.order.workOrder.lorroTra.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.image2.show
import com.mitara.base.ext.formatTime
import com.mitara.slms.R
import com.mitara.slms.bean.LorroTraUserParams
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.databinding.LayoutLorroTraUserBinding

/**
 * 申请协助 - 期望协助人员列表
 */
class LorroTraUserList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated without a parent and then attached to this FrameLayout through
     * addView(root) inside apply.
     */
    private val binding =
        LayoutLorroTraUserBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_apply_for_assistance_user, null)
        ).apply {
            addView(root)
            // 添加
            nameText.setOnClickListener {
                // Blocks adding while any entry is incomplete; the warning is shown on that entry.
                if (hasMissingFields()) {
                    return@setOnClickListener
                }

                // Copies only the times, so a new entry starts with the same window as the last
                // one and only needs a person.
                if (ll.childCount > 0) {
                    (ll.getChildAt(ll.childCount - 1) as LorroTraUserChild)
                        .also { laster ->
                            addUserChild(
                                false,
                                LorroTraUserParams().also { params ->
                                    params.startTime = laster.params.startTime
                                    params.finishTime = laster.params.finishTime
                                }
                            )
                        }
                } else {
                    // Validation already passed above, so the check inside addUserChild is
                    // skipped.
                    addUserChild(false)
                }
            }
        }

    /**
     * 添加用户
     */
    fun addUserChild(
        checkMissing: Boolean = true,
        params: LorroTraUserParams? = null
    ) {
        // Callers that already validated pass false to avoid a second round of warnings.
        if (checkMissing && hasMissingFields()) {
            return
        }

        val child = LorroTraUserChild(context).also { child ->
            params?.also { data ->
                val aidPerson = data.aidPerson
                val uid = data.uid
                val startTime = data.startTime
                val finishTime = data.finishTime

                // When params are given the person selector is always filled, even if aidPerson
                // and uid are still the defaults of LorroTraUserParams.
                child.selectUser.setText(
                    aidPerson,
                    PeopleBean(
                        uid = uid,
                        name = aidPerson
                    )
                )

                // A time of 0 means unset and clears the selector; e.g. startTime 0 leaves the
                // start empty, so hasMissingFields flags it.
                if (startTime != 0L) {
                    child.selectStartTime.setText(formatTime(startTime, child.timeFormat), startTime)
                } else {
                    child.selectStartTime.setText(null)
                }

                if (finishTime != 0L) {
                    child.selectEndTime.setText(formatTime(finishTime, child.timeFormat), finishTime)
                } else {
                    child.selectEndTime.setText(null)
                }
            }
            // Removes the entry, then renumbers the remaining entries and refreshes the visibility
            // of their delete controls.
            child.setOnDeleteClickListener {
                binding.ll.removeView(child)
                updateTitles()
            }
        }

        binding.ll.addView(child)
        // Renumbering after each add keeps titles at 1..n and makes delete appear once there are
        // two entries.
        updateTitles()
    }

    /**
     * 是否存在未填字段
     */
    fun hasMissingFields(warn: Boolean = true): Boolean {
        // Checks person, then start, then end in each entry and stops at the first empty field;
        // e.g. a full first entry and a second missing its start warns on that start and returns
        // true.
        for (index in 0 until binding.ll.childCount) {
            val child = binding.ll.getChildAt(index)
            if (child is LorroTraUserChild) {
                if (child.selectUser.text.isNullOrEmpty()) {
                    if (warn) {
                        child.selectUser.showWarning("请选择期望协助人员")
                    }
                } else if (child.selectStartTime.text.isNullOrEmpty()) {
                    if (warn) {
                        child.selectStartTime.showWarning("请选择期望开始时间")
                    }
                } else if (child.selectEndTime.text.isNullOrEmpty()) {
                    if (warn) {
                        child.selectEndTime.showWarning("请选择期望结束时间")
                    }
                } else {
                    continue
                }

                return true
            }
        }

        // Also returned for an empty container, since there is nothing to validate.
        return false
    }

    /**
     * 更新Title
     */
    private fun updateTitles() {
        for (index in 0 until binding.ll.childCount) {
            val child = binding.ll.getChildAt(index)
            if (child is LorroTraUserChild) {
                // Numbers are 1-based and follow the current child order, so they stay consecutive
                // after a delete.
                child.setTitleIndex(index + 1)
                // Delete is shown only while more than one entry exists, so the last remaining
                // entry cannot be removed.
                child.deleteView.show(binding.ll.childCount > 1)
            }
        }
    }

    /**
     * Entry order matches the on-screen order; fields left unselected keep their defaults in each
     * LorroTraUserParams.
     */
    val params: List<LorroTraUserParams>
        get() {
            val result = arrayListOf<LorroTraUserParams>()
            for (index in 0 until binding.ll.childCount) {
                val child = binding.ll.getChildAt(index)
                if (child is LorroTraUserChild) {
                    result.add(child.params)
                }
            }
            return result
        }
}
