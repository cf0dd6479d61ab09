/*
 * Builds a two-button dialog on the dialog_set layout with a title, a tip text and an edit field.
 * Subclasses implement onCancel and ok, which the cancel and OK buttons call, and use the
 * protected setters to fill text, colors and visibility after onCreate has run.
 */
package com.zennevex.onbodydanisan.ui.dialog.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zennevex.onbodydanisan.R;

public abstract class SetBaseDialog extends BaseDialog {
    /**
     * These views are assigned in onCreate, so every setter below must run after the dialog is
     * created or it hits a null view.
     */
    TextView tvTitle;
    TextView tvDialogTips;
    Button btnCancel;
    Button btnOk;
    protected Context context;
    protected EditText etDialogTips;

    public SetBaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set);
        tvTitle = findViewById(R.id.ll_main_title);
        tvDialogTips = findViewById(R.id.tv_dialog_tips);
        btnCancel = findViewById(R.id.btn_cancel);
        // Both buttons only delegate to the abstract hooks; dismissing the dialog is left to the
        // subclass.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancel();
            }
        });
        btnOk = findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ok();
            }
        });
        etDialogTips = findViewById(R.id.et_dialog_tips);

        // The title is hidden by default; only the String setTvTitle overloads make it visible
        // again.
        tvTitle.setVisibility(View.GONE);
    }

    // 取消
    protected abstract void onCancel();

    // 确认
    protected abstract void ok();

    // 设置Title
    protected void setTvTitle(String title) {
        setTvTitle(title, -1);
    }

    /**
     * color is a color resource id; any value not above 0, such as the -1 passed by the
     * one-argument overload, keeps the current text color, and the same rule holds for the button
     * setters.
     */
    protected void setTvTitle(String title, int color) {
        tvTitle.setText(title);
        if (color > 0) {
            tvTitle.setTextColor(ContextCompat.getColor(context, color));
        }
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Passing false leaves the current boldness as it is; it does not clear fake bold.
     */
    protected void setTitleBold(boolean bold) {
        if (bold) {
            TextPaint tp = tvTitle.getPaint();
            tp.setFakeBoldText(true);
        }
    }

    protected void setBtnCancelTextColor() {
        // Loads a state-dependent color list, so the cancel text color can follow the button's
        // pressed or enabled state.
        ColorStateList letterColor = context.getResources().getColorStateList(R.drawable.dialog_set_ok_text_color);
        btnCancel.setTextColor(letterColor);
    }

    protected void setTvTitleGone() {
        tvTitle.setVisibility(View.GONE);
    }

    /**
     * Unlike the String overloads, this leaves visibility unchanged, so the title stays hidden
     * unless it was shown before.
     */
    protected void setTvTitle(int strId) {
        tvTitle.setText(strId);
    }

    /**
     * Tip text and edit field are exclusive: each tip setter hides the edit field, and
     * setEtDialogTips hides the tip text.
     */
    protected void setTvDialogTips(int strId) {
        tvDialogTips.setText(strId);
        etDialogTips.setVisibility(View.GONE);
    }

    protected void setTvDialogTips(String tips) {
        tvDialogTips.setText(tips);
        etDialogTips.setVisibility(View.GONE);
    }

    protected void setTvDialogTips(CharSequence tips) {
        tvDialogTips.setText(tips);
        etDialogTips.setVisibility(View.GONE);
    }

    protected void setBtnCancelText(int strId) {
        setBtnCancelText(strId, -1);
    }

    protected void setBtnCancelText(int strId, int color) {
        if (color > 0) {
            btnCancel.setTextColor(ContextCompat.getColor(context, color));
        }
        btnCancel.setText(strId);
    }

    protected void setBtnCancelText(String s, int color) {
        if (color > 0) {
            btnCancel.setTextColor(ContextCompat.getColor(context, color));
        }
        btnCancel.setText(s);
    }

    protected void setBtnOkText(int strId, int color) {
        if (color > 0) {
            btnOk.setTextColor(ContextCompat.getColor(context, color));
        }
        btnOk.setText(strId);
    }

    protected void setBtnOkText(String s, int color) {
        if (color > 0) {
            btnOk.setTextColor(ContextCompat.getColor(context, color));
        }
        btnOk.setText(s);
    }

    protected void setBtnOkText(int strId) {
        setBtnOkText(strId, -1);
    }

    protected void setBtnCancelText(String s) {
        setBtnCancelText(s, -1);
    }

    protected void setBtnOkText(String s) {
        setBtnOkText(s, -1);
    }

    /**
     * The CharSequence overloads set text only and leave the text color untouched.
     */
    protected void setBtnCancelText(CharSequence s) {
        btnCancel.setText(s);
    }

    protected void setBtnOkText(CharSequence s) {
        btnOk.setText(s);
    }

    /**
     * With only one button left, the visible OK button is given the dialog_set_btn_bg background.
     */
    public void setBtnCancelGone() {
        btnCancel.setVisibility(View.GONE);
        btnOk.setBackground(context.getResources().getDrawable(R.drawable.dialog_set_btn_bg));
    }

    protected void setBtnOkGone() {
        btnOk.setVisibility(View.GONE);
        btnCancel.setBackground(context.getResources().getDrawable(R.drawable.dialog_set_btn_bg));
    }

    /**
     * Hides both buttons, leaving no built-in way to trigger onCancel or ok.
     */
    protected void setNoBtn() {
        btnCancel.setVisibility(View.GONE);
        btnOk.setVisibility(View.GONE);
    }

    protected void setEtDialogTips(String content, String hint) {
        etDialogTips.setHint(hint);
        // Empty or null content keeps whatever text the field already has; otherwise the cursor is
        // placed after the last character.
        if (!TextUtils.isEmpty(content)) {
            etDialogTips.setText(content);
            etDialogTips.setSelection(content.length());
        }
        tvDialogTips.setVisibility(View.GONE);
    }
}
