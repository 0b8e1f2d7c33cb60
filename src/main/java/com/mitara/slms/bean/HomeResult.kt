/*
 * Home result holding an optional section list and an optional company list, both reassignable.
 */
package com.mitara.slms.bean

data class HomeResult(
    var homeList: List<HomeBean>?,
    var userCompaniesList: List<UserCompanies>?
)
