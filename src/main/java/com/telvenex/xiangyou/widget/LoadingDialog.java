/*
 * Shows a fixed-size, centered loading indicator whose layout and views are looked up by resource
 * name through ReflectResource. onCreate inflates the layout and starts the frame animation found
 * as the image's background. show() sizes the window and restarts the animation, and dismiss()
 * stops it. setMessage relies on the views found in onCreate.
 */
package com.telvenex.xiangyou.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvenex.xiangyou.base.BaseDialog;
import com.telvenex.xiangyou.resource.ReflectResource;
import com.telvenex.xiangyou.utils.ScreenUtil;

/**
 * 加载动画dialog
 */
public class LoadingDialog extends BaseDialog{
    /**
     * Width and height are given in the units ScreenUtil.dip2px takes; show() converts them for
     * the window.
     */
    private final int DEFAULT_WIDTH = 260;
    private final int DEFAULT_HEIGHT = 80;
    private Context mContext;
    private TextView mTvHint;
    private ImageView mImageLoading;
    AnimationDrawable mLoadAnim;

    private View contentView;

    public LoadingDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = ReflectResource.getInstance(mContext).getLayoutView("game_sdk_dialog_loading");
        setContentView(contentView);
        initView();
        // The back key cancels the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        mTvHint = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView,"loading_tv_hint");
        mImageLoading = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(contentView,"loading_img");
        // The layout's image must have an AnimationDrawable background, or this cast fails.
        mLoadAnim= (AnimationDrawable) mImageLoading.getBackground();
        mLoadAnim.start();
    }

    @Override
    public void setMessage(CharSequence message) {
        mTvHint.setText(message);
    }
    public void setMessage(int resId){
        mTvHint.setText(resId);
    }

    /**
     * Size and gravity are set after super.show(), once the window has been created by the show.
     * The animation, stopped by dismiss(), starts again on each show.
     */
    @Override
    public void show() {
        super.show();
        mLoadAnim.start();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtil.dip2px(mContext,DEFAULT_WIDTH);
        params.height = ScreenUtil.dip2px(mContext,DEFAULT_HEIGHT);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // mLoadAnim stays null if dismiss runs before onCreate has run.
        if (mLoadAnim!=null){
            mLoadAnim.stop();
        }
    }
}
