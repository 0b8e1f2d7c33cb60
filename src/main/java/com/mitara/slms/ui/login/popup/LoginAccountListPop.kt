/*
 * Shows a popup listing saved login accounts, or an empty-state text when none are stored.
 * onCreate binds the layout, maps PopLoginAccount items to AccountItemBinder and fills the adapter
 * from the stored PopLoginAccountList. Each bound row hands its item to a delete listener on the
 * icon, which also gets the row position, and to a selection listener on the whole row.
 */
package com.mitara.slms.ui.login.popup

import android.content.Context
import android.view.View
import app.ui.feedback.binding.BindingItem
import app.util.getData
import app.image2.show
import app.login.popup.account.DefaultAccountAction
import app.login.popup.account.DeleteAccountClickListener
import app.login.popup.account.LoginAccountClickListener
import com.mitara.base.ext.setupRecyclerView as setupDefault
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.base.popup.BasePartShadowPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.PopLoginAccount
import com.mitara.slms.bean.PopLoginAccountList
import com.mitara.slms.databinding.ItemPopLoginAccountBinding
import com.mitara.slms.databinding.PopLoginAccountListBinding

class LoginAccountListPop(context: Context) : BasePartShadowPopupView(context) {

    val adapter: BindItemAdapter = BindItemAdapter()
    val listHelper = DefaultAccountAction()

    /**
     * Null until a caller assigns it; receives two nullable strings.
     */
    var onAccountSelected: Function2<String?, String?, Unit>? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_login_account_list
    }

    override fun onCreate() {
        val binding = PopLoginAccountListBinding.bind(bindingRootView)

        adapter.register(PopLoginAccount::class.java, AccountItemBinder(this))
        binding.accountRecyclerView.setupDefault(adapter)

        // Saved login accounts from the local cache
        val list = ArrayList<PopLoginAccount>()
        val accountList = getData(PopLoginAccountList::class.java)
        if (accountList != null) {
            // A missing cache or a null list field both leave the list empty, which shows the
            // empty-state text.
            list.addAll(accountList.list ?: emptyList())
        }
        binding.accountNameText.show(list.isEmpty())
        // Both views take the same emptiness check with opposite flags.
        binding.accountRecyclerView.show(!list.isEmpty())
        // The adapter is a field, so clearing first keeps earlier items from being kept alongside
        // the new ones.
        adapter.clearItems()
        adapter.addItems(list)
        adapter.notifyDataSetChanged()
    }

    class AccountItemBinder(val pop: LoginAccountListPop) :
        BindingItem<ItemPopLoginAccountBinding, PopLoginAccount>() {
        override fun getLayoutId(): Int {
            return R.layout.item_pop_login_account
        }

        /**
         * Delegates to the bindData extension with the binding as receiver.
         */
        override fun onBindItem(binding: ItemPopLoginAccountBinding, item: PopLoginAccount, position: Int) = binding.bindData(item, position)

        override fun ItemPopLoginAccountBinding.bindData(item: PopLoginAccount, position: Int) {
            accountText.text = item.account
            val deleteAccount = DeleteAccountClickListener(this@AccountItemBinder, item, position)
            iconImage.setOnClickListener(deleteAccount)
            val selectedAccount = LoginAccountClickListener(this@AccountItemBinder, item)
            accountLayout.setOnClickListener(selectedAccount)
        }

        override fun createBinding(itemView: View): ItemPopLoginAccountBinding {
            return ItemPopLoginAccountBinding.bind(itemView)
        }
    }
}
