package app.core.module.api.service

import app.order.trip.repository.ApplyForABusinessTripRepository
import com.mitara.slms.bean.ApiResponse

/** A work order's finish under approval: the form's values resubmitted to its approval (updateApproval's PUT). */
suspend fun ApiService.submitFinishWorkOrder(values: Map<String, Any?>): ApiResponse<Any?> = ApplyForABusinessTripRepository().updateApproval(values)
