package com.zennevex.onbodydanisan.fragment.analysisdata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zennevex.onbodydanisan.AnalysisDataNewActivity;
import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.databinding.AnalysisdataChildLayoutBinding;
import com.zennevex.onbodydanisan.entity.ChildItem;
import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.UserInfo;
import com.zennevex.onbodydanisan.ui.customview.SubsectionView;
import com.zennevex.onbodydanisan.utils.DataUtils;
import com.zennevex.onbodydanisan.utils.GetMoreFatData;
import com.zennevex.onbodydanisan.utils.MoreFatData;

import java.util.Arrays;
import java.util.List;

/**
 * The analysis page of one body value: its value, unit and state and the bar of its ranges; the body-type item
 * (id 15) gets the body-type page. The item goes in the arguments, so the page can be re-created.
 */
public class AnalysisDataFragment extends Fragment {
    private static final String ARG_ITEM = "item";

    /**
     * The framework re-creates the fragment through this constructor. The item then comes back
     * from the arguments set by the other constructor.
     */
    public AnalysisDataFragment() {
    }

    /**
     * position must be a valid index of itemList. Only that one item is stored, not the list.
     */
    public AnalysisDataFragment(int position, List<ChildItem> itemList) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_ITEM, itemList.get(position));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when the fragment has no arguments.
        ChildItem item = (ChildItem) requireArguments().getSerializable(ARG_ITEM);
        // This works only inside AnalysisDataNewActivity; any other host throws
        // ClassCastException.
        AnalysisDataNewActivity activity = (AnalysisDataNewActivity) requireActivity();
        // The body-type page returns early and never uses the range bar below.
        if (item.getId() == 15) {
            return activity.showBodyType(inflater.inflate(R.layout.layout_body_type_directions, container, false),
                    item.getState());
        }
        AnalysisdataChildLayoutBinding binding = AnalysisdataChildLayoutBinding.inflate(inflater, container, false);
        binding.ivAdChildLogo.setImageResource(item.getIcon());
        binding.tvAdChildName.setText(item.getTitle());
        binding.tvAdChildValueBig.setText(item.getValue());
        binding.tvAdChildValueBigUnit.setText(item.getUnit());
        binding.tvAdChildStatus.setText(DataUtils.getDataState(getContext(), item));
        // The app has no explanation or suggestion texts for single values.
        binding.tvAdChildExplain.setVisibility(View.GONE);
        binding.svSuggest.setVisibility(View.GONE);
        showRanges(binding.getRoot().findViewById(R.id.sv_ad_child_range), item, activity.getUserInfo());
        return binding.getRoot();
    }

    /** Puts the value on the bar of the ranges DataUtils gives for it; a value without ranges, or not measured, gets no bar. */
    private void showRanges(SubsectionView bar, ChildItem item, UserInfo user) {
        FatData data = user.getFatData();
        int sex = user.getSex();
        int age = user.getAge();
        // The raw weight is turned into kg once here. Both the bars and the derived masses use
        // this kg value.
        float kg = DataUtils.getKgWeight(data);
        MoreFatData more = GetMoreFatData.getMoreFatData(sex, user.getHeight(), kg, data.getBfr(), data.getRom(), data.getPp());
        // 0 is kg, 1 lb, 2 st and 3 jin, narrowed to a byte for the label call.
        byte unit = (byte) user.getWeiUnit();
        float value;
        float[] divider;
        int hints;
        switch (item.getId()) {
            case 19: value = kg; divider = DataUtils.getWeightDivider(user.getHeight()); hints = R.array.wei_hint; break;
            case 17: value = data.getBmi(); divider = DataUtils.getBmiDivider(sex, age); hints = R.array.bmi_hint; break;
            case 18: value = data.getBfr(); divider = DataUtils.getBfrDivider(age, sex); hints = R.array.bfr_hint; break;
            case 0: value = data.getRom(); divider = DataUtils.getRomDivider(sex); hints = R.array.rom_hint; break;
            case 1: value = data.getVwc(); divider = DataUtils.getVwcDivider(sex); hints = R.array.vwc_hint; break;
            case 2: value = data.getBm(); divider = DataUtils.getBmDivider(sex, kg); hints = R.array.bm_hint;
                // bone mass is shown in lb when the user weighs in st, as on its item
                unit = unit == 2 ? 1 : unit; break;
            case 3: value = data.getBmr(); divider = DataUtils.getBmrDivider(age, sex, kg); hints = R.array.bmr_hint; break;
            case 4: value = data.getUvi(); divider = DataUtils.getUviDivider(); hints = R.array.uvi_hint; break;
            case 5: value = data.getSfr(); divider = DataUtils.getSfrDivider(sex); hints = R.array.sfr_hint; break;
            case 6: value = data.getPp(); divider = DataUtils.getPPDivider(sex); hints = R.array.pp_hint; break;
            // Ids 10, 12 and 13 are worked out from weight, height and the measured rates rather
            // than read from the measurement.
            case 10: value = (float) more.getFat(); divider = DataUtils.getFatDivider(kg, age, sex); hints = R.array.bfr_hint; break;
            // the rate limits of the sex (first argument) taken of the weight (second argument)
            case 12: value = (float) more.getMuscleMass(); divider = DataUtils.getMuscleMassDivider(sex, kg); hints = R.array.rom_hint; break;
            case 13: value = (float) more.getProtein(); divider = DataUtils.getProDivider(sex, kg); hints = R.array.pp_hint; break;
            // The value 0 hides the bar below, so a null divider never reaches setSubsectionArr.
            default: value = 0; divider = null; hints = 0;
        }
        // Values of 0 or below are not measured, so no bar is drawn for them.
        if (value <= 0) {
            bar.setVisibility(View.GONE);
            return;
        }
        // masses are in kg on the bar and in the user's unit in its labels
        boolean mass = item.getId() == 19 || item.getId() == 2 || item.getId() >= 10;
        bar.setSubsectionArr(divider);
        bar.setDividerLabelArr(mass ? DataUtils.getLabel(divider, unit) : DataUtils.getLabel(divider));
        bar.setUnit(item.getUnit());
        // one range name per segment
        bar.setTextArr(Arrays.copyOf(getResources().getStringArray(hints), divider.length + 1));
        bar.setValue(value);
        bar.setIcon(R.drawable.subsection_pointer);
    }
}
