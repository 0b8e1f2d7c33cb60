package app.news.home

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.news.home.NewsViewModel

/** Marks the messages of a group (or the one with the id; all when both are null) read. */
class UpdateMessageReadTask(
    private val viewModel: NewsViewModel,
    private val group: String?,
    private val id: String?
) : suspend () -> ApiResponse<Boolean> {
    override suspend fun invoke(): ApiResponse<Boolean> = viewModel.newsRepository.updateMessageRead(group, id)
}
