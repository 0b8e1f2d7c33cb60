/*
 * Binds a ChangeLogRatingStar entry: title and desc go into text views, bottomLien goes to vLien
 * through show, and ratingStar is set from item.rating.
 */
package app.changelog.item

import android.view.View
import app.ui.feedback.binding.BindingItem
import app.image2.show
import com.mitara.slms.R
import com.mitara.slms.bean.ChangeLogRatingStar
import com.mitara.slms.databinding.ItemChangeLogRatingStarBinding
import com.mitara.slms.view.ratingStar.setRating

class RatingStarItemBinder : BindingItem<ItemChangeLogRatingStarBinding, ChangeLogRatingStar>() {
    override fun getLayoutId() = R.layout.item_change_log_rating_star

    override fun ItemChangeLogRatingStarBinding.bindData(
        item: ChangeLogRatingStar,
        position: Int
    ) {
        vLien show item.bottomLien
        tvTitle.text = item.title
        tvScore.text = item.desc
        // The rating is halved before it reaches ratingStar, so a rating of 8 sets 4.
        ratingStar.setRating(item.rating / 2)
    }

    override fun createBinding(itemView: View) = ItemChangeLogRatingStarBinding.bind(itemView)
}
