// Stand-in for XPopup's com.lxj.xpopup.core.ImageViewerPopupView (library not on Maven Central),
// written from the app's calls: urls are the images, position the current one, isInfinite whether
// paging wraps round, tv_pager_indicator and tv_save the indicator and save views;
// onViewerShow() a hook run on show, save() the save action, setSrcView(view, position) sets the
// source view, addOrUpdateSnapshot() refreshes from it. Images are shown in one plain ImageView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    public List<Object> urls = new ArrayList<>();
    public int position;
    public boolean isInfinite;
    public TextView tv_pager_indicator;
    public TextView tv_save;
    public ImageView srcView;

    private final ImageView imageView;

    public ImageViewerPopupView(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        tv_pager_indicator = new TextView(context);
        tv_save = new TextView(context);
        tv_save.setOnClickListener(v -> save());
        bar.addView(tv_pager_indicator);
        bar.addView(tv_save);
        imageView = new ImageView(context);
        addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    protected void onShow() {
        onViewerShow();
        addOrUpdateSnapshot();
    }

    protected void onViewerShow() {
    }

    protected void save() {
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public void addOrUpdateSnapshot() {
        if (srcView != null) {
            imageView.setImageDrawable(srcView.getDrawable());
        }
        int size = urls.size();
        tv_pager_indicator.setText(size == 0 ? "" : ((isInfinite ? position % size : position) + 1) + "/" + size);
    }
}
