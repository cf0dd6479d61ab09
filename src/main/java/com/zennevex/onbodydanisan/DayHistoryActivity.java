/*
 * Lists one day's measurements of one user and lets each be opened or deleted. onCreate loads the
 * user named in the intent, then all of that user's measurements through getLastData, and keeps
 * those whose date equals the extra. DayAdapter reads rows straight from the shared mCodes list
 * and uses mUserInfo for the weight unit and height. Taps go to showDetail. Long presses go to
 * confirmDelete, which removes the row from the database, then from mCodes, and then refreshes the
 * adapter.
 */
package com.zennevex.onbodydanisan;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevex.onbodydanisan.dao.UserInfosSQLiteDAO;
import com.zennevex.onbodydanisan.databinding.DialogHintDataBinding;
import com.zennevex.onbodydanisan.databinding.ItemListDayhistoryBinding;
import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.UserCodes;
import com.zennevex.onbodydanisan.entity.UserInfo;
import com.zennevex.onbodydanisan.utils.Configs;
import com.zennevex.onbodydanisan.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurements of one day (RECORD_DATA_TIME, yyyy-MM-dd) of the user named in USER_INFO, newest first, each
 * with its time, weight and weight state. A tap opens the report of the measurement; a long press deletes it after
 * a confirmation, and from then on the result is RESULT_OK with RECORD_DATA_CHANGED so that the history reloads.
 */
public class DayHistoryActivity extends AppCompatActivity {
    /**
     * Filled once in onCreate and shrunk only by confirmDelete; the adapter indexes it directly,
     * so each change needs a notify call.
     */
    private final List<UserCodes> mCodes = new ArrayList<>();
    private final DayAdapter mAdapter = new DayAdapter();
    private UserInfosSQLiteDAO mDao;
    private UserInfo mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_history);
        // This yyyy-MM-dd string is both the title and the key compared against each stored date.
        String date = getIntent().getStringExtra(Configs.EXTRA_RECORD_DATA_DATE);
        setTitle(date);
        mDao = new UserInfosSQLiteDAO(this);
        mUserInfo = mDao.queryCurrentUser(getIntent().getStringExtra(Configs.EXTRA_USER_INFO), "", false);
        // With dateType 0, getLastData leaves dates as stored, so the equals test compares full
        // days; its newest-first order carries into mCodes.
        for (UserCodes codes : mDao.getLastData(mUserInfo.getDataTableName(), 0)) {
            if (codes.getFatData().getDate().equals(date)) {
                mCodes.add(codes);
            }
        }
        RecyclerView recyclerView = findViewById(R.id.rv_day_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    private void showDetail(FatData fatData) {
        Intent intent = new Intent(this, DetailDataActivity.class);
        intent.putExtra(DetailDataActivity.DISABLE_ACCOUNT_DATA, fatData);
        intent.putExtra(Configs.EXTRA_USER_INFO, mUserInfo.getName());
        startActivity(intent);
    }

    private void confirmDelete(UserCodes codes) {
        Dialog dialog = new Dialog(this, R.style.SetDialog);
        DialogHintDataBinding binding = DialogHintDataBinding.inflate(getLayoutInflater());
        binding.tvHintDataTitle.setText(R.string.history_delete_title);
        // Shows the date and time of the measurement so the user can tell which one goes.
        binding.tvHintDataContext.setText(codes.getFatData().getDate() + " " + codes.getFatData().getTime());
        binding.tvHintDataCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvHintDataOk.setOnClickListener(v -> {
            dialog.dismiss();
            // Only a reported deletion touches the list and the result; if no row went, the screen
            // and the result stay as they were.
            if (mDao.deleteData(mUserInfo.getDataTableName(), codes.getId())) {
                mCodes.remove(codes);
                mAdapter.notifyDataSetChanged();
                // Set again on each deletion with the same values; the caller receives it when
                // this activity finishes.
                setResult(RESULT_OK, new Intent().putExtra(Configs.EXTRA_RECORD_DATA_CHANGED, true));
            }
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    private class DayAdapter extends RecyclerView.Adapter<DayAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemListDayhistoryBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            UserCodes codes = mCodes.get(position);
            FatData fatData = codes.getFatData();
            holder.binding.tvTime.setText(fatData.getTime());
            // The raw weight is formatted in the user's unit with the measurement's decimal info,
            // while the state uses the weight converted to kg with the user's height.
            holder.binding.tvWeight.setText(DataUtils.getWeightStr(fatData.getWeight(), (byte) mUserInfo.getWeiUnit(),
                    fatData.getDecimalInfo(), DayHistoryActivity.this));
            holder.binding.tvStatus.setText(DataUtils.getDataState(DayHistoryActivity.this, R.array.wei_hint,
                    DataUtils.getWeightState(mUserInfo.getHeight(), DataUtils.getKgWeight(fatData))));
            // Listeners are set again on every bind because holders are recycled, so each one
            // captures the current row's objects.
            holder.itemView.setOnClickListener(v -> showDetail(fatData));
            holder.itemView.setOnLongClickListener(v -> {
                confirmDelete(codes);
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return mCodes.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemListDayhistoryBinding binding;

            Holder(ItemListDayhistoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
