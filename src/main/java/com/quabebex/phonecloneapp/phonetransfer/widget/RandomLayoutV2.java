/*
 * A RelativeLayout that, on every layout pass, computes a square of 90dp centred in its measured
 * size and stores it in bounds, and keeps a live list of P2pPeer entries returned by
 * getSearchDevices plus a centre view reference. Drawing is passed straight to RelativeLayout.
 */
package com.quabebex.phonecloneapp.phonetransfer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment;

import java.util.ArrayList;

import listener.IndexedCallback;
import listener.OnRandomItemClickListenerV2;

public class RandomLayoutV2 extends RelativeLayout {
    public View centerView;
    public Paint paint;
    public int size;
    /**
     * Allocated once in initViews and overwritten in place by each onLayout, so readers see the
     * latest centred square.
     */
    public Rect bounds;
    public final ArrayList<WifiP2pConnectionFragment.Companion.P2pPeer> searchDevices = new ArrayList<>();

    public RandomLayoutV2(Context context) {
        super(context);
        initViews();
    }

    public RandomLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Runs from both constructors, so bounds and size exist before the first onLayout; at density
     * 2.0 the 90dp size becomes 180 pixels.
     */
    public final void initViews() {
        paint = new Paint();
        paint.setStrokeWidth(10);
        paint.setStyle(Paint.Style.FILL);
        bounds = new Rect();
        size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics()); // 90dp转换为像素
    }

    private void getViewCenterCoordinate() {
        int[] location = new int[2];
        getLocationOnScreen(location);

        int[] centerLocation = new int[2];
        centerView.getLocationOnScreen(centerLocation);

        int centerViewWidth = centerView.getWidth();
        int centerViewHeight = centerView.getHeight();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }


    public void setCenterView(View centerView) {
        this.centerView = centerView;
    }


    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Offsets centre the square: measured 1080 by 1920 with size 270 gives left 405, top 825,
        // right 675, bottom 1095; a view smaller than size yields negative offsets.
        int centerX = (getMeasuredWidth() - size) / 2;
        int centerY = (getMeasuredHeight() - size) / 2;
        Rect rect = new Rect(centerX, centerY, centerX + size, centerY + size);
        bounds.set(rect);
    }


    /**
     * Returns the final field itself rather than a copy, so every caller shares the same list.
     */
    public ArrayList<WifiP2pConnectionFragment.Companion.P2pPeer> getSearchDevices() {
        return searchDevices;
    }

    public void setOnRandomItemClickListener(OnRandomItemClickListenerV2 l) {
    }

    public OnRandomItemClickListenerV2 getOnRandomItemClickListener() {
        return null;
    }

    public void setOnRandomItemLongClickListener(IndexedCallback l) {
    }

    public IndexedCallback getOnRandomItemLongClickListener() {
        return null;
    }

    public void setItemClickable(boolean clickable) {
    }

    public void setItemLongClickable(boolean longClickable) {
    }

    public void setConnectState(boolean b) {
    }

    public void setConnect(boolean b) {
    }
}
