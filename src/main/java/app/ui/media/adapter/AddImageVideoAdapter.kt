/*
 * Binds the add-media tile so that taps on its image call itemClick through AddMediaClickListener.
 * The bound AddImageVideo item supplies no data here.
 */
package app.ui.media.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.AddImageVideo
import com.mitara.slms.databinding.ItemAddImageVideoBinding

class AddImageVideoAdapter(val itemClick: () -> Unit) :
    BindingItem<ViewBinding, AddImageVideo>() {

    override fun getLayoutId(): Int
        = R.layout.item_add_image_video

    override fun createBinding(itemView: View): ViewBinding {

        return ItemAddImageVideoBinding.bind(itemView)
    }

    override fun onBindItem(
        binding: ViewBinding,
        item: AddImageVideo,
        position: Int
    ) {

        // The cast holds because createBinding returns only ItemAddImageVideoBinding, and a
        // binding from another layout would throw ClassCastException.
        val viewB = binding as ItemAddImageVideoBinding

        item as AddImageVideo

        viewB.imageView.setOnClickListener(
            AddMediaClickListener(
                this
            )
        )
    }

}
