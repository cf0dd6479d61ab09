/*
 * Shows header items side by side as equal-width cells across the screen. Each cell's width is
 * computed when it is created, from the screen width less the parent's horizontal padding, divided
 * by the item count. Binding shows value, unit and title, and hides the unit when the value is the
 * "no data" string. A click passes the tapped ChildItem to the listener.
 */
package com.zennevex.onbodydanisan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.entity.ChildItem;
import com.zennevex.onbodydanisan.utils.DensityUtils;

import java.util.List;

public class HomeHeadAdapter extends RecyclerView.Adapter<HomeHeadAdapter.HomeHeadHolder> {

    public List<ChildItem> homeHeadItems;
    public OnHeaderClickListener listener;
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder, so binding relies on a holder having
     * been created first.
     */
    private Context context;

    public HomeHeadAdapter(List<ChildItem> homeHeadItems, OnHeaderClickListener listener) {
        this.homeHeadItems = homeHeadItems;
        this.listener = listener;
    }

    @NonNull
    @Override
    public HomeHeadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_home_head,parent,false);
        // For example, a 1080 px screen with 20 px padding on each side and 3 items gives (1080 -
        // 40 - 2) / 3 = 346 px per cell. This uses the screen width, not the parent's measured
        // width.
        int itemWidth = (DensityUtils.getScreenWidth(context) - parent.getPaddingLeft() - parent.getPaddingRight() - 2) / getItemCount();
        view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return new HomeHeadHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHeadHolder holder, int position) {
        ChildItem headItem = homeHeadItems.get(position);
        holder.tvHomeHeadItemData.setText(headItem.getValue());
        holder.tvHomeHeadItemUnit.setText(headItem.getUnit());
        // Visibility is set on every bind, so recycled holders follow the current item.
        holder.tvHomeHeadItemUnit.setVisibility(TextUtils.equals(headItem.getValue(), context.getString(R.string.zanwu)) ? View.GONE : View.VISIBLE);
        holder.tvHomeHeadItemState.setText(headItem.getTitle());
    }

    @Override
    public int getItemCount() {
        return homeHeadItems.size();
    }

    public interface OnHeaderClickListener{
        public void onHeaderClick(ChildItem item);
    }

    class HomeHeadHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after super(itemView), so itemView is already set when these
         * lookups happen.
         */
        TextView tvHomeHeadItemData  = itemView.findViewById(R.id.tv_home_head_item_data);
        TextView tvHomeHeadItemUnit  = itemView.findViewById(R.id.tv_home_head_item_unit);
        TextView tvHomeHeadItemState = itemView.findViewById(R.id.tv_home_head_item_state);

        HomeHeadHolder(View itemView){
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("bahri", "click HomeHeadHolder");
                    // The listener from the constructor is called without a null check, so it is
                    // expected to be non-null.
                    listener.onHeaderClick(homeHeadItems.get(getLayoutPosition()));
                }
            });
        }
    }
}
