/*
 * Routes clicks on an image or video row to one of two adapter callbacks. Each call passes a view
 * taken from the row binding, the file bean and the stored position. Kind 0 calls getItemClick
 * with the binding's main imageView. Kind 1 calls getDeleteClick with the ivDelete view. Any other
 * kind throws.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import app.ui.media.adapter.ImageVideoAdapter;
import com.mitara.slms.bean.FileBean;
import com.mitara.slms.databinding.ItemImageVideoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FileItemClickListener implements View.OnClickListener {
    // 0: item click, 1: delete click
    public final int kind;
    public final int position;
    public final Object this$0;
    public final Object binding;
    public final Object $file;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // The clicked view itself is never passed on. The delete callback always gets ivDelete
            // from the binding.
            Function3<ImageView, FileBean, Integer, Unit> deleteClick = ((ImageVideoAdapter) this.this$0).getDeleteClick();
            ImageView imageView = ((ItemImageVideoBinding) this.binding).ivDelete;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivDelete");
            deleteClick.invoke(imageView, (FileBean) this.$file, this.position);
        } else {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            Function3<ImageView, FileBean, Integer, Unit> itemClick = ((ImageVideoAdapter) this.this$0).getItemClick();
            // Even when the whole row was clicked, the callback receives the binding's imageView
            // rather than the clicked view.
            ImageView imageView2 = ((ItemImageVideoBinding) this.binding).imageView;
            Intrinsics.checkNotNullExpressionValue(imageView2, "imageView");
            itemClick.invoke(imageView2, (FileBean) this.$file, this.position);
        }
    }

    /**
     * The binding must belong to the same row as the file, because the views it supplies are
     * handed to the callbacks together with that file.
     */
    public FileItemClickListener(final int i, final int i2, final Object adapter, final Object binding, final Object file) {
        this.kind = i;
        this.position = i2;
        this.this$0 = adapter;
        this.binding = binding;
        this.$file = file;
    }
}
