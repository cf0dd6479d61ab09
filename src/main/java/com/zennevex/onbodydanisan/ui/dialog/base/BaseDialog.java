/*
 * Base Android dialog that removes the title bar, blocks cancelling by the back key or an outside
 * touch, and sizes its window. Subclasses set their content and may call setLayoutParams for size,
 * gravity and animation. Each show() then replaces the window width with a fraction of the screen
 * width taken from widthPercentage.
 */
package com.zennevex.onbodydanisan.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.zennevex.onbodydanisan.R;

public abstract class BaseDialog extends Dialog {
    private Context mContext;
    /**
     * Fraction of the screen width applied in show(); the default 1 gives full width, and 0.8 on a
     * 1080-pixel-wide screen gives 864 pixels.
     */
    private float widthPercentage = 1;

    protected BaseDialog(Context context) {
        // Uses the app's SetDialog style when no style is given.
        this(context, R.style.SetDialog);
    }

    protected BaseDialog(Context context, int styleResId) {
        super(context, styleResId);
        mContext = context;
    }

    protected BaseDialog(Context context, boolean cancelable,
                         DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Non-cancelable, so only code can dismiss the dialog.
        this.setCancelable(false);
    }

    /**
     * 完善布局参数，需要外部设置setContentview之后再调用
     *
     * @param width -1 铺满宽度并从底部弹出
     */
    public void setLayoutParams(int width, int height) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 maps differently per axis: width becomes MATCH_PARENT and height becomes
        // WRAP_CONTENT; other values are taken as pixel sizes.
        lp.width = width == -1 ? WindowManager.LayoutParams.MATCH_PARENT : width;
        lp.height = height == -1 ? WindowManager.LayoutParams.WRAP_CONTENT : height;

        // A full-width dialog is pinned to the bottom of the screen and gets the bottom animation
        // style.
        if (width == -1) {
            lp.gravity = Gravity.BOTTOM;
            window.setWindowAnimations(R.style.AnimBottom);
        }
        window.setAttributes(lp);
    }

    @Override
    public void show() {
        try {
            // The window must be shown first; the width set after it replaces any width given
            // through setLayoutParams.
            super.show();
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null && this.getWindow() != null) {
                DisplayMetrics outMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(outMetrics);
                WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
                layoutParams.width = (int) (outMetrics.widthPixels * widthPercentage);
                this.getWindow().setAttributes(layoutParams);
            }
        } catch (Exception e) {
            // Failures while showing, such as a window token that is no longer valid, are only
            // logged and the dialog stays unshown.
            e.printStackTrace();
        }
    }

    public float getWidthPercentage() {
        return widthPercentage;
    }

    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    public interface OnSettingListener {
        void cancel(int requestCode);

        void toSettings(int requestCode);
    }
}
