/*
 * Builds a message dialog whose chained setters only store values in fields. onCreateView puts the
 * texts, colours and click handlers on the inflated layout. onStart then sizes, places and dims
 * the window. Both buttons close the dialog, and only OK then calls the listener.
 */
package com.zennevex.onbodydanisan.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.databinding.DialogHintDataUpDownBinding;
import com.zennevex.onbodydanisan.utils.DensityUtils;

/**
 * Message dialog with a title, a text and the OK button above the cancel button. Set up with the
 * chained setters, then show(FragmentManager). An empty title or button text hides that view; a
 * colour of 0 keeps the layout's colour.
 */
public class HintDataUpDownDialogFragment extends DialogFragment {
    /**
     * The tag under which show(FragmentManager) adds the fragment.
     */
    private static final String TAG = "HintDataUpDownDialogFragment";

    private String title;
    /**
     * Holds a colour resource id, not a colour value; setText looks it up with
     * ContextCompat.getColor.
     */
    private int titleColor;
    private String content;
    private boolean contentCenter;
    private boolean bottom;
    private boolean dimBackground;
    private boolean cancelBlank;
    /**
     * 80% of the screen width unless setWidthPercent is called; e.g. a screen 1080 pixels wide
     * gives a dialog 864 pixels wide.
     */
    private float widthPercent = 0.8f;
    private String cancelText;
    private int cancelColor;
    private String okText;
    private int okColor;
    /**
     * When this is null, OK only closes the dialog.
     */
    private onDialogListener listener;

    public static HintDataUpDownDialogFragment newInstance() {
        return new HintDataUpDownDialogFragment();
    }

    public HintDataUpDownDialogFragment setTitle(String title, int color) {
        this.title = title;
        this.titleColor = color;
        return this;
    }

    /**
     * @param center true centres the text, false starts it at the left
     */
    public HintDataUpDownDialogFragment setContent(String content, boolean center) {
        this.content = content;
        this.contentCenter = center;
        return this;
    }

    /**
     * true shows the dialog at the bottom of the screen, false in the middle.
     */
    public HintDataUpDownDialogFragment setBottom(boolean bottom) {
        this.bottom = bottom;
        return this;
    }

    /**
     * true dims the screen behind the dialog.
     */
    public HintDataUpDownDialogFragment setBackground(boolean dim) {
        this.dimBackground = dim;
        return this;
    }

    /**
     * true closes the dialog on a tap outside it.
     */
    public HintDataUpDownDialogFragment setCancelBlank(boolean cancelBlank) {
        this.cancelBlank = cancelBlank;
        return this;
    }

    /**
     * Width as a share of the screen width, 1.0 for the whole width.
     */
    public HintDataUpDownDialogFragment setWidthPercent(float percent) {
        this.widthPercent = percent;
        return this;
    }

    public HintDataUpDownDialogFragment setCancel(String text, int color) {
        this.cancelText = text;
        this.cancelColor = color;
        return this;
    }

    public HintDataUpDownDialogFragment setOk(String text, int color) {
        this.okText = text;
        this.okColor = color;
        return this;
    }

    public HintDataUpDownDialogFragment setOnDialogListener(onDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The setters must be called before this, because their values are read only when the view is
     * created and the dialog started.
     */
    public void show(FragmentManager manager) {
        show(manager, TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the window's own title, so the layout's title view is the only title.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DialogHintDataUpDownBinding binding = DialogHintDataUpDownBinding.inflate(inflater, container, false);
        setText(binding.tvHintDataTitle, title, titleColor);
        // The text always keeps the layout's colour, since 0 is passed.
        setText(binding.tvHintDataContext, content, 0);
        binding.tvHintDataContext.setGravity(contentCenter ? Gravity.CENTER : Gravity.START);
        setText(binding.tvHintDataCancel, cancelText, cancelColor);
        setText(binding.tvHintDataOk, okText, okColor);
        binding.tvHintDataCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvHintDataOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling the listener, so the dialog is closing when the
                // listener runs.
                dismiss();
                if (listener != null) {
                    listener.tvSucceedListener(v);
                }
            }
        });
        return binding.getRoot();
    }

    private void setText(TextView view, String text, int color) {
        // TextUtils.isEmpty treats null and "" alike, so an unset text hides its view instead of
        // showing it blank.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(text);
        // Resource ids are never 0, so 0 can stand for keeping the colour the layout gives.
        if (color != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), color));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart, so these window settings are applied here,
        // each time the dialog starts.
        getDialog().setCanceledOnTouchOutside(cancelBlank);
        Window window = getDialog().getWindow();
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Pixel width is the screen width times widthPercent, cut to an int; the height follows
        // the content.
        lp.width = (int) (DensityUtils.getScreenWidth(requireContext()) * widthPercent);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = bottom ? Gravity.BOTTOM : Gravity.CENTER;
        if (bottom) {
            // The slide animation is set only for the bottom position, and the centred dialog
            // keeps the default animation.
            lp.windowAnimations = R.style.AnimBottom;
        }
        // Both branches act on the flag, so the dim always matches dimBackground, whatever the
        // window had before.
        if (dimBackground) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The changes to lp take effect only once they are written back here.
        window.setAttributes(lp);
    }

    public interface onDialogListener {
        void tvSucceedListener(View v);
    }
}
