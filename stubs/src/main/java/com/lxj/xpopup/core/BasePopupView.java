package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Stand-in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup, which no registry serves),
 * written from the app's popups and their callers: a view laid over the activity's window. On the
 * first show it inflates the popup's layout (getImplLayoutId) into its content and calls onCreate;
 * show adds it to the window's decor view, dismiss removes it. While shown it takes the back key
 * (dismissing when PopupInfo.a allows) and, unless touches pass through, a touch outside the
 * content (dismissing when PopupInfo.b allows).
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();

    private FrameLayout popupContentView;
    private View popupImplView;
    private boolean shown;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    /** Width of the content in pixels; 0 leaves it to getContentWidth. */
    protected int getPopupWidth() {
        return popupInfo.f;
    }

    /** Height of the content in pixels; 0: its own height. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Widest the content may be, in pixels; 0: no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Width of the content when getPopupWidth gives none. */
    protected int getContentWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Height of the content when getPopupHeight gives none. */
    protected int getContentHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Where the content sits over the window. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    /** The popup's own view, put into its content on the first show. */
    protected View createImplView(ViewGroup container) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public boolean isShow() {
        return shown;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (shown || activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupContentView == null) {
            createContent();
        }
        if (popupInfo.g != null) {
            popupInfo.g.beforeShow();
        }
        setBackgroundColor(popupInfo.h ? 0x80000000 : Color.TRANSPARENT);
        if (popupInfo.i) {
            setOnClickListener(null);
            setClickable(false);
        } else {
            setOnClickListener(v -> {
                if (popupInfo.b) {
                    dismiss();
                }
            });
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        shown = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    boolean handled = popupInfo.g != null && popupInfo.g.onBackPress();
                    if (!handled && popupInfo.a) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        animateIn();
        if (popupInfo.g != null) {
            popupInfo.g.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!shown) {
            return;
        }
        if (popupInfo.g != null) {
            popupInfo.g.beforeDismiss(this);
        }
        shown = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (popupInfo.g != null) {
            popupInfo.g.onDismiss(this);
        }
    }

    /** Dismisses the popup, then runs the action. */
    public void dismissWith(Runnable afterDismiss) {
        dismiss();
        if (afterDismiss != null) {
            afterDismiss.run();
        }
    }

    private void createContent() {
        popupContentView = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int maxWidth = getMaxWidth();
                if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        popupContentView.setClickable(true);
        popupImplView = createImplView(popupContentView);
        popupContentView.addView(popupImplView);
        int width = getPopupWidth() > 0 ? getPopupWidth() : getContentWidth();
        int height = getPopupHeight() > 0 ? getPopupHeight() : getContentHeight();
        addView(popupContentView, new LayoutParams(width, height, getContentGravity()));
        onCreate();
        if (popupInfo.g != null) {
            popupInfo.g.onCreated(this);
        }
    }

    private void animateIn() {
        PopupAnimation animation = popupInfo.e;
        if (animation == null) {
            return;
        }
        View content = popupContentView;
        content.setAlpha(0f);
        if (animation == PopupAnimation.ScaleAlphaFromCenter) {
            content.setScaleX(0.85f);
            content.setScaleY(0.85f);
        } else {
            content.setTranslationY(-getResources().getDisplayMetrics().heightPixels / 4f);
        }
        content.animate().alpha(1f).scaleX(1f).scaleY(1f).translationY(0f).setDuration(200L).start();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
