/*
 * Adds a form field that looks up customer names similar to a keyword for an owner and shows the
 * match count as a clickable line. similarCustomerName runs the lookup, fills matchedCustomers and
 * updates childView. The click handler from buildFormChild then copies that list into the popup.
 * Browse and search modes get a blank View, and the field adds no form conditions.
 */
package com.mitara.slms.ui.customer.add.dc

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.mitara.base.ext.dp
import com.mitara.base.ext.getColor
import com.mitara.base.ext.showPopup
import app.scope.coroutine.getViewScope
import com.mitara.slms.R
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.CustomerBean
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.customer.add.SimilarCustomerNamePopup
import app.customer.add.coroutines.repository.SimilarCustomerNameRepository
import app.image2.addRightDrawable
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DCSimilarCustomerName(
	private val context: Context,
	dcStyle: DcStyle,
	viewData: DCData,
	private val ownerId: String?
) : DCFieldView(context, dcStyle, viewData) {

	private val repository = SimilarCustomerNameRepository()
	/**
	 * Comes from the response's count rather than the list size, so the text can show 5 while the
	 * popup lists 3 items.
	 */
	private var similarCount = 0
	private val matchedCustomers = mutableListOf<CustomerBean>()
	private val popup = SimilarCustomerNamePopup(context)
	private var searchJob: Job? = null

	fun similarCustomerName(keyword: String?) {
		// The earlier search is cancelled and its matches cleared first, so results for an old
		// keyword are not merged with the new ones.
		searchJob?.cancel()
		matchedCustomers.clear()

		if (keyword.isNullOrEmpty()) {
			childView?.isVisible = false
		} else {
			// If childView or its scope is null, no search starts and searchJob is left null.
			searchJob = childView?.getViewScope()?.launch {
				val result = repository.getSimilarCustomerName(keyword, ownerId)

				withContext(Dispatchers.Main) {
					// A null response gives count 0 and an empty list, which hides the view below.
					similarCount = result?.count ?: 0
					matchedCustomers.addAll(result?.result ?: emptyList())
					childView?.isVisible = matchedCustomers.isNotEmpty()
					childView?.run {
						// The text is rebuilt only when childView is a TextView, as buildFormChild
						// creates.
						if (this is TextView) {
							text = SpannableStringBuilder()
								.append("查看相似客户名称：")
								.append(similarCount.toString())
								.append(
									"     ".addRightDrawable(
										ContextCompat.getDrawable(
											this@DCSimilarCustomerName.context,
											R.drawable.icon_view_similar_customer_names
										)
									)
								)
						}
					}
				}
			}
		}
	}

	override fun buildBrowseChild(): View {
		return View(context)
	}

	override fun buildFormChild(): View {
		val child = TextView(context).apply {
			// The line starts hidden and becomes visible only after a search returns at least one
			// match.
			visibility = View.GONE
			textSize = 12f
			setTextColor(getColor(R.color.theme_color_gray_light3))
			setPadding(0, 2.dp, 0, 2.dp)
			compoundDrawablePadding = 8.dp

			text = SpannableStringBuilder()
				.append("查看相似客户名称: ")
				.append(
					"     ".addRightDrawable(
						ContextCompat.getDrawable(
							context,
							R.drawable.icon_view_similar_customer_names
						)
					)
				)

			setOnClickListener {
				// Clicks do nothing without matches. The popup's list is replaced rather than
				// appended, so it holds only the latest matches.
				if (matchedCustomers.isNotEmpty()) {
					popup.customers.run {
						clear()
						addAll(matchedCustomers)
					}
					popup.showPopup(it)
				}
			}
		}
		return child
	}

	/**
	 * An empty list means this field adds nothing to the submitted conditions.
	 */
	override fun buildFormParams(child: View): List<Cond> {
		return emptyList()
	}

	override fun buildSearchChild(): View {
		return View(context)
	}
}
