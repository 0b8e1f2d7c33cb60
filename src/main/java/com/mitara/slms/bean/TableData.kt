/*
 * Describes one spreadsheet sheet: rows of string cells, column titles and a sheet name.
 */
package com.mitara.slms.bean

data class TableData(
    /**
     * 数据
     */
    val array: List<List<String>>,
    /**
     * 标题数组
     */
    val titles: List<String>,
    /**
     * sheet名字
     */
    val sheetName: String
)
