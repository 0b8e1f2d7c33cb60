/*
 * Converts UserBean to PeopleBean and back, singly or by list, copying only status, uid, head,
 * gender and name, so every other field takes its constructor default.
 */
package com.mitara.slms.bean

fun UserBean.getAsPeopleBean(): PeopleBean {
    return PeopleBean(status = status, uid = uid, head = head, gender = gender, name = name)
}

fun List<UserBean>?.getAsPeopleBeans(): MutableList<PeopleBean> {
    val list: MutableList<PeopleBean> = ArrayList()
    // Null or empty input yields a new empty list, never null.
    if (!this.isNullOrEmpty()){
        this?.forEach {
            list.add(it.getAsPeopleBean())
        }
    }
    return list
}

fun PeopleBean.getAsUserBean(): UserBean {
    return UserBean(status = status, uid = uid, head = head, gender = gender, name = name)
}

fun List<PeopleBean>?.getAsUserBeans(): MutableList<UserBean> {
    val list: MutableList<UserBean> = ArrayList()
    if (!this.isNullOrEmpty()){
        this?.forEach {
            list.add(it.getAsUserBean())
        }
    }
    return list
}
