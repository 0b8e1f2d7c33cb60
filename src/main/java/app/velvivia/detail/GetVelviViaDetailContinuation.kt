/*
 * Fetches detail data from repository for the view model's current equipmentName and returns the
 * untyped result.
 */
package app.velvivia.detail

import com.mitara.slms.ui.knowledgeBase.equipment.vm.VelviViaDetailViewModel

suspend fun VelviViaDetailViewModel.getVelviViaDetail(): Any =
    repository.getVelviViaDetail(equipmentName)
