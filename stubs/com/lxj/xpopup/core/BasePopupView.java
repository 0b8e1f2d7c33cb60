// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (library not on Maven Central), written
// from the app's calls and overrides. A popup is a full-window FrameLayout: show() inflates
// getImplLayoutId() once into a content box, then adds the popup to the activity's decor view;
// dismiss() removes it. A touch outside the box or a back press dismisses it when PopupInfo
// allows. It is its own LifecycleOwner (created, resumed while shown, destroyed on destroy).
// initViews() runs once after the layout is inflated, beforeDismiss() at the start of dismiss().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    /** Run after the popup has been dismissed (two names the app's callers use). */
    public Runnable onDismissListener;
    public Runnable dismissWithRunnable;

    private final LifecycleRegistry lifecycleRegistry;
    private ContentBox contentBox;
    private View implView;
    private boolean created;
    private boolean showing;
    private boolean destroyed;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        popupInfo = new PopupInfo();
        lifecycleRegistry = new LifecycleRegistry(this);
        setOnClickListener(v -> {
            if (Boolean.TRUE.equals(info().isDismissOnTouchOutside)) {
                dismiss();
            }
        });
    }

    PopupInfo info() {
        return popupInfo;
    }

    void setPopupInfo(PopupInfo info) {
        popupInfo = info;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Called once, after the layout is inflated and before initViews() and onCreate(). */
    protected void initPopupContent() {
    }

    protected void initViews() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** The content shown when getImplLayoutId() is 0: LoadingPopupView's spinner, else none. */
    private View createDefaultContent() {
        if (this instanceof com.lxj.xpopup.impl.LoadingPopupView) {
            return ((com.lxj.xpopup.impl.LoadingPopupView) this).defaultContent();
        }
        return null;
    }

    /** Where the content box sits in the window, and its default size. */
    FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getContentView() {
        return implView;
    }

    public ViewGroup getPopupContentView() {
        return contentBox;
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    private void create() {
        if (created) {
            return;
        }
        created = true;
        contentBox = new ContentBox(getContext());
        contentBox.setClickable(true);
        int layoutId = getImplLayoutId();
        View content = layoutId != 0
                ? LayoutInflater.from(getContext()).inflate(layoutId, contentBox, false)
                : createDefaultContent();
        if (content != null) {
            contentBox.addView(content);
        }
        implView = content;
        FrameLayout.LayoutParams lp = contentLayoutParams();
        if (getPopupWidth() > 0) {
            lp.width = getPopupWidth();
        }
        if (getPopupHeight() > 0) {
            lp.height = getPopupHeight();
        }
        addView(contentBox, lp);
        ViewTreeLifecycleOwner.set(this, this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        initPopupContent();
        initViews();
        onCreate();
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * This stub shows the popup at once, with no show animation, so onShow() and
     * popupCallback.onShow run before show() returns; XPopup runs them only after its show
     * animation ends.
     */
    public BasePopupView show() {
        if (showing || destroyed) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        create();
        setBackgroundColor(info().shadow() ? Color.argb(0x7f, 0, 0, 0) : Color.TRANSPARENT);
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        ViewGroup host = (ViewGroup) activity.getWindow().getDecorView();
        host.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (Boolean.TRUE.equals(info().isDismissOnBackPressed)) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        onShow();
        if (info().popupCallback != null) {
            info().popupCallback.onShow(this);
        }
        return this;
    }

    /**
     * This stub removes the popup at once, with no dismiss animation, so onDismiss(),
     * popupCallback.onDismiss, the runnables and destroy() all run before dismiss() returns;
     * XPopup runs them after its dismiss animation.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        beforeDismiss();
        onDismiss();
        if (info().popupCallback != null) {
            info().popupCallback.onDismiss(this);
        }
        for (Runnable after : new Runnable[]{onDismissListener, dismissWithRunnable}) {
            if (after != null) {
                after.run();
            }
        }
        if (info().destroyOnDismiss()) {
            destroy();
        }
    }

    public void dismissWith() {
        dismiss();
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    public void destroy() {
        if (destroyed) {
            return;
        }
        if (showing) {
            dismiss();
        }
        destroyed = true;
        if (created) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }
        onDestroy();
    }

    /** The content box: keeps within getMaxWidth() and getMaxHeight() when they are set. */
    private final class ContentBox extends FrameLayout {
        ContentBox(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxW = BasePopupView.this.getMaxWidth();
            int maxH = BasePopupView.this.getMaxHeight();
            if (maxW > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxW) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxW, MeasureSpec.getMode(widthMeasureSpec));
            }
            if (maxH > 0 && MeasureSpec.getSize(heightMeasureSpec) > maxH) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxH, MeasureSpec.getMode(heightMeasureSpec));
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
