/*
 * Nothing is inflated until onCreate, which Dialog runs on first show, so the tip and the spinner
 * are set up there.
 */
package com.zennevex.onbodydanisan.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.zennevex.onbodydanisan.databinding.DialogLoadingBinding;
import com.zennevex.onbodydanisan.ui.dialog.base.BaseDialog;

/**
 * Modal wait dialog: a turning mark above the given text. It stays until dismissed.
 */
public class LoadingDialog extends BaseDialog {
    /**
     * A string resource id, not text; setText(int) resolves it, so it must name a string resource.
     */
    private final int tipRes;

    public LoadingDialog(Context context, int tipRes) {
        super(context);
        this.tipRes = tipRes;
        setWidthPercentage(0.6f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvLoadingTip.setText(tipRes);
        // Pivoting at half the view's own size turns the image about its centre; linear timing and
        // endless repeat give one even turn per second until the dialog is dismissed.
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        binding.ivLoadingProgress.startAnimation(rotate);
    }
}
