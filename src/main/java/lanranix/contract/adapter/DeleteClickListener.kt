/*
 * Forwards a tap on a row's delete icon to the binder's deleteItemClick callback, passing the icon
 * view, the row's annex and the position recorded when the row was bound.
 */
package lanranix.contract.adapter

import android.view.View
import com.mitara.slms.bean.ServiceLanraNixContractAnnex
import com.mitara.slms.databinding.ItemServiceLanraNixContractBinding

class DeleteClickListener(
    private val adapter: LanraNixAnnexBinder,
    private val binding: ItemServiceLanraNixContractBinding,
    private val annex: ServiceLanraNixContractAnnex,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.deleteItemClick(binding.ivDelete, annex, position)
    }
}
