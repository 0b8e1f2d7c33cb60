/*
 * Builds a customer search form from a list of DCData field descriptors and keeps the chosen
 * customer's id, app id and address coordinates in a CustomerSearchRepository. setData must run
 * first: it creates the customer name, service address, contact and contact phone views and wires
 * search, clear, focus, text and picker listeners to this layout. Picking a row in the result
 * list, or calling resetAddress, writes or clears the repository fields and the dependent views,
 * then notifies onCustomerSelected. checkCustomerInput validates that state, and params turns it
 * into a Cond list.
 */
package com.mitara.slms.ui.order.serviceOrder.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.mitara.base.ext.setupRecyclerView as bindAdapter
import com.mitara.base.ext.createInputText as buildInputText
import com.mitara.base.ext.createSelectView as buildSelectView
import com.mitara.base.ext.colorOf
import com.mitara.base.ext.dp
import com.mitara.base.ext.setAllStateContentTextColor
import com.mitara.base.ext.setAllStateTitleColor
import com.mitara.base.ext.setClick
import com.mitara.base.ext.setOnSelectClickListener
import com.mitara.base.ext.setShowRightArrows
import app.network.style.DcStyle
import app.customer.search.ui.ContactsPickListener
import app.customer.search.ui.CustomerNameFocusListener
import app.customer.search.ui.CustomerSearchAdapter
import app.customer.search.ui.SearchCustomerRepository as CustomerSearchRepository
import app.customer.search.ui.CustomerTextWatcher
import app.customer.search.ui.PickerClickAction
import app.customer.search.ui.RefreshCustomerAction
import app.customer.search.ui.SearchCustomerAction
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.slms.R
import com.mitara.slms.base.view.BaseFrameLayout
import com.mitara.slms.bean.AddressBean
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.slms.databinding.ViewSearchCustomerBinding
import com.mitara.slms.ui.dc.child.DCText
import com.mitara.view.input.InputText
import com.mitara.view.select.SelectView

class SearchCustomerLayout: BaseFrameLayout {

    lateinit var binding: ViewSearchCustomerBinding
    /**
     * Shows CustomerSearchResult rows in rvCustomerList; the row click handler registered in the
     * constructor fills the form from the clicked result.
     */
    val adapter = BindItemAdapter()
    var customerNameInput: InputText? = null
    var contactsInput: InputText? = null
    var contactPhoneInput: InputText? = null
    var serviceAddressView: SelectView? = null
    /**
     * Shared selection state: the code stores the customer id in lastQueryName, the app id in
     * lastToken, the latitude in lastAddressType and the longitude in lastEquipmentInfoId, and the
     * getters, validation and params all read these fields.
     */
    val repository  = CustomerSearchRepository()

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context,attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflated without a parent and then attached through addView, so the layout becomes a
        // child of this frame.
        val view = LayoutInflater.from(context).inflate(R.layout.view_search_customer, null)
        binding = ViewSearchCustomerBinding.bind(view)
        addView(view)
        // On a row click, the name, ids, coordinates, address and contact are copied from the
        // result, and the address warning is recomputed from the new coordinates.
        adapter.register(CustomerSearchResult::class.java,CustomerSearchAdapter { _, bean, _ ->
           customerNameInput?.setText(bean.name)
           repository.lastQueryName = bean.id
           repository.lastToken = bean.app_id
           repository.lastAddressType = bean.address?.lat
           repository.lastEquipmentInfoId = bean.address?.lng
           serviceAddressView?.setText(bean.address?.detail_address, null)
           showAddressWarning(false)
           bean.contact?.let {
               contactsInput?.setText(it.name)
               contactPhoneInput?.setText(it.phone)
           }
            // Runs after the repository is updated, so customerAppId already returns the clicked
            // result's app_id.
            onCustomerSelected?.let { it(true,true,customerAppId) }
        })
        binding.rvCustomerList.bindAdapter(adapter)
    }

    companion object{
        //清空已选客户、地址及联系人信息
        fun resetAddress(searchCustomerLayout:SearchCustomerLayout){
            searchCustomerLayout.run {
                repository.lastQueryName = null
                repository.lastToken = null
                serviceAddressView?.setText(null, null)
                repository.lastAddressType = null
                repository.lastEquipmentInfoId = null
                contactsInput?.setText(null)
                contactPhoneInput?.setText(null)
                onCustomerSelected?.let { it(false,false,null) }
            }
        }
    }

    //选中或清空客户时回调
    var onCustomerSelected:((state:Boolean,selected:Boolean,appId:String?)->Unit)? = null
    var dataList:List<DCData>? = null
    /**
     * Rebuilds all child views on every call; entries whose fieldName matches none of the four
     * cases are skipped. The customer input goes into frameLayout and the other fields go into
     * contentLayout, in list order.
     */
    fun setData(list:List<DCData>?){
        dataList = list
        binding.frameLayout.removeAllViews()
        binding.contentLayout.removeAllViews()
        dataList?.forEach {
            when(it.fieldName){
                "customerId"->{
                    val inputText = buildInputText(context, it)
                    // With several customerValue entries, each one overwrites the last, so the
                    // final entry's id, appId and name remain.
                    it.customerData?.customerValue?.forEach {
                        repository.lastQueryName = it.id
                        repository.lastToken = it.appId
                        inputText.setText(it.name)
                    }
                    customerNameInput = inputText
                    binding.frameLayout.addView(inputText)
                    //搜索客户
                    val searchCustomer = SearchCustomerAction(this,inputText)
                    //清除搜索
                    inputText.setOnClearTextActionListener(RefreshCustomerAction(this))
                    //输入框的聚焦状态
                    inputText.setFocusListener(CustomerNameFocusListener(this,searchCustomer,inputText))
                    //输入框输入监听
                    inputText.setTextWatcher(CustomerTextWatcher(this,inputText,searchCustomer))
                }
                "serviceAddress"->{
                    val selectView = buildSelectView(context, it)
                    selectView.setShowRightArrows(false) //不显示右箭头
                    serviceAddressView = selectView
                    //显示地址，如果地址信息的经纬度都是0
                    (it.anyData as? AddressBean)?.let {
                          // Preloaded coordinates go into the same repository fields the row click
                          // uses, so validation treats preset and searched addresses the same way.
                          repository.lastAddressType = it.lat
                          repository.lastEquipmentInfoId = it.lng
                          selectView.setText(it.address, null)
                        showAddressWarning(false)
                    }
                    selectView.setOnSelectClickListener(PickerClickAction(this,selectView))
                    // An editable address gets an extra text button that starts contact picking
                    // through ContactsPickListener; otherwise the view is made unclickable and
                    // both title and content are drawn in the grey colour.
                    if (it.edit){
                        val btn = TextView(context).apply {
                            layoutParams = LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                            gravity = Gravity.CENTER
                            setPadding(8.dp,0,8.dp,0)
                            text = "选择"
                            setTextColor(colorOf(R.color.color_4280DE))
                        }
                        btn.setOnClickListener(ContactsPickListener(btn,this@SearchCustomerLayout))
                        selectView.addContent(btn)
                    }else{
                        selectView.setClick(false)
                        selectView.setAllStateTitleColor(colorOf(R.color.color_D9D9D9))
                        selectView.setAllStateContentTextColor(colorOf(R.color.color_D9D9D9))
                    }
                    binding.contentLayout.addView(selectView)
                }
                "contact"->{
                    val textView = DCText(context,DcStyle.FORM,it).buildFormChild()
                     // A child of any other view type is still added, but contactsInput stays
                     // unset, so contacts returns null for it.
                     if (textView is InputText){
                         contactsInput = textView
                     }
                    binding.contentLayout.addView(textView)
                }
                "contactPhone"->{
                    val textView = DCText(context,DcStyle.FORM,it).buildFormChild()
                    if (textView is InputText){
                        contactPhoneInput = textView
                    }
                    binding.contentLayout.addView(textView)
                }
            }
        }
    }


    /**
     * Returns true when input is invalid, checking in order: missing name, then no selected
     * customer id (text typed but nothing picked), then missing coordinates. Only the first
     * failing check shows its warning.
     */
    fun checkCustomerInput():Boolean{
        return if (customerNameInput == null) {
            customerNameInput?.showWarning("请输入客户",true)
            true
        }else if (customerName.isNullOrEmpty()){
            customerNameInput?.showWarning("请输入客户",true)
            true
        }else if (customerId.isNullOrEmpty()){
            customerNameInput?.showWarning("请输入正确的客户",true)
            true
        } else if (isAddressCoordinateMissing()) {
            serviceAddressView?.showWarning("当前无地址坐标，请在地图内选择！", true)
            true
        } else {
            false
        }
    }


    val customerName:String?
        get() = customerNameInput?.text
    val customerId:String?
        get() = repository.lastQueryName
    val customerAppId:String?
        get() = repository.lastToken
    val serviceAddress:String?
        get() = serviceAddressView?.text

    /**
     * For example, "0.0", "0" and "" all count as empty, while "0.00" does not.
     */
    private fun isEmptyOrZero(s: String?) = s.isNullOrEmpty() || s == "0.0" || s == "0"
    /**
     * && binds tighter than ||, so the coordinates count as missing when the address text is
     * empty, or when both latitude and longitude are empty or zero; one valid coordinate with an
     * address is enough.
     */
    private fun isAddressCoordinateMissing(): Boolean {
        return (serviceAddress.isNullOrEmpty()) ||
                isEmptyOrZero(repository.lastAddressType) &&
                isEmptyOrZero(repository.lastEquipmentInfoId)
    }
    /**
     * slide is passed straight to showWarning; when coordinates are present, any shown warning is
     * hidden.
     */
    fun showAddressWarning(slide: Boolean) {
        if (isAddressCoordinateMissing()) {
            serviceAddressView?.showWarning("当前无地址坐标，请在地图内选择！", slide)
        } else {
            serviceAddressView?.hideWarning()
        }
    }




    val contacts:String?
        get() = contactsInput?.text
    val contactPhone:String?
        get() = contactPhoneInput?.text

    /**
     * Builds a new list on each read, with the four form fields in fixed order, then the latitude
     * and longitude.
     */
    val params:MutableList<Cond>
        get() {
            val temp = mutableListOf<Cond>()
            temp.addCond(fieldName = "customerId", value = customerId)
            temp.addCond(fieldName = "serviceAddress", value = serviceAddress)
            temp.addCond(fieldName = "contact", value = contacts)
            temp.addCond(fieldName = "contactPhone", value = contactPhone)
            //地址的经纬度信息
            repository.lastAddressType?.let {
                // Uses the same zero rules as isEmptyOrZero, so a latitude of "0" is left out
                // while "31.2" is added as serviceAddressLat.
                if (!it.isNullOrEmpty() && it != "0.0" && it != "0") {
                    temp.addCond(fieldName = "serviceAddressLat", value = it)
                }
            }

            repository.lastEquipmentInfoId?.let {
                if (!it.isNullOrEmpty() && it != "0.0" && it != "0") {
                    temp.addCond(fieldName = "serviceAddressLng", value = it)
                }
            }
            return temp
        }
}
