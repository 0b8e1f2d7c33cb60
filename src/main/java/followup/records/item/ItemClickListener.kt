/*
 * Forwards a row tap to itemClick with the record and position, only when records.update is true.
 */
package followup.records.item

import android.view.View
import com.mitara.slms.bean.FollowUpRecords

class ItemClickListener(val adapter: FollowUpRecordItem,val records : FollowUpRecords,val position : Int) : View.OnClickListener {
    override fun onClick(view: View){
        if (records.update)
            adapter.itemClick.invoke(records, position)
    }

}
