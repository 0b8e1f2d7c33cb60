package com.mitara.slms.view.search

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

/**
 * 搜索输入框: the keyboard's search key (or enter) hands the typed keyword to the search action.
 */
class EditSearchText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    init {
        setSingleLine()
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        if (hint == null) hint = "搜索"
    }

    fun setSearchAction(action: (String?) -> Unit) {
        setOnEditorActionListener { _, actionId, event ->
            val search = actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)
            if (search) action(text?.toString())
            search
        }
    }
}
