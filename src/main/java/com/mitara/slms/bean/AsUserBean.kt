package com.mitara.slms.bean

/** The person as a user entry (getAsUserBean), under the property name the detail screens read. */
val PeopleBean.asUserBean: UserBean get() = getAsUserBean()
