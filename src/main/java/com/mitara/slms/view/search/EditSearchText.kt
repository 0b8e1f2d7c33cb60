package com.mitara.slms.view.search

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import com.mitara.slms.databinding.ViewEditSearchTextBinding

/**
 * Search box: the keyboard's search key or the search icon reports the typed keyword (trimmed);
 * the clear icon, shown while there is text, empties the field.
 */
class EditSearchText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewEditSearchTextBinding.inflate(LayoutInflater.from(context), this, true)
    private var searchAction: (String) -> Unit = {}
    private var clearAction: (String) -> Unit = {}

    init {
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
        binding.searchIcon.setOnClickListener { search() }
        binding.clearIcon.setOnClickListener {
            binding.searchInput.setText("")
            clearAction("")
        }
        binding.searchInput.doAfterTextChanged {
            binding.clearIcon.visibility = if (it.isNullOrEmpty()) GONE else VISIBLE
        }
    }

    fun setHintText(hint: String?) {
        binding.searchInput.hint = hint
    }

    fun setSearchAction(action: (String) -> Unit) {
        searchAction = action
    }

    /** The clear icon empties the field, then reports the (empty) keyword here. */
    fun setClearAction(action: (String) -> Unit) {
        clearAction = action
    }

    /** Told of each change of the typed text. */
    fun setUserTextWatcher(watcher: TextWatcher) {
        binding.searchInput.addTextChangedListener(watcher)
    }

    /** The user is typing here (the field has the focus), as opposed to a text set by code. */
    fun isEditing(): Boolean = binding.searchInput.hasFocus()

    /** The text in the search box. */
    var text: String
        get() = binding.searchInput.text.toString()
        set(value) = binding.searchInput.setText(value)

    fun setText(value: CharSequence?) = binding.searchInput.setText(value)

    private fun search() = searchAction(binding.searchInput.text.toString().trim())
}
