package app.file.equipment

/**
 * Runs deleteEquipment each time it is invoked; holds no other state.
 */
class EquipmentDeleteAction(
    private val deleteEquipment: () -> Unit
) : () -> Unit {
    override fun invoke() {
        deleteEquipment()
    }
}
