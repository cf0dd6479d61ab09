/*
 * Shows record items as cards, each with a title, value, unit and state text. The item whose id
 * equals mSelectType gets the theme background and all-white text. Every other item gets a white
 * background, a black title, and a color for value, unit and status that is taken from a per-id
 * color scale indexed by the item's state. setSelectType only stores the new id, so the caller
 * must refresh the list for the highlight to move.
 */
package com.zennevex.onbodydanisan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.entity.ChildItem;
import com.zennevex.onbodydanisan.utils.DataUtils;

import java.util.List;

public class RecordNewAdapter extends RecyclerView.Adapter<RecordNewAdapter.ViewHolder> {

    private List<ChildItem> mList;
    /**
     * Compared against ChildItem ids, not positions; it starts at id 19.
     */
    private int mSelectType = 19;
    private Context mContext;
    private OnItemClickListener mListener;

    public RecordNewAdapter(Context context, List<ChildItem> list, OnItemClickListener listener) {
        this.mList = list;
        this.mListener = listener;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_record_layout, parent, false), mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChildItem childItem = mList.get(position);
        // Here getTitle is used as a string resource id and resolved through getString.
        holder.tv_item_record_title.setText(mContext.getString(childItem.getTitle()));
        holder.tv_item_record_data.setText(childItem.getValue());
        holder.tv_item_record_unit.setText(childItem.getUnit());
        holder.tv_item_record_status.setText(DataUtils.getDataState(mContext, childItem));

        // Visibility is set in both branches so a recycled holder does not keep a hidden unit.
        if (TextUtils.isEmpty(childItem.getUnit())) {
            holder.tv_item_record_unit.setVisibility(View.GONE);
        } else {
            holder.tv_item_record_unit.setVisibility(View.VISIBLE);
        }

        if (mSelectType == childItem.getId()) {
            holder.cl_item_bg.setBackgroundResource(R.drawable.bg_body_type_items_theme_color);
            holder.tv_item_record_title.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.tv_item_record_data.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.tv_item_record_unit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.tv_item_record_status.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.cl_item_bg.setBackgroundResource(R.drawable.bg_body_type_items_white);
            holder.tv_item_record_title.setTextColor(ContextCompat.getColor(mContext, R.color.blackTextColor));
            int lowColor = ContextCompat.getColor(mContext, R.color.lowColor);
            int normalColor = ContextCompat.getColor(mContext, R.color.normalColor);
            int tooHighColor = ContextCompat.getColor(mContext, R.color.tooHighColor);
            int highColor = ContextCompat.getColor(mContext, R.color.highColor);
            int excellentColor = ContextCompat.getColor(mContext, R.color.excellentColor);

            // Four-step scale (low, normal, too high, high) used by ids 10 to 12 and 17 to 19.
            int[] defaultColors = new int[]{
                    lowColor,
                    normalColor,
                    tooHighColor,
                    highColor
            };
            int[] colors;

            int state = childItem.getState();
            // Ids not listed in the switch, such as 8, 9 and 14 to 16, keep 0, which as an ARGB
            // color is fully transparent.
            int textColor = 0;
            switch (childItem.getId()) {
                case 0:
                case 1:
                case 2:
                case 6:
                case 13:
                    // State is clamped into the array's range. For example, state 1 gives
                    // normalColor, state 5 is clamped to 2 (excellentColor), and -1 is clamped to
                    // 0 (lowColor).
                    colors = new int[]{lowColor, normalColor, excellentColor};
                    if (state >= colors.length) {
                        state = colors.length - 1;
                    }
                    if (state < 0) {
                        state = 0;
                    }
                    textColor = colors[state];
                    break;
                case 3:
                    // Two-step scale, so any state of 1 or more gives excellentColor.
                    colors = new int[]{lowColor, excellentColor};
                    if (state >= colors.length) {
                        state = colors.length - 1;
                    }
                    if (state < 0) {
                        state = 0;
                    }
                    textColor = colors[state];
                    break;
                case 4:
                    // This scale starts at normal, so state 0 means normal rather than low.
                    colors = new int[]{normalColor, tooHighColor, highColor};
                    if (state >= colors.length) {
                        state = colors.length - 1;
                    }
                    if (state < 0) {
                        state = 0;
                    }
                    textColor = colors[state];
                    break;
                case 5:
                    // State 3 or more is clamped to 2, which gives tooHighColor.
                    colors = new int[]{lowColor, normalColor, tooHighColor};
                    if (state >= colors.length) {
                        state = colors.length - 1;
                    }
                    if (state < 0) {
                        state = 0;
                    }
                    textColor = colors[state];
                    break;
                case 7:
                    // Id 7 maps states directly without clamping, and any state other than 0 to 2
                    // is shown in gray.
                    switch (state) {
                        case 0:
                            textColor = excellentColor;
                            break;
                        case 1:
                            textColor = normalColor;
                            break;
                        case 2:
                            textColor = tooHighColor;
                            break;
                        default:
                            textColor = ContextCompat.getColor(mContext, R.color.gray);
                            break;
                    }
                    break;
                case 10:
                case 11:
                case 12:
                case 17:
                case 18:
                case 19:
                    // For example, state 7 is clamped to 3, which gives highColor.
                    if (state >= defaultColors.length) {
                        state = defaultColors.length - 1;
                    }
                    if (state < 0) {
                        state = 0;
                    }
                    textColor = defaultColors[state];
                    break;
            }
            // The title keeps the black set above; only value, unit and status take the state
            // color.
            holder.tv_item_record_data.setTextColor(textColor);
            holder.tv_item_record_unit.setTextColor(textColor);
            holder.tv_item_record_status.setTextColor(textColor);
        }
    }

    /**
     * Does not notify the adapter; rows change only when they are rebound.
     */
    public void setSelectType(int selectType) {
        this.mSelectType = selectType;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Static, so it cannot reach adapter fields and receives the listener as a parameter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout cl_item_bg;
        TextView tv_item_record_title, tv_item_record_data, tv_item_record_unit, tv_item_record_status;

        ViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            cl_item_bg = itemView.findViewById(R.id.cl_item_bg);
            tv_item_record_title = itemView.findViewById(R.id.tv_item_record_title);
            tv_item_record_data = itemView.findViewById(R.id.tv_item_record_data);
            tv_item_record_unit = itemView.findViewById(R.id.tv_item_record_unit);
            tv_item_record_status = itemView.findViewById(R.id.tv_item_record_status);
            // With no listener the rows get no click handler at all.
            if (listener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(getLayoutPosition());
                    }
                });
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
