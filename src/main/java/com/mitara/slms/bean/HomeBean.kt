/*
 * One home section: a type string plus optional item, module and company lists.
 */
package com.mitara.slms.bean

data class HomeBean(
    var type: String,
    var items: List<HomeItemModule>?,
    var unselected_list: List<HomeAppModule>?,
    var selected_list: List<HomeAppModule>?,
    var userCompaniesList: List<UserCompanies>?
)
