/*
 * Opens the detail activity for one problem when its card is clicked. It passes the problem id as
 * the problemId extra and starts from the clicked view's context.
 */
package app.ui.knowledgebase.commonproblem.item

import android.content.Intent
import android.view.View
import com.mitara.slms.bean.CommonProblemBean
import com.mitara.slms.ui.knowledgeBase.common.CommonProblemDetailActivity

class OpenProblemDetailClickListener(
    private val bean: CommonProblemBean
) : View.OnClickListener {

    override fun onClick(v: View) {
        val intent = Intent(v.context, CommonProblemDetailActivity::class.java)
        intent.putExtra("problemId", bean.problemId)
        v.context.startActivity(intent)
    }
}
