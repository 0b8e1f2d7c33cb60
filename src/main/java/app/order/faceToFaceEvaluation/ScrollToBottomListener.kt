/*
 * Scrolls the evaluation activity's scroll view to the bottom after a signature is saved. Posting
 * to the view's handler delays the scroll until queued layout work has run.
 */
package app.order.faceToFaceEvaluation

import android.view.View
import com.mitara.slms.ui.order.workOrder.evaluate.FaceToFaceEvaluationActivity
import com.mitara.slms.ui.order.workOrder.evaluate.view.SignatureLayout

class ScrollToBottomListener(val outer: FaceToFaceEvaluationActivity.ApiResponseObserver) :
    SignatureLayout.OnSignatureListener {
    override fun onSignatureSaved() {
        val view = outer.activity.bind.scrollView
        view.handler.post {
            outer.activity.bind.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }
}
