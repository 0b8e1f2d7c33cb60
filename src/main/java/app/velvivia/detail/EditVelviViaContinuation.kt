/*
 * Sends the request body map to repository.editVelviVia and returns its untyped result.
 */
package app.velvivia.detail

import com.mitara.slms.ui.knowledgeBase.equipment.vm.VelviViaDetailViewModel

suspend fun VelviViaDetailViewModel.editVelviVia(body: HashMap<String, Any>):
        Any = repository.editVelviVia(body)
