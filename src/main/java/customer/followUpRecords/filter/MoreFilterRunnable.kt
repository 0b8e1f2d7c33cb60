package customer.followUpRecords.filter

class MoreFilterRunnable(private val holder: AddressPickerHost) : java.lang.Runnable {
    override fun run() {
        // The value of the last selected mode is the one passed on
        var value:String? = null
        for (item in holder.pop.modeChoiceView.selectedItems){
            value = item.value as String?
        }
        // The first callback argument is always null; an empty selection passes a null value.
        holder.pop.callBack.invoke(null, value, holder.pop.viewTimeChoice.startTime,
        holder.pop.viewTimeChoice.endTime)
    }
}
