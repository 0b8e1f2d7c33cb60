/*
 * A stateless function object that returns a CommonProblemModel's modelNo unchanged, or null.
 */
package deeplink.callbacks

import com.mitara.slms.bean.CommonProblemModel

/**
 * 从 [CommonProblemModel] 中提取 modelNo。
 */
object ModelNoExtractor : (CommonProblemModel) -> String? {
    override fun invoke(model: CommonProblemModel): String? {
        return model.modelNo
    }
}
