package app.order.faceToFaceEvaluation

import com.mitara.slms.ui.order.workOrder.evaluate.FaceToFaceEvaluationActivity

/** The face-to-face evaluation screen, as EvaluateResultObserver reaches it once the evaluation is sent. */
class FilterPresenter(val activity: FaceToFaceEvaluationActivity)
