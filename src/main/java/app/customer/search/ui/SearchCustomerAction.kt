/*
 * Searches customers for the input's text and shows up to four results in the layout's suggestion
 * list. Each call starts a coroutine on the view scope, then switches to the main dispatcher to
 * update the adapter and the list's visibility.
 */
package app.customer.search.ui

import com.mitara.slms.ui.order.serviceOrder.view.SearchCustomerLayout
import com.mitara.view.input.InputText
import com.mitara.base.ext.launch
import app.scope.coroutine.viewScope
import app.image2.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchCustomerAction(
    private val layout: SearchCustomerLayout,
    private val child: InputText
) : () -> Unit {

    private var generation = 0

    override fun invoke() {
        // Each call takes a new generation number, and a reply whose number is no longer current
        // is dropped; with calls 1 and 2 both in flight, reply 1 is ignored if it arrives last.
        val current = ++generation
        layout.apply {
            viewScope.launch {
                val data = repository.searchCustomer(
                    child.text,
                    pageNum = 1,
                    pageSize = 4,
                    null
                )
                withContext(Dispatchers.Main) {
                    if (current != generation) return@withContext
                    val input = customerNameInput
                    if (input == null) {
                        binding.recyclerView.show(false)
                        return@withContext
                    }
                    // Results replace the list only while the name input is focused, and the list
                    // is shown only when they are non-empty.
                    if (input.isInputFocused) {
                        adapter.replaceItems(data)
                        binding.recyclerView.show(data.isNullOrEmpty().not())
                        return@withContext
                    }
                    binding.recyclerView.show(false)
                }
            }
        }
    }
}
