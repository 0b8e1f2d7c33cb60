/*
 * Loads pages of list entries from MelsaTroListRepository and turns each result into a
 * MelsaTroBean. Callers set the filter fields (keyword, sort order, sale state, conditions, scene,
 * customer) before calling getMelsaTroList, which reads them on every call. The first page also
 * refreshes three formatted money totals, using formatMoney to scale raw amounts into
 * unit-suffixed text. It also exposes permission flags from the user session and a person index
 * cached in MMKV.
 */
package com.mitara.slms.ui.melsaTro.list

import app.melsatro.list.item.MelsaTroListRepository
import com.mitara.base.ext.CommonUtils
import app.map.util.BigDecimalUtil
import app.order.service.model.OrderScope
import app.order.service.model.OrderSortOrder
import app.user.session.AppConfig as UserSession
import com.mitara.base.BaseApp
import com.mitara.base.ext.formatDecimal
import com.mitara.slms.R
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.MelsaTroBean
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.CustomerInfo
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.UserPermissionInfo
import com.tencent.mmkv.MMKV

import java.math.BigDecimal

class MelsaTroListViewModel : BaseViewModel() {

    val repository = MelsaTroListRepository()

    /**
     * Read once when the view model is constructed, so a later permission change is not seen by
     * this instance.
     */
    val permissionInfo: UserPermissionInfo = UserSession.getPermissionInfo()

    val canAddBusiness = permissionInfo.customer_management_business_add

    init {
        permissionInfo.customer_management_business_follow_record_add
    }

    var keyword: String? = null
    var sortOrder: String = OrderSortOrder.DESC.pm
    var saleStateFilter: Int = OrderScope.ALL.pm
    var conditions: MutableList<Cond> = mutableListOf()
    var sceneId: String? = null

    var customer: CustomerInfo? = null

    var effectiveMoneyText: String? = null
    var winMoneyText: String? = null
    var loseMoneyText: String? = null

    suspend fun getMelsaTroList(page: Int): ListPageData<MelsaTroBean> {
        // Works on a local copy so the customer condition is never appended to the stored
        // conditions list, which would pile up duplicates across calls.
        val conditions = mutableListOf<Cond>()
        conditions.addAll(this.conditions)

        // A null or empty customer id adds no filter. The id is sent under the field name
        // "customerName".
        if (customer?.id?.isNotEmpty() == true) {
            conditions.add(Cond(field_name = "customerName", value = customer?.id))
        }

        val response = repository.getMelsaTroList(
            sort = sortOrder,
            conditions = conditions,
            label = saleStateFilter,
            sceneId = sceneId,
            qName = keyword,
            pageNum = page,
            pageSize = 20,
            fieldName = "createdTime"
        )

        val data = CommonUtils.getSuccessData(response)

        // If the response gives no data or no result list, the page carries an empty list.
        val list = mutableListOf<MelsaTroBean>()
        data?.result?.forEach {
            list.add(
                MelsaTroBean(
                    id = it.id,
                    title = it.title,
                    type = it.type,
                    customer = it.customerName,
                    follower = it.follower,
                    followerObj = it.followerObj,
                    amount = it.expectedSalePriceStr,
                    status = it.saleState,
                    expectedDealTime = it.expectedFinishTime
                )
            )
        }
        // Totals are taken only from page 1, so loading more pages keeps the first page's totals.
        // A null amount becomes the "0.0" fallback.
        if (page == 1) {
            effectiveMoneyText = formatMoney(data?.otherResult?.effectiveMoney)
            winMoneyText = formatMoney(data?.otherResult?.winMoney)
            loseMoneyText = formatMoney(data?.otherResult?.loseMoney)
        }
        // Returns a page with no more flag set when the response has no data or no more flag.
        if (data == null || data.more == null) {
            return ListPageData(list, data?.total, false, 20, page)
        }
        // Paging values come from the response's pageSize and pageNum, not from the requested page
        // and 20.
        return ListPageData(
            list, data?.total, data?.more!!, data.pageSize, data.pageNum
        )
    }

    /**
     * Formats a money amount with the currency symbol and a Chinese unit (万, 百万, 千万 or 亿).
     */
    fun formatMoney(money: String?): String {
        // Null or empty input skips scaling, so the result is the currency symbol followed by
        // "0.0".
        var valueStatStr: String? = "0.0"
        if (!money.isNullOrEmpty()) {
            // Dividing by 10000 at scale 3 expresses the amount in 万 units. For example,
            // "123456789" gives 12345.679.
            val moneyThousand = BigDecimalUtil.divideScale(
                money, (1000 * 10).toString(),
                3, BigDecimal.ROUND_HALF_UP
            )
            valueStatStr = when {
                // Amounts of at least 10000 万 are shown in 亿. The 12345.679 example becomes 1.23
                // after rounding half up to two places.
                moneyThousand.toDouble() >= 10000 -> {
                    val billion = BigDecimalUtil.divideScale(
                        moneyThousand.toString(), 10000.toString(),
                        2, BigDecimal.ROUND_HALF_UP
                    )
                    "${billion.formatDecimal(true, 2, 0, false)}亿"
                }

                // For example, "25000000" gives 2500.000 万, which is 2.50 before formatting with
                // the 千万 suffix.
                moneyThousand.toDouble() >= 1000 -> {
                    val million = BigDecimalUtil.divideScale(
                        moneyThousand.toString(), 1000.toString(),
                        2, BigDecimal.ROUND_HALF_UP
                    )
                    "${million.formatDecimal(true, 2, 0, false)}千万"
                }

                // From 100 万 up to below 1000 万, the value is divided by 100 and shown in 百万.
                moneyThousand.toDouble() >= 100 -> {
                    val decimal = BigDecimalUtil.divideScale(
                        moneyThousand.toString(), 100.toString(),
                        2, BigDecimal.ROUND_HALF_UP
                    )
                    "${decimal.formatDecimal(true, 2, 0, false)}百万"
                }

                // From 1 万 up to below 100 万, the 万 value is kept rounded to two places. For
                // example, "15000" gives 1.50万.
                moneyThousand.toDouble() >= 1 -> {
                    val ten = BigDecimal(moneyThousand.toString()).add(BigDecimal(0.toString()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                    "${
                        ten.formatDecimal(true, 2, 0, false)
                    }万"
                }

                else -> BigDecimal(money.toString()).formatDecimal(true, 2, 0, false)
            } ?: "0.0"
        }
        // The currency symbol string resource is prepended to every result, including the
        // fallback.
        return StringBuffer().append(BaseApp.sApp.getString(R.string.money_symbol))
            .append(valueStatStr).toString()
    }

    /**
     * Returns 0 when the key is absent or the default MMKV instance is null.
     */
    fun getCachedPersonIndex(): Int {
        return MMKV.defaultMMKV()?.decodeInt("cacheSelectPersonFromBusinessManager", 0) ?: 0
    }

}
