/*
 * Fetches the report form for the constructor's id through viewModel.formData.
 */
package app.news.report.repository

import com.mitara.slms.ui.news.report.ReportFormViewModel

class ReportFormLoadCoroutine(private val viewModel: ReportFormViewModel, private val id: String) {

    suspend fun load() = viewModel.formData.getReportFormInfo(id)
}
