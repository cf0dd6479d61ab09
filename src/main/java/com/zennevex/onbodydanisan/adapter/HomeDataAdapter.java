/*
 * Shows the home-screen data items followed by one extra footer row of tip text. getItemViewType
 * maps each position to a layout: id 16 gets a score layout (type 1), other items the standard
 * layout (type 0), and the position after the last item a plain TextView (type 2). That TextView
 * has none of the holder's child ids, so the holder fields can be null and binding checks each one
 * first. A click reports the layout position to the listener and then to MainActivity's
 * toAnalysisData.
 */
package com.zennevex.onbodydanisan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevex.onbodydanisan.MainActivity;
import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.entity.ChildItem;
import com.zennevex.onbodydanisan.utils.DataUtils;

import java.util.List;

public class HomeDataAdapter extends RecyclerView.Adapter<HomeDataAdapter.HomeDataHolder> {

    private List<ChildItem> mList;
    private OnItemClickListener listener;
    private Context context;
    /**
     * Localized "no data" text; a value equal to it is shown without its unit appended.
     */
    private String mNoData;

    public HomeDataAdapter(Context context, List<ChildItem> list, OnItemClickListener listener){
        this.mList = list;
        this.listener = listener;
        this.context = context;
        mNoData = context.getString(R.string.zanwu);
    }

    @NonNull
    @Override
    public HomeDataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The field is replaced by the parent's context, which binding and the click handler then
        // use.
        context = parent.getContext();
        // This placeholder is what gets returned if inflation throws, so a holder is still
        // produced.
        View view = new View(context);
        try{
            TextView presentationView = null;
            if (viewType == 1) {
                view = LayoutInflater.from(context).inflate(R.layout.item_home_footer_child_score, parent, false);
            } else if (viewType == 2) {
                presentationView = new TextView(context);
                LinearLayout.LayoutParams presentationLp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are raw pixels, not dp.
                presentationLp.setMargins(20, 20, 20, 50);
                presentationView.setLayoutParams(presentationLp);
                presentationView.setText(R.string.home_bottom_tips);
                view = presentationView;
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.item_home_footer_child, parent, false);
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.d("bahri", "getMessage: "+e.getMessage());
        }

        return new HomeDataHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeDataHolder holder, int position) {
        // The footer position equals the list size, so it is skipped here and keeps its static tip
        // text.
        if (mList.size() > position) {
            ChildItem childItem = mList.get(position);

            if (holder.ivParamsType != null) {
                holder.ivParamsType.setImageResource(childItem.getIcon());
            }
            // The score item (id 16) puts value plus unit into the state view, since its layout
            // uses that view for the number.
            if (childItem.getId() == 16) {
                if (holder.tvParamsState != null) {
                    // For example, value "72" with unit "kg" becomes "72kg"; a value equal to
                    // mNoData is shown alone.
                    String value = TextUtils.equals(childItem.getValue(), mNoData) ? childItem.getValue() : childItem.getValue() + childItem.getUnit();
                    holder.tvParamsState.setText(value);
                }
            } else if (childItem.getId() == 15) {
                if (holder.tvParamsValue != null) {
                    holder.tvParamsValue.setText(DataUtils.getDataState(context, childItem));
                }
                if (holder.tvParamsState != null) {
                    holder.tvParamsState.setText("");
                }
            } else {
                if (holder.tvParamsState != null) {
                    holder.tvParamsState.setText(DataUtils.getDataState(context, childItem));
                }
                if (holder.tvParamsValue != null) {
                    String value = TextUtils.equals(childItem.getValue(), mNoData) ? childItem.getValue() : childItem.getValue() + childItem.getUnit();
                    holder.tvParamsValue.setText(value);
                }
            }
            if (holder.tvParamsType != null) {
                holder.tvParamsType.setText(childItem.getTitle());
            }
        }
    }

    @Override
    public int getItemCount() {
        // One more than the list size, for the footer tip row.
        return mList.size() + 1;
    }

    public interface OnItemClickListener{
         void onItemClick(int position);
    }

    @Override
    public int getItemViewType(int position) {
        if (mList.size() > position) {
            if (mList.get(position).getId() == 16) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return 2;
        }
    }

    class HomeDataHolder extends RecyclerView.ViewHolder {
        ImageView ivParamsType;
        TextView tvParamsType,tvParamsValue,tvParamsState;
        public HomeDataHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            ivParamsType = itemView.findViewById(R.id.iv_params_type);
            tvParamsType = itemView.findViewById(R.id.tv_params_type);
            tvParamsValue = itemView.findViewById(R.id.tv_params_value);
            tvParamsState = itemView.findViewById(R.id.tv_params_state);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toAnalysisData call also depends on the listener being non-null. A click
                    // on the footer passes a position equal to the list size.
                    if(listener != null){
                        listener.onItemClick(getLayoutPosition());
                        MainActivity.getInstance().toAnalysisData(context, getLayoutPosition());
                    }
                }
            });
        }
    }
}
