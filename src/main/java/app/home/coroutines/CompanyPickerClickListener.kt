/*
 * Shows a drop-down of the user's companies under the home title, marking as selected the entry
 * whose name equals the current title text. Picking a different company writes its name into the
 * title, calls the fragment's showPopupView and asks the view model to switch tenant. The
 * resulting flow becomes LiveData observed by UserInfoObserver, which reaches the fragment back
 * through this listener. The title arrow is set to the down drawable on open and to the up
 * drawable on dismiss.
 */
package app.home.coroutines

import android.view.View
import app.image2.addPositionDrawables
import androidx.lifecycle.asLiveData
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.R
import com.mitara.slms.bean.BaseSelect
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.bean.UserCompanies
import com.mitara.slms.popup.PullChoosePop
import com.mitara.slms.ui.home.HomeFragment
import com.mitara.base.ext.showPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class CompanyPickerClickListener(val fragment: HomeFragment, private val companies: List<UserCompanies>) : View.OnClickListener {
    override fun onClick(v: View) {
        val titleView = fragment.binding.tvTitle
        titleView.addPositionDrawables(bottom = R.drawable.ic_arrow_back_down)
        val defaultSelectStates = ArrayList<PullChoose>().also {
            for (company in companies) {
                val data = PullChoose(company.company, company)
                // Selection is matched by name, so two companies with the same name would both be
                // marked.
                data.select = company.company == fragment.binding.tvTitle.text.toString()
                it.add(data)
            }
        }
        PullChoosePop(fragment.requireContext()).apply {
            showLine = false
            setItems(defaultSelectStates)
            setOnChooseListener { _, data, _ ->
                if (data.value is UserCompanies && fragment.binding.tvTitle.text.toString() != data.text) { // 切换了选择
                    fragment.binding.tvTitle.text = data.text

                    fragment.showPopupView()

                    // The fragment is the lifecycle owner, so results are delivered only while the
                    // fragment is active.
                    fragment.viewModel.switchCompanies(
                        data.value.tenantId,
                        data.value.userId
                    ).asLiveData().observe(fragment, UserInfoObserver(this@CompanyPickerClickListener))
                }
            }
        }.showPopupView(
            attachView = fragment.binding.secondLayout,
            callback = object : SimpleCallback() {
                // Runs on every dismiss, whether or not a company was picked.
                override fun onDismiss(popupView: BasePopupView?) {
                    fragment.binding.tvTitle.addPositionDrawables(bottom = R.drawable.ic_arrow_back_up)
                }
            },
            builder = PopupFlagSetter
        )
    }
}
