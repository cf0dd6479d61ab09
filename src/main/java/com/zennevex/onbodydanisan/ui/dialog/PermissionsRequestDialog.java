package com.zennevex.onbodydanisan.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import com.zennevex.onbodydanisan.ui.dialog.base.SetBaseDialog;

/**
 * Explains why a permission is needed. Cancel reports listener.cancel(requestCode), OK reports
 * listener.toSettings(requestCode).
 */
public class PermissionsRequestDialog extends SetBaseDialog {
    private final OnSettingListener listener;
    private final int requestCode;
    private final boolean cancel;
    /**
     * Not final, because setContent may replace the text before or after the dialog is shown.
     */
    private String content;

    public PermissionsRequestDialog(Context context, String content, OnSettingListener listener,
                                    int requestCode, boolean cancel) {
        super(context);
        this.content = content;
        this.listener = listener;
        // Handed back unchanged to both callbacks, so the caller can tell which request the answer
        // belongs to.
        this.requestCode = requestCode;
        this.cancel = cancel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseDialog makes every dialog non-cancelable; this one follows its argument.
        setCancelable(cancel);
        // Shows the constructor's text, or the latest text given to setContent before the first
        // show.
        setTvDialogTips(content);
    }

    /**
     * Before the dialog is first shown the text is kept for onCreate, whose views do not exist yet.
     */
    public void setContent(String content) {
        this.content = content;
        if (etDialogTips != null) {
            setTvDialogTips(content);
        }
    }

    @Override
    protected void onCancel() {
        // With no listener, neither button reports anything.
        if (listener != null) {
            listener.cancel(requestCode);
        }
    }

    @Override
    protected void ok() {
        if (listener != null) {
            listener.toSettings(requestCode);
        }
    }
}
