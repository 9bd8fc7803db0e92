/*
 * A RelativeLayout that keeps a list of P2pPeer entries, handed out live by getSearchDevices, and
 * a centre view reference set through setCenterView. Drawing and layout are passed straight to
 * RelativeLayout, and a fill paint with stroke width 10 is prepared once when the view is built.
 */
package com.quabebex.phonecloneapp.phonetransfer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment;

import java.util.ArrayList;
import java.util.Random;

import listener.IndexedCallback;
import listener.OnRandomItemClickListenerV2;

public class RandomLayout extends RelativeLayout {
    public View centerView;
    public Paint paint;
    /**
     * Final and created with the layout, so the reference never changes and every holder of it
     * sees the same contents.
     */
    public final ArrayList<WifiP2pConnectionFragment.Companion.P2pPeer> searchDevices = new ArrayList<>();
    private ArrayList mAlphaImgViews = new ArrayList<>();
    private ArrayList mRandomLayoutParams = new ArrayList();
    private ArrayList mRandomXY = new ArrayList();
    private Random random = new Random();

    public RandomLayout(Context context) {
        super(context);
        initPaint();
    }

    public RandomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    /**
     * Called from both constructors, so paint exists whether the layout is inflated from XML or
     * built in code.
     */
    public final void initPaint() {
        paint = new Paint();
        paint.setStrokeWidth(10);
        paint.setStyle(Paint.Style.FILL);

        // 创建一个主线程的Handler
        Handler mainHandler = new Handler(Looper.getMainLooper());

    }

    /**
     * Needs setCenterView to have been called first; with centerView null the screen-position
     * lookup throws a NullPointerException.
     */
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



    /**
     * Only stores the reference; no redraw or relayout is requested.
     */
    public void setCenterView(View centerView) {
        this.centerView = centerView;
    }

    public void setConnectState(boolean isConnect) {
    }

    public void setConnect(boolean connect) {
    }


    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }


    /**
     * Returns the field itself, not a copy, so changes made through the result affect this
     * layout's list.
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


}
