package com.mitara.slms.bean

/** getAsPeopleBeans() as the property its callers read. */
val List<UserBean>?.asPeopleBeans: MutableList<PeopleBean> get() = getAsPeopleBeans()
