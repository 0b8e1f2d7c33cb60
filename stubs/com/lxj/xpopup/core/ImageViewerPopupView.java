// Stand-in for XPopup's com.lxj.xpopup.core.ImageViewerPopupView (library not on Maven Central),
// with the obfuscated member names the app's callers use: Oooo00O = the image URLs, Oooo0O0 = the
// current position, OoooO = whether paging wraps round, OooOoo and OooOooO = the indicator and
// save views; Oooo00O() a hook run on show, Oooo0o() the save action, Oooo0oO(view, position)
// sets the source view, Oooo0o0() refreshes from it. Images are shown in one plain ImageView.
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
    public List<Object> Oooo00O = new ArrayList<>();
    public int Oooo0O0;
    public boolean OoooO;
    public TextView OooOoo;
    public TextView OooOooO;
    public ImageView srcView;

    private final ImageView imageView;

    public ImageViewerPopupView(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        OooOoo = new TextView(context);
        OooOooO = new TextView(context);
        OooOooO.setOnClickListener(v -> Oooo0o());
        bar.addView(OooOoo);
        bar.addView(OooOooO);
        imageView = new ImageView(context);
        addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    protected void onShow() {
        Oooo00O();
        Oooo0o0();
    }

    protected void Oooo00O() {
    }

    protected void Oooo0o() {
    }

    public ImageViewerPopupView Oooo0oO(ImageView srcView, int position) {
        this.srcView = srcView;
        this.Oooo0O0 = position;
        return this;
    }

    public void Oooo0o0() {
        if (srcView != null) {
            imageView.setImageDrawable(srcView.getDrawable());
        }
        int size = Oooo00O.size();
        OooOoo.setText(size == 0 ? "" : ((OoooO ? Oooo0O0 % size : Oooo0O0) + 1) + "/" + size);
    }
}
