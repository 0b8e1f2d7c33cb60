/*
 * Holds a form's name and an optional layout whose scene and search flags turn list features on or
 * off.
 */
package com.mitara.slms.bean

data class CustomFormConfig(
    val formName : String? = null, val layout : Layout? = null
) {

    /**
     * Both parts default to null, so either may be absent.
     */
    data class Layout(
        val scene : Scene? = null, val search : Search? = null
    )

    data class Search(
        /**列表上方高级搜索*/
        val highSearchOpen : Boolean,
        /**列表上方搜索框*/
        val keywordOpen : Boolean
    )

    data class Scene(
            /**是否启用场景*/
            val sceneOpen : Boolean
    )

}
