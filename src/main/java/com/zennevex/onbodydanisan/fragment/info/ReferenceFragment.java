/*
 * Shows a reference table: a list of month labels from a string array, plus two text views showing
 * the matching entries of two parallel arrays for the picked row. The picked row is kept in
 * selection, which onItemClick sets and onResume applies again, so the check mark and both values
 * come back whenever the fragment resumes.
 */
package com.zennevex.onbodydanisan.fragment.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zennevex.onbodydanisan.R;
import zalvotia.net.cn.iweightlibrary.utils.L;

public class ReferenceFragment extends Fragment implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG ="TagReferenceFragment";
    View rootView;
    ListView lv_canzhao;
    /**
     * Placeholders only: onCreateView replaces all three arrays with resource arrays, and only
     * those lengths matter.
     */
    String[] month = new String[12];
    String[] nanyin = new String[12];
    String[] nvyin = new String[12];
    TextView tv_canzhao_nanyin_data;
    TextView tv_canzhao_nvyin_data;

    /**
     * Starts at 0, so the first row and its two values show before any click; this needs every
     * array to have at least one entry.
     */
    private int selection = 0;// 列表选中的行

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        L.i(TAG,".onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.i(TAG,".onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        L.i(TAG,".onCreateView");
        rootView = inflater.inflate(R.layout.fragment_canzhao, null);
        // nanyin and nvyin are indexed by the month list's row position, so both need at least as
        // many entries as canzhao_month, or clicking a late row throws
        // ArrayIndexOutOfBoundsException.
        month = getResources().getStringArray(R.array.canzhao_month);
        nanyin = getResources().getStringArray(R.array.canzhao_nanyin);
        nvyin = getResources().getStringArray(R.array.canzhao_nvyin);
        // Must run after the arrays are loaded, because the adapter set here reads month.length
        // when the list first asks for rows.
        initViewsId();
        return rootView;
    }

    private void initViewsId(){
        lv_canzhao = (ListView)rootView.findViewById(R.id.lv_canzhao);
        tv_canzhao_nanyin_data = (TextView)rootView.findViewById(R.id.tv_canzhao_nanyin_data);
        tv_canzhao_nvyin_data = (TextView)rootView.findViewById(R.id.tv_canzhao_nvyin_data);
        lv_canzhao.setAdapter(new MyBaseAdapter());// 设置列表适配器
        lv_canzhao.setOnItemClickListener(this);// 设置列表的item点击监听器

    }

    @Override
    public void onResume() {
        L.i(TAG,".onResume");
        super.onResume();
        // setItemChecked has a visible effect only when the list's choice mode is single or
        // multiple; this class does not set the mode.
        lv_canzhao.setItemChecked(selection, true);// 设置第n行为默认选中行
        lv_canzhao.setSelection(selection);// 设置焦点行
        tv_canzhao_nanyin_data.setText(nanyin[selection]);// 默认行男人平均阈值
        tv_canzhao_nvyin_data.setText(nvyin[selection]);// 默认行女人平均阈值
    }

    @Override
    public void onDestroy() {
        L.i(TAG,".onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        L.i(TAG,".onDetach");
        super.onDetach();
    }

    @Override
    public void onPause() {
        L.i(TAG,".onPause");
        super.onPause();
    }

    @Override
    public void onStop() {
        L.i(TAG,".onStop");
        super.onStop();
    }
    /**
     * 条目被选中
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int selectedItem,
                               long id) {
        L.i(TAG,"onItemSelected.position="+selectedItem);
        L.i(TAG,"onItemSelected.id="+id);

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    private class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return month.length;// item条目的总数
        }

        @Override
        public Object getItem(int position) {
            return month[position];// 返回item条目的内容
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // A view is inflated only when there is none to recycle; a recycled row carries its
            // ViewHolder in its tag, so findViewById runs once per row view rather than on every
            // bind.
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.canzhao_list_item, null);
                // findViewById只能以当前的view作为父类， 去找到他的子view
                holder.tv_month = (TextView) convertView
                        .findViewById(R.id.tv_canzhao_item);
                convertView.setTag(holder);// 将holder存储到convertView中
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_month.setText(month[position]); // 设置月份

            return convertView;
        }

        private class ViewHolder {
            TextView tv_month;
        }
    }

    /**
     * 条目被点击
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position,
                            long id) {
        L.i(TAG,"onItemClick.position="+position);
        L.i(TAG,"onItemClick.id="+id);

        lv_canzhao.setItemChecked(position, true);// 点击哪一行，position就是第n行。设置点击行为选中行
        lv_canzhao.setSelection(position);// 设置焦点选中行
        // Kept so that onResume can restore this row: clicking row 3 sets selection to 3, and
        // after a pause both text views show nanyin[3] and nvyin[3] again.
        selection = position;// 当前的行
        tv_canzhao_nanyin_data.setText(nanyin[position]);// 点击选中男人平均阈值
        tv_canzhao_nvyin_data.setText(nvyin[selection]);// 点击选中行女人平均阈值
    }

}
