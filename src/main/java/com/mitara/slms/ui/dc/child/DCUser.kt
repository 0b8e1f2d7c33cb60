/*
 * Renders a people-type field in three modes: a read-only line of names for browsing, a people
 * chooser for forms, and a select view that opens a people picker for searching. Browse and search
 * both build their display text with getPeopleShowText, so names and status markers look the same
 * in both modes. Form and search edits call changeListener after every change. Each params method
 * turns the chosen people's uid values into a single Cond: INS with every uid when multiChoice is
 * set, otherwise EQ with the first uid only, and no Cond at all when nobody is chosen.
 */
package com.mitara.slms.ui.dc.child

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView
import app.user.gender.CondOperator
import com.mitara.base.ext.color as coloredText
import app.image2.nullToDash
import app.input.frame.FrameStyle
import com.mitara.base.ext.createBrowseTextView as browseTextView
import com.mitara.base.ext.createChoicePeopleView as choicePeopleView
import com.mitara.base.ext.color
import com.mitara.base.ext.appStatusTagSpan as createStatusSpan
import com.mitara.base.ext.createSelectView as searchSelectView
import com.mitara.base.ext.showSelectPeoplePop
import com.mitara.slms.R
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.bean.addCond
import com.mitara.slms.bean.getAsPeopleBean
import com.mitara.slms.bean.getAsPeopleBeans
import com.mitara.slms.popup.people.SelectPeoplePop
import com.mitara.slms.view.people.ChoicePeopleView
import com.mitara.view.select.SelectView

class DCUser(
    private val context: Context,
    private val dcStyle: DcStyle,
    private val viewData: DCData
) : DCFieldView(context, dcStyle, viewData) {

    /**
     * Resolved lazily, once per instance, and shared by the title and the separator in browse
     * mode.
     */
    private val color999 by lazy { R.color.color999999.color() }

    override fun buildBrowseChild(): View {
        // Null when userData or userValue is null; getPeopleShowText then yields an empty builder
        // rather than null.
        val people = viewData.userData?.userValue?.getAsPeopleBeans()
        val statusSpan = getPeopleShowText(people)
        return context.browseTextView(viewData.title, "").apply {
            text = SpannableStringBuilder().apply {
                append(viewData.title.orEmpty().coloredText(color999))
                // The full-width colon is only added after a non-empty title, so a field without a
                // title shows just the names.
                append((if (viewData.title.isNullOrEmpty()) "" else "：").coloredText(color999))
                append(statusSpan.nullToDash())
            }
        }
    }

    override fun buildFormChild(): View {
        return context.choicePeopleView(viewData).apply {
            // With no userData nothing is submitted; a null userValue inside it submits an empty
            // list.
            viewData.userData?.let { userData ->
                submitPeople(
                    userData.userValue
                        .orEmpty()
                        .map {
                            it.getAsPeopleBean()
                        }
                )
            }

            // Fires for every edit, so a listener can react to the current selection.
            setOnChangeListener { changeListener() }
        }
    }

    override fun buildFormParams(child: View): MutableList<Cond> {
        val condList = arrayListOf<Cond>()

        // Any other child type yields an empty condition list.
        if (child is ChoicePeopleView) {
            val userIdList = arrayListOf<Any?>().apply {
                child.peopleList.forEach {
                    add(it.uid)
                }
            }
            // Example: with multiChoice and uids [3, 7] the Cond is INS on fieldName with [3, 7];
            // in single-choice mode it is EQ with 3 alone.
            if (userIdList.isNotEmpty()) {
                condList.addCond(
                    if (viewData.multiChoice) CondOperator.INS.value else CondOperator.EQ.value,
                    viewData.fieldName,
                    if (viewData.multiChoice) userIdList else userIdList[0]
                )
            }
        }

        return condList
    }

    override fun buildSearchChild(): View {
        return context.searchSelectView(viewData).apply {
            viewStyle = FrameStyle.FRAME

            // The initial selection is shown only for a non-empty userValue; otherwise the view
            // starts blank.
            viewData.userData.let { userData ->
                userData?.userValue?.let { initPeople ->
                    if (initPeople.isNotEmpty()) {
                        val peopleBeans = initPeople.getAsPeopleBeans()
                        setText(getPeopleShowText(peopleBeans), peopleBeans)
                    }
                }

                bindClick {
                    val value = selectValue
                    // The current value is passed to the picker as the preselection only if it is
                    // a non-empty list; the cast to PeopleBean is unchecked.
                    val selected = if (value is List<*> && value.isNotEmpty()) value as List<PeopleBean> else null
                    // The picker receives multiChoice negated as its first argument, so single and
                    // multi selection follow this field's setting.
                    context.showSelectPeoplePop(
                        !viewData.multiChoice,
                        viewData.title,
                        SelectPeoplePop.Limit.ALL,
                        selected = selected
                    ) { users ->
                        if (users.isEmpty()) {
                            // An empty pick clears the text without passing a people list.
                            setText(null)
                        } else {
                            setText(getPeopleShowText(users), users)
                        }
                        // Called even after an empty pick, so clearing the selection is reported
                        // as a change too.
                        changeListener()
                    }
                }
            }
        }
    }

    override fun buildSearchParams(child: View): MutableList<Cond> {
        val condList = arrayListOf<Cond>()

        if (child is SelectView) {
            val userIdList = arrayListOf<Any?>()
            val selectValue = child.selectValue
            // Elements that are not PeopleBean are skipped, so a list holding none of them
            // produces no Cond.
            if (selectValue is List<*> && selectValue.isNotEmpty()) {
                selectValue.forEach {
                    if (it is PeopleBean) userIdList.add(it.uid)
                }
            }
            if (userIdList.isNotEmpty()) {
                condList.addCond(
                    if (viewData.multiChoice) CondOperator.INS.value else CondOperator.EQ.value,
                    viewData.fieldName,
                    if (viewData.multiChoice) userIdList else userIdList[0]
                )
            }
        }

        return condList
    }

    /**
     * Example: users A with status 1 and B with status 0 give "A" plus a status span, then "；B"; a
     * null or empty list gives an empty builder.
     */
    fun getPeopleShowText(users: List<PeopleBean>?): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            users?.forEachIndexed { index, user ->
                if (index > 0) append("；")
                append((user.name ?: "").coloredText(R.color.color333333.color()))
                // people with status 1 get an extra status marker
                if (user.status == 1)
                    append(createStatusSpan())
            }
        }
    }

    companion object {
        /**
         * The type key this field view is selected by.
         */
        const val TYPE = "userId"
    }
}
