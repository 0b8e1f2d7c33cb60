/*
 * Both lists default to null, so either one can be left out.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class ValidManHourBean(
    val data:List<ServiceOrderWorkOrderItem>?=null,
    val backData:List<EndServiceOrderValidManHour>?=null
):Serializable
