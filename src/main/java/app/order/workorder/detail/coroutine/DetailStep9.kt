package app.order.workorder.detail.coroutine

class DetailStep9(private val repository: WorkOrderDetailRepository) {
    /**
     * No work order id is passed, so the templates request is the same for every order.
     */
    suspend operator fun invoke(): Result<List<Template>> {
        return repository.getTemplates()
    }

}
