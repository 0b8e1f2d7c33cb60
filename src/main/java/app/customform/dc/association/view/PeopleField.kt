/*
 * Renders a people field of an association form in three modes: a read-only colored text line, an
 * editable ChoicePeopleView, and a search SelectView that opens a people picker. Edits in either
 * editable mode reach changeListener, and the matching build*Params method later turns the chosen
 * people's uids into query conditions. bindView refills either kind of child from a JSON payload,
 * and getPeopleShowText builds the shared display text for browse, search and bound values.
 */
package app.customform.dc.association.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import com.mitara.base.ext.color
import com.mitara.base.ext.CommonUtils.createChoicePeopleView
import com.mitara.base.ext.createBrowseTextView as createTextView
import kotlin.lazy as fastLazy
import com.mitara.base.ext.CommonUtils.hasKey as jjHas
import com.mitara.base.ext.CommonUtils.getIntValue as jjInt
import com.mitara.base.ext.CommonUtils.getStringValue as jjString
import app.util.text.newIconSpan as offlineTag
import com.mitara.base.ext.createSelectView as selectView
import com.mitara.base.ext.showPeoplePicker
import app.customform.field.parser.ConditionOperator
import app.customform.field.parser.DcAssociationFormBase
import com.mitara.base.ext.color as coloredText
import app.image2.nullToDash
import app.input.frame.FrameStyle
import app.network.style.DcStyle
import app.user.gender.CondOperator as CondOperatorGroup
import com.mitara.slms.R
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.bean.addCond
import com.mitara.slms.bean.asPeopleBeans
import com.mitara.slms.popup.people.SelectPeoplePop
import com.mitara.slms.view.people.ChoicePeopleView
import com.mitara.view.select.SelectView
import org.json.JSONObject

class PeopleField(
    private val context: Context,
    style: DcStyle,
    private val data: DCData
) : DcAssociationFormBase(context, style, data) {

    // Text color of the title and the separator after it
    private val separatorSize = fastLazy { color(R.color.color999999) }

    /**
     * Builds "title：names", with the title and full-width colon in gray; a null title shows as
     * empty, and the colon is dropped when the title is null or empty. Example: title "Owner" with
     * people A and B gives "Owner：A；B". The names text goes through nullToDash.
     */
    override fun buildBrowseChild(): View {
        val userData = data.userData

        val tmpList =
            userData?.userValue?.asPeopleBeans

        val value = getPeopleShowText(tmpList)
        val view = context.createTextView(data.title, "")
        val key = data.title ?: ""
        val title = data.title
        view.text = SpannableStringBuilder()
            .append(key.coloredText(separatorSize.value))
            .append((if (title.isNullOrEmpty()) "" else "：").coloredText(separatorSize.value))
            .append(value.nullToDash())
        return view
    }

    //编辑
    override fun buildFormChild(): View {
        // Preloads people from userData when it exists; changes the view reports are forwarded to
        // changeListener so the form can react.
        return createChoicePeopleView(context, data).apply {
            data.userData?.apply {
                submitPeople(userValue.asPeopleBeans)
            }
            setOnChangeListener {
                changeListener.invoke()
            }
        }
    }

    /**
     * Collects the uid of every person in the view, nulls included. multiChoice selects INS,
     * otherwise EQ; with no people no condition is added, so an empty field adds no filter.
     */
    override fun buildFormParams(child: View): List<Cond> {
        val list = ArrayList<Cond>()

        if (child is ChoicePeopleView) {
            val tmpPeoplesId = ArrayList<String?>()
            child.peopleList.forEach {
                tmpPeoplesId.add(it.uid)
            }
            if (tmpPeoplesId.isNotEmpty()) {
                list.addCond(
                    if (data.multiChoice) {
                        CondOperatorGroup.INS.value
                    } else {
                        CondOperatorGroup.EQ.value
                    },
                    data.fieldName,
                    tmpPeoplesId
                )
            }
        }

        return list
    }

    /**
     * Search mode rewrites the shared DCData before building: multi-choice on, not required,
     * editable, and userValue cleared. Because data is shared, these changes also affect any later
     * buildFormChild or buildFormParams on this instance.
     */
    override fun buildSearchChild(): View {
        data.multiChoice = true
        data.required = false
        data.edit = true
        data.userData?.userValue = null
        return selectView(context, data).apply {
            viewStyle = FrameStyle.FRAME
            //显示当前用户已选的数据
            val userValue = data.userData?.userValue
            if (!userValue.isNullOrEmpty()) {
                val tmpList =
                    data.userData?.userValue.asPeopleBeans
                setText(getPeopleShowText(tmpList), tmpList)
            }
            // The current selection is passed as preselected only when it is a non-empty list. It
            // is cast unchecked to MutableList<PeopleBean>, so selectValue must only ever hold
            // PeopleBean lists.
            setOnClick {
                val currentValue = selectValue
                @Suppress("UNCHECKED_CAST")
                val selected = if (currentValue != null && currentValue is List<*> && currentValue.isNotEmpty()) {
                    currentValue as MutableList<PeopleBean>
                } else {
                    null
                }
                // hideSelectedPeople is false while multiChoice stays true, as set above.
                context.showPeoplePicker(
                    hideSelectedPeople = !data.multiChoice,
                    title = data.title,
                    limit = SelectPeoplePop.Limit.ALL,
                    _preSelected = selected,
                    listener = object : ((MutableList<PeopleBean>) -> Unit) {
                        override fun invoke(peopleList: MutableList<PeopleBean>) {
                            // An empty result clears the view. changeListener fires either way, so
                            // clearing also counts as a change.
                            if (peopleList.isNotEmpty()) {
                                setText(getPeopleShowText(peopleList), peopleList)
                            } else {
                                setText(null)
                            }
                            changeListener.invoke()
                        }
                    }
                )
            }
        }
    }

    /**
     * Only PeopleBean items of a non-empty list contribute uids; anything else in selectValue is
     * skipped. Search always uses IN, unlike the form mode's INS/EQ choice.
     */
    override fun buildSearchParams(child: View): List<Cond> {
        val list = ArrayList<Cond>()
        if (child is SelectView) {
            val tmpPeoplesId = ArrayList<String?>()
            child.selectValue?.apply {
                if (this is List<*> && isNotEmpty()) {
                    forEach {
                        if (it is PeopleBean) {
                            tmpPeoplesId.add(it.uid)
                        }
                    }
                }
            }
            if (tmpPeoplesId.isNotEmpty()) {
                list.addCond(ConditionOperator.IN.type, data.fieldName, tmpPeoplesId)
            }
        }
        return list
    }

    /**
     * Without a "data" key the child is emptied rather than left stale. Otherwise each element of
     * the "data" array becomes a PeopleBean from status, id, avatar, gender and label. A child of
     * neither view type is left unchanged, and getJSONArray throws JSONException if "data" is not
     * an array.
     */
    override fun bindView(child: View, jj: JSONObject) {
        if (!jjHas(jj, "data")) {
            if (child is ChoicePeopleView) {
                child.submitPeople(emptyList())
            } else if (child is SelectView) {
                child.setText(null, null)
            }
            return
        }
        val array = jj.getJSONArray("data")

        val tmpUsers = ArrayList<PeopleBean>()
        for (i in 0 until array.length()) {
            val _obj = array.getJSONObject(i)
            val id = jjString(_obj, "id")
            val status = jjInt(_obj, "status")
            val avatar = jjString(_obj, "avatar")
            val gender = jjInt(_obj, "gender")
            val label = jjString(_obj, "label")
            tmpUsers.add(PeopleBean(status, id, avatar, gender, label))
        }
        if (child is ChoicePeopleView) {
            child.submitPeople(tmpUsers)
        } else if (child is SelectView) {
            child.setText(getPeopleShowText(tmpUsers), tmpUsers)
        }
    }

    /**
     * Joins names with a full-width semicolon, each in the main content color, with null names as
     * empty text; a person with status 1 gets the offlineTag span right after the name. Example: A
     * (status 0) and B (status 1) give "A；B" followed by the span. A null or empty list gives
     * empty text.
     */
    fun getPeopleShowText(list: List<PeopleBean>?): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        var isFirstAdd = true
        list?.forEach {
            if (!isFirstAdd) {
                sb.append("；")
            }
            isFirstAdd = false
            val str = it.name ?: ""
            sb.append(str.coloredText(color(R.color.主要内容)))
            if (it.status == 1) {
                sb.append(offlineTag())
            }
        }
        return sb
    }

}
