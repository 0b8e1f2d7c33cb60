/*
 * Fixed lists of filter choices, each PullChoose pairing a display label with a value. The scope
 * and work lists take their values from OrderScope's pm, while the follow list uses plain
 * integers.
 */
package app.picture.loader

import app.order.service.model.OrderScope
import com.mitara.slms.bean.PullChoose

/**
 * 筛选条件选项（PullChoose 列表）。
 */
class PullFilterOptions {

    /**
     * The lists are built once and shared by every caller; OrderScope.MINE.pm appears in both the
     * scope and work lists, so that value alone does not show which list it came from.
     */
    companion object {
        /** 范围筛选：全部 / 我负责的 / 下属负责的。 */
        val SCOPE_OPTIONS: List<PullChoose> = listOf(
            PullChoose("全部", OrderScope.ALL.pm),
            PullChoose("我负责的", OrderScope.MINE.pm),
            PullChoose("下属负责的", OrderScope.SUBORDINATE.pm)
        )

        /** 业务筛选：全部 / 我负责的 / 我协办的。 */
        val WORK_OPTIONS: List<PullChoose> = listOf(
            PullChoose("全部", OrderScope.ALL_MINE.pm),
            PullChoose("我负责的", OrderScope.MINE.pm),
            PullChoose("我协办的", OrderScope.ASSIST_MINE.pm)
        )

        /** 跟进筛选：全部 / 我跟进的 / 下属跟进的，value 直接取 0 / 1 / 2。 */
        val FOLLOW_OPTIONS: List<PullChoose> = listOf(
            PullChoose("全部", 0),
            PullChoose("我跟进的", 1),
            PullChoose("下属跟进的", 2),
        )
    }
}
