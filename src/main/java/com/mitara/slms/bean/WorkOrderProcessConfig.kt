/*
 * Serializable, read-only flags that switch work order features such as sign-in/out, service
 * timing, service steps and track recording.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class WorkOrderProcessConfig(
    val finish_task_and_stop_timing: Boolean,
    val record_when_service_timing: Boolean,
    val record_when_sign_in_or_out: Boolean,
    val service_step: Boolean,
    val service_step_list: List<Any>,
    val service_timing: Boolean,
    val sign_in_accross_day: Boolean,
    val sign_in_or_out: Boolean,
    val work_order_track_record: Boolean,
) : Serializable
