/*
 * Turns one page of change-log records from the repository into a flat list of typed row objects
 * for a list screen. getChangeLogList requests a page using the current businessType and keyword.
 * It then walks each ChangeLogBean in order and appends rows for its title, work order, people,
 * ratings, signature, content, added and updated fields, attachments, images and operate time. The
 * rows are built in the shared items field, which is cleared on every successful fetch. A copy of
 * them is returned inside a ListPageData together with the server's paging values, so businessType
 * and keyword must be set before the call that should use them.
 */
package com.mitara.slms.ui.changeLog

import com.mitara.base.ext.dataOrNull
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.getResColor
import com.mitara.base.ext.joinToText as joinBy
import changelog.list.ChangeLogListRepository as ChangeLogListFetcher
import com.mitara.slms.R
import com.mitara.slms.ui.changeLog.ChangeLogType as PickerMode
import app.image2.nullToDash as toDisplayText
import app.time.picker.PickerMode as TimePattern
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ChangeLogBean
import com.mitara.slms.bean.ChangeLogFile
import com.mitara.slms.bean.ChangeLogImageVideo
import com.mitara.slms.bean.ChangeLogPhone
import com.mitara.slms.bean.ChangeLogRatingStar
import com.mitara.slms.bean.ChangeLogSignature
import com.mitara.slms.bean.ChangeLogText
import com.mitara.slms.bean.ChangeLogTitle
import com.mitara.slms.bean.ChangeLogWorkOrderCode
import com.mitara.slms.bean.ListPageData
import java.math.BigDecimal

/**
 * Holds the query inputs and a reusable row buffer; all the work happens in getChangeLogList,
 * which must run in a coroutine because it suspends on the repository call.
 */
class ChangeLogListViewModel : BaseViewModel() {
    val repository = ChangeLogListFetcher()

    /**
     * Supplies the endpoint, request code and booleans flag sent with each fetch; it defaults to
     * ServiceOrder, and a change only affects later calls.
     */
    var businessType = PickerMode.ServiceOrder

    /**
     * Scratch buffer of mixed row objects rebuilt by each successful fetch; callers should keep
     * the returned page rather than this list, since the next fetch clears it.
     */
    val items = ArrayList<Any>()

    // Color used for the "no file" hint and the operate time line
    val hintColor: Int by lazy { getResColor(R.color.color999999) }

    /**
     * Optional search text passed to the repository as is, null included.
     */
    var keyword: String? = null

    /**
     * Builds the rows for one page; page is forwarded to the repository, and the page size is
     * fixed at 15.
     */
    suspend fun getChangeLogList(page: Int): ListPageData<Any>? {
        val requestCode = businessType.code
        val feedbackCode = businessType.booleans
        val response = repository.getChangeLogList(
            businessType.endpoint,
            keyword,
            requestCode,
            feedbackCode,
            page,
            15
        )
        // When no data comes back the method returns null before clearing items, so the previous
        // rows stay in the buffer.
        val data = response.dataOrNull() ?: return null
        val list = data.result
        // Cleared only after a usable response; if result is null the returned page has an empty
        // row list but still carries total, more, pageSize and pageNum.
        items.clear()
        if (list != null) {
            for ((i, nullable) in list.withIndex()) {
                // A null or differently typed element makes this cast throw, which aborts the
                // whole page.
                val it = nullable as ChangeLogBean
                val total = data.total ?: "0"
                // Rows left after this page: total minus pageNum times pageSize, cut to two
                // decimals (rounding mode 1 is ROUND_DOWN); a missing total counts as "0", and a
                // non-numeric total makes the BigDecimal constructor throw.
                val remaining = BigDecimal(total).subtract(
                    BigDecimal((data.pageNum * data.pageSize).toString())
                ).setScale(2, 1)
                // False only for the last record of a page where remaining is zero or below, so
                // only that record's rows get isShowLine false. With total 32 and pageSize 15,
                // page 3 gives 32 - 45 = -13 and its last record loses the line; page 2 gives 32 -
                // 30 = 2, so every row there keeps it.
                val hasMore = !(remaining.toInt() <= 0 && i == list.size - 1)

                val sb = StringBuffer()
                // The title reads "[operator] operation", and either part is skipped when null or
                // empty; the title row is still added when both are missing, with empty text.
                if (!it.operator?.name.isNullOrEmpty()) {
                    sb.append("[")
                    sb.append(it.operator?.name)
                    sb.append("] ")
                }
                if (!it.operation.isNullOrEmpty()) {
                    sb.append(it.operation)
                }
                //1.-1 标题
                items.add(
                    ChangeLogTitle(
                        operationStr = sb.toString(),
                        isShowLine = hasMore
                    )
                )
                //1.0 工单号
                if (!it.workOrderCode.isNullOrEmpty() && !it.workOrderId.isNullOrEmpty()) {
                    // Needs both the code and the id, since the row carries both.
                    items.add(
                        ChangeLogWorkOrderCode(
                            typeCode = "[工单号] ",
                            workOrderCode = it.workOrderCode,
                            workOrderId = it.workOrderId
                        )
                    )
                }
                //1.1 主办人
                if (!it.user?.name.isNullOrEmpty()) {
                    val text = StringBuffer().append("[主办人] ")
                        .append(it.user?.name ?: "").toString()
                    // The row appears only when the main user's name is present; the phone falls
                    // back to an empty string.
                    items.add(
                        ChangeLogPhone(
                            name = text,
                            phone = it.user?.phone ?: "",
                            isShowLine = hasMore
                        )
                    )
                }
                //1.2 协办人
                if (!it.userList.isNullOrEmpty()) {
                    // Names of all assisting users are joined with commas into a single text row.
                    val text = StringBuffer().append("[协办人] ")
                        .append(it.userList.joinBy(",") { user ->
                            user.name
                        }).toString()
                    items.add(
                        ChangeLogText(
                            text = text,
                            isShowLine = hasMore
                        )
                    )
                }
                //1.3 评分项
                if (it.assessItems != null) {
                    for (item in it.assessItems) {
                        // Null rating entries are skipped, and each non-null one becomes its own
                        // star row in list order.
                        if (item != null) {
                            items.add(
                                ChangeLogRatingStar(
                                    item = item.item,
                                    score = item.score,
                                    desc = item.desc,
                                    isShowLine = hasMore
                                )
                            )
                        }
                    }
                }
                //1.4 签名
                if (!it.signature.isNullOrEmpty()) {
                    // Added only for a non-empty signature.
                    items.add(
                        ChangeLogSignature(
                            title = "[客户签名]",
                            signature = it.signature,
                            isShowLine = hasMore
                        )
                    )
                }
                //1.6 日志内容
                if (!it.content.isNullOrEmpty()) {
                    items.add(
                        ChangeLogText(
                            text = it.content,
                            isShowLine = hasMore
                        )
                    )
                }
                //1.7 添加 Adds
                if (it.adds != null) {
                    for (item in it.adds) {
                        val value: String

                        // value is the "[name] " label for this added field, or empty when the
                        // name is missing; it prefixes the value row and titles the file rows
                        // below.
                        if (!item?.name.isNullOrEmpty()) {
                            value =
                                (StringBuffer().append("[").append(item?.name ?: "")
                                    .append("] ").toString())
                        } else {
                            value = ""
                        }

                        // A text row appears only when the value itself is non-empty, so a named
                        // field with an empty value and no files produces no row.
                        if (!item?.value.isNullOrEmpty()) {
                            val text = (StringBuffer().append(value).append(item?.value)
                                .toString())
                            items.add(
                                ChangeLogText(
                                    text = text,
                                    isShowLine = hasMore
                                )
                            )
                        }

                        //1.7.1 文件
                        if (item?.files != null) {
                            // A non-null but empty file list still shows the label followed by the
                            // no-file hint, a null list shows nothing, and a non-empty list
                            // becomes one file row titled with the label.
                            if (item.files.isEmpty()) {
                                items.add(
                                    ChangeLogText(
                                        text = value,
                                        isShowLine = hasMore
                                    )
                                )
                                items.add(
                                    ChangeLogText(
                                        text = "未上传文件~",
                                        markColor = hintColor,
                                        isShowLine = hasMore
                                    )
                                )
                            } else {
                                items.add(
                                    ChangeLogFile(
                                        title = value,
                                        files = item.files,
                                        isShowLine = hasMore
                                    )
                                )
                            }
                        }
                    }
                }
                //1.8 更新 Updates
                if (it.updates != null) {
                    for (item in it.updates) {
                        // Old and new values each get a row only when non-null; the value is
                        // passed through toDisplayText before being appended after the field name.
                        if (item?.oldValue != null) {
                            val text = (StringBuilder().append("[更新前] ").append(item.name)
                                .append("：").append(item.oldValue.toDisplayText()).toString())
                            items.add(
                                ChangeLogText(
                                    text = text,
                                    isShowLine = hasMore
                                )
                            )
                        }
                        if (item?.newValue != null) {
                            val text = (StringBuilder().append("[更新后] ").append(item.name)
                                .append("：").append(item.newValue.toDisplayText()).toString())
                            items.add(
                                ChangeLogText(
                                    text = text,
                                    isShowLine = hasMore
                                )
                            )
                        }
                        //1.8.1 旧文件
                        if (item?.oldFiles != null) {
                            // The title has no space between the bracketed prefix and the field
                            // name; it is used for both the empty and non-empty old-file cases.
                            val text = (StringBuilder().append("[更新前")
                                .append(item.name).append("]")
                                .toString())
                            // Same split as for added files: empty gives the title plus the
                            // no-file hint, non-empty gives one file row.
                            if (item.oldFiles.isEmpty()) {
                                items.add(
                                    ChangeLogText(
                                        text = text,
                                        isShowLine = hasMore
                                    )
                                )
                                items.add(
                                    ChangeLogText(
                                        text = "未上传文件~",
                                        markColor = hintColor,
                                        isShowLine = hasMore
                                    )
                                )
                            } else {
                                items.add(
                                    ChangeLogFile(
                                        title = text,
                                        files = item.oldFiles,
                                        isShowLine = hasMore
                                    )
                                )
                            }
                        }
                        //1.8.2 新文件
                        if (item?.newFiles != null) {
                            val text = (StringBuilder().append("[更新后")
                                .append(item.name).append("]")
                                .toString())
                            // Mirrors the old-file branch for the files after the update.
                            if (item.newFiles.isEmpty()) {
                                items.add(
                                    ChangeLogText(
                                        text = text,
                                        isShowLine = hasMore
                                    )
                                )
                                items.add(
                                    ChangeLogText(
                                        text = "未上传文件~",
                                        markColor = hintColor,
                                        isShowLine = hasMore
                                    )
                                )
                            } else {
                                items.add(
                                    ChangeLogFile(
                                        title = text,
                                        files = item.newFiles,
                                        isShowLine = hasMore
                                    )
                                )
                            }
                        }
                    }
                }
                //1.9 附件
                if (it.files != null) {
                    // Record-level attachments follow the same null, empty and non-empty handling,
                    // with the fixed "[附件]" label.
                    if (it.files.isEmpty()) {
                        items.add(
                            ChangeLogText(
                                text = "[附件]",
                                isShowLine = hasMore
                            )
                        )
                        items.add(
                            ChangeLogText(
                                text = "未上传文件~",
                                markColor = hintColor,
                                isShowLine = hasMore
                            )
                        )
                    } else {
                        items.add(
                            ChangeLogFile(
                                title = "[附件]",
                                files = it.files,
                                isShowLine = hasMore
                            )
                        )
                    }
                }
                //1.10 图片
                if (!it.signFiles.isNullOrEmpty()) {
                    // Images are added as a single row only when the list is non-empty, so an
                    // empty signFiles list adds nothing, unlike the attachment branch.
                    items.add(
                        ChangeLogImageVideo(
                            typeCode = "[图片]",
                            files = it.signFiles
                        )
                    )
                }
                //1.11 操作时间
                if (it.operateTime > 0L) {
                    // Shown only when the time is positive, formatted with the YMDHMS pattern from
                    // TimePattern in the hint color; zero or a negative value adds no time row.
                    items.add(
                        ChangeLogText(
                            text = it.operateTime.formatTime(TimePattern.YMDHMS.pattern),
                            markColor = hintColor,
                            isShowLine = hasMore
                        )
                    )
                }
            }
        }
        // toMutableList copies the rows, so the returned page is unaffected when a later fetch
        // clears items; more is passed through from the server rather than derived from hasMore.
        return ListPageData<Any>(
            items.toMutableList(),
            data.total,
            data.more,
            data.pageSize,
            data.pageNum
        )
    }

}
