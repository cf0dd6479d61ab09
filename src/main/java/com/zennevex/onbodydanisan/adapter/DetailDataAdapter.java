/*
 * Turns a list of ChildItem entries into detail rows showing the title with its icon on the left,
 * the value, and a state text from DataUtils.getDataState. The adapter keeps the list it was
 * given, and the row count follows that list's size. The item with id 16 shows no state text.
 */
package com.zennevex.onbodydanisan.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.entity.ChildItem;
import com.zennevex.onbodydanisan.utils.DataUtils;

import java.util.ArrayList;

public class DetailDataAdapter extends RecyclerView.Adapter<DetailDataAdapter.DHolder> {

    private ArrayList<ChildItem> list;
    private Context context;
    /**
     * Pixel size of the square icon, read once in the constructor and reused for every row.
     */
    private int iconSize;

    public DetailDataAdapter(Context context,ArrayList<ChildItem> list) {
        this.list = list;
        this.context = context;
        iconSize = context.getResources().getDimensionPixelSize(R.dimen.home_footer_item_icon_size);
    }

    @NonNull
    @Override
    public DHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dateil_data_item_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DHolder holder, int position) {
        ChildItem childItem = list.get(position);
        holder.itemName.setText(childItem.getTitle());

        Drawable drawable = context.getResources().getDrawable(childItem.getIcon());
        // setCompoundDrawables draws the drawable at its own bounds, so they are set here to an
        // iconSize square before it is attached.
        drawable.setBounds(0,0,iconSize,iconSize);
        holder.itemName.
                setCompoundDrawables(drawable,null,null,null);

        holder.itemNumber.setText(childItem.getValue());

        // Visibility is set in both branches because holders are recycled, and a row reused from
        // id 16 would otherwise keep its state text hidden.
        if(childItem.getId() == 16){   //评分
            holder.itemStatus.setVisibility(View.GONE);
        }else {
            holder.itemStatus.setVisibility(View.VISIBLE);
            holder.itemStatus.setText(DataUtils.getDataState(context,childItem));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DHolder extends RecyclerView.ViewHolder {
        TextView itemName;
        TextView itemNumber;
        TextView itemStatus;
        DHolder(@NonNull View itemView) {
            super(itemView);
            itemName = itemView.findViewById(R.id.item_title);
            itemNumber = itemView.findViewById(R.id.project_num);
            itemStatus = itemView.findViewById(R.id.status);
        }
    }
}
