package com.zennevex.onbodydanisan.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.databinding.DialogSetPhotoBinding;
import com.zennevex.onbodydanisan.ui.dialog.base.BaseDialog;

/**
 * Bottom sheet for the profile photo: take a photo, choose one from the gallery, or cancel. Each
 * choice closes the sheet first.
 */
public class SetPhotoDialog extends BaseDialog implements View.OnClickListener {
    private final OnSetPhotoListener listener;

    public SetPhotoDialog(Context context, OnSetPhotoListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogSetPhotoBinding binding = DialogSetPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Full width at the bottom of the screen, sliding in.
        setLayoutParams(-1, -1);
        binding.tvTakePhoto.setOnClickListener(this);
        binding.tvChoosePhoto.setOnClickListener(this);
        binding.tvSetPhotoCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The sheet is dismissed before the listener runs, so it is already gone when the camera
        // or gallery screen opens.
        dismiss();
        if (v.getId() == R.id.tv_take_photo) {
            // The listener is not null-checked here, so the constructor must be given one.
            listener.onTakePhoto();
        } else if (v.getId() == R.id.tv_choose_photo) {
            // The cancel row matches neither id, so it only closes the sheet.
            listener.onChoosePhoto();
        }
    }

    public interface OnSetPhotoListener {
        void onChoosePhoto();

        void onTakePhoto();
    }
}
