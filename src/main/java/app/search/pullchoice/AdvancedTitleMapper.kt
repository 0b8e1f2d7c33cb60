/*
 * Maps an advanced-search choice bean to its title, giving an empty string when the title is null.
 */
package app.search.pullchoice

import com.mitara.slms.bean.AdvancedSearchPullOrChoiceBean

/**
 * 高级搜索BeanToTitle映射器
 * 该类用于将AdvancedSearchPullOrChoiceBean对象转换为其标题字符串。
 * 实现Function1接口，自定义转换逻辑。
 */
object AdvancedTitleMapper : (AdvancedSearchPullOrChoiceBean) -> String {
    override fun invoke(bean: AdvancedSearchPullOrChoiceBean): String = bean.title.orEmpty()
}
