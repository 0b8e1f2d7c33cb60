/*
 * Contract for items that report a grouping tag and whether their sticky header shows.
 */
package app.index.model;

public interface SuspensionItem {

    /**
     * 聚合的tag,用于区分同异
     */
    String getSuspensionTag();

    /**
     * 是否显示吸顶
     */
    boolean isShowSuspension();
}
