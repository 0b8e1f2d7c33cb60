/*
 * Deletes the model's current opportunity through its repository, sending a one-element id array.
 */
package app.melsatro.details.handlers

import com.mitara.slms.ui.melsaTro.details.MelsaTroDetailsViewModel

suspend fun deleteBusinessCoroutine(model: MelsaTroDetailsViewModel) =
    model.repository.deleteMelsaTro(
        arrayOf(
            model.opportunityId.orEmpty()
        )
    )
