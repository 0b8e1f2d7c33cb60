/*
 * Opens SolutionDetailsActivity from the clicked view's context, passing the captured solution's
 * problemId as the "problemId" extra.
 */
package app.alert.solution.adapter

import android.content.Intent
import android.view.View
import com.mitara.slms.bean.AlertSolution
import com.mitara.slms.ui.news.alert.SolutionDetailsActivity

class SolutionClickListener(val solution: AlertSolution) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(v.context, SolutionDetailsActivity::class.java)
        intent.putExtra("problemId", solution.problemId)
        v.context.startActivity(intent)
    }
}
