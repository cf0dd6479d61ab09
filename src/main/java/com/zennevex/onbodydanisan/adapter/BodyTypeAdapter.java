/*
 * Shows a fixed list of body-type choices, each an image with a label, and highlights the one
 * whose index equals the bodyType given to the constructor. The constructor reads two parallel
 * image arrays (default and selected) and one label array from resources, once. onBindViewHolder
 * then picks, by position, either the selected image with the theme color or the default image
 * with gray. The item count comes from the default image array, so the selected-image and label
 * arrays must be at least as long or binding goes out of bounds.
 */
package com.zennevex.onbodydanisan.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevex.onbodydanisan.R;

public class BodyTypeAdapter extends RecyclerView.Adapter<BodyTypeAdapter.BodyTypeHolder> {

    /**
     * Parallel arrays of drawable ids indexed by position; an entry that is not a resource is
     * stored as -1.
     */
    private int[] defaultImgArr,selectedImgArr;
    private String[] bodyTypeStrArr;
    /**
     * Index of the highlighted item; it is set only in the constructor, and a value outside
     * 0..count-1 leaves every row in the default look.
     */
    private int bodyType;
    private Context context;

    public BodyTypeAdapter(Context context,int bodyType) {
        this.bodyType = bodyType;
        this.context = context;
        TypedArray ta = context.getResources().obtainTypedArray(R.array.report_item_body_type);
        defaultImgArr = new int[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            defaultImgArr[i] = ta.getResourceId(i, -1);
        }
        // The TypedArray is released before the variable is reused for the second array.
        ta.recycle();
        ta = context.getResources().obtainTypedArray(R.array.report_item_selected_body_type);
        selectedImgArr = new int[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            selectedImgArr[i] = ta.getResourceId(i, -1);
        }
        ta.recycle();
        bodyTypeStrArr = context.getResources().getStringArray(R.array.share_body_type);
    }


    @NonNull
    @Override
    public BodyTypeAdapter.BodyTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Read when the holder is created; if the parent has not been laid out yet this is 0 and
        // no minimum height is applied.
        int height = parent.getHeight();
        ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.items_body_type, parent, false);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        // For example, a parent 900 px high gives each row a minimum of 300 px, so about three
        // rows fill the visible area.
        view.setMinHeight(height / 3);
        return new BodyTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BodyTypeAdapter.BodyTypeHolder holder, int position) {
        if (bodyType == position) {
            holder.ivBodyType.setImageResource(selectedImgArr[position]);
            holder.tvBodyType.setTextColor(context.getResources().getColor(R.color.theme_color));   //选中状态颜色
        }
        else{
            holder.ivBodyType.setImageResource(defaultImgArr[position]);
            holder.tvBodyType.setTextColor(context.getResources().getColor(R.color.gray));         //默认颜色
        }
        holder.tvBodyType.setText(bodyTypeStrArr[position]);
    }

    @Override
    public int getItemCount() {
        return defaultImgArr.length;
    }

    class BodyTypeHolder extends RecyclerView.ViewHolder {
        ImageView ivBodyType;
        TextView  tvBodyType;
        BodyTypeHolder(View itemView) {
            super(itemView);
            ivBodyType = itemView.findViewById(R.id.iv_body_type);
            tvBodyType = itemView.findViewById(R.id.tv_body_type);
        }
    }
}
