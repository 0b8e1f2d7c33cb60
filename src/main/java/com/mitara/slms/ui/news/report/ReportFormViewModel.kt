/*
 * Holds the ReportFormRepository that ReportFormActivity queries for report data.
 */
package com.mitara.slms.ui.news.report

import app.news.report.repository.ReportFormRepository
import com.mitara.slms.base.vm.BaseViewModel

class ReportFormViewModel : BaseViewModel() {

    val formData = ReportFormRepository()

}
