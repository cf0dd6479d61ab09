/*
 * Shows one body-composition measurement as a scrolling list of rows. onCreate reads a FatData
 * record and a user name from the launching intent, then loads that user's profile through
 * UserInfosSQLiteDAO. Each measured or derived value becomes a ChildItem holding a row id, icon,
 * label, formatted text and a rating from DataUtils. The first rows come straight from FatData.
 * The second block comes from MoreFatData, which GetMoreFatData computes from sex, height, weight,
 * fat rate, muscle rate and protein. The finished list is handed to DetailDataAdapter once, at the
 * end of onCreate.
 */
package com.zennevex.onbodydanisan;

import zalvotia.net.cn.iweightlibrary.utils.ParseData;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevex.onbodydanisan.utils.GetMoreFatData;
import com.zennevex.onbodydanisan.utils.MoreFatData;

import com.zennevex.onbodydanisan.adapter.DetailDataAdapter;
import com.zennevex.onbodydanisan.dao.UserInfosSQLiteDAO;
import com.zennevex.onbodydanisan.entity.ChildItem;
import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.UserInfo;
import com.zennevex.onbodydanisan.ui.customview.CircleImageView;
import com.zennevex.onbodydanisan.utils.Configs;
import com.zennevex.onbodydanisan.utils.DataUtils;
import com.zennevex.onbodydanisan.utils.SPUtils;
import com.zennevex.onbodydanisan.utils.StringConstant;
import com.zennevex.onbodydanisan.utils.UtilsSundry;

import java.util.ArrayList;
import java.util.List;

public class DetailDataActivity extends AppCompatActivity {
    /**
     * Intent extra key under which callers must put the FatData parcelable; onCreate reads the
     * measurement only from this key.
     */
    public static final String DISABLE_ACCOUNT_DATA = "data";

    public final String UNIT_KCAL = "kcal";
    public final String UNIT_PERCENTAGE = "%";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_data);
        // The back button is wired before the extras are checked, so it still closes the screen
        // when the early return below leaves the list empty.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final FatData fatData = getIntent().getParcelableExtra(DISABLE_ACCOUNT_DATA);
        final String userName = getIntent().getStringExtra(Configs.EXTRA_USER_INFO);
        // With either extra missing, the method returns before the RecyclerView gets an adapter,
        // so only the static layout is shown.
        if (fatData == null || userName == null) {
            return;
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        final UserInfosSQLiteDAO dao = new UserInfosSQLiteDAO();
        // Falls back to an empty address when no login address is stored.
        String userAddress = (String) SPUtils.get(this, StringConstant.SP_Login_ADDRESS, "");
        // The user is looked up by the user name from the intent plus the login address from
        // preferences; a null result would fail at getPhoto below.
        final UserInfo userInfo = dao.queryCurrentUser(userName, userAddress, false);
        ((TextView) findViewById(R.id.tv_time)).setText(fatData.getDate() + " " + fatData.getTime());
        ((TextView) findViewById(R.id.title)).setText(userName);
        CircleImageView userIcon = ((CircleImageView) findViewById(R.id.user_icon));
        userIcon.setImageBitmap(userInfo.getPhoto());
        // Capacity 20 matches the rows added below: ids 0 to 19 each appear once, in display order
        // rather than id order.
        ArrayList<ChildItem> data = new ArrayList<>(20);
        ChildItem childItem;
        // Placeholder text shown for any reading that is zero or negative, meaning it was not
        // measured.
        String zanwu = getString(R.string.zanwu);

        // Number of decimals packed into the stored weight, defaulting to 1 when no decimal info
        // is present. Wherever a real weight is needed, the stored value is divided by
        // 10^saveDecimal: a stored 655 with saveDecimal 1 becomes 65.5.
        int saveDecimal = fatData.getDecimalInfo() == null ? 1 : fatData.getDecimalInfo().getKgDecimal();
        byte weightUnit = (byte) userInfo.getWeiUnit();
        // Unit setting read from preferences under "SP_DID", default "0"; only getBodyIndex uses
        // it.
        String unit = (String) SPUtils.get(this, "SP_DID", "0");

        // The body index is computed from the BMI passed through UtilsSundry.baoLiuYiWei; with no
        // BMI the row shows the placeholder instead.
        String bodyIndex = fatData.getBmi() <= 0 ? zanwu :
                DataUtils.getBodyIndex(UtilsSundry.baoLiuYiWei(fatData.getBmi()), unit);
        // A rating of -1 marks rows that carry no rating; the score, standard weight, control
        // weight and fat-free weight rows use it.
        childItem = new ChildItem(16, R.mipmap.home_score_ic, R.string.body_index, bodyIndex, null, -1, false);
        data.add(childItem);

        // The text is formatted from the stored value together with its decimal info, while the
        // rating on the next line needs the weight divided down to real units.
        String weight = DataUtils.getWeightStr(fatData.getWeight(), weightUnit, fatData.getDecimalInfo(), this);
        int weightState = DataUtils.getWeightState(userInfo.getHeight(), (float) (fatData.getWeight() / Math.pow(10D, saveDecimal)));
        childItem = new ChildItem(19, R.mipmap.home_weight_ic, R.string.weight, weight, null, weightState, false);
        data.add(childItem);

        String bmi = fatData.getBmi() <= 0 ? zanwu : ParseData.keepDecimal(fatData.getBmi(), 1);
        int bmiState = DataUtils.getBmiState(userInfo.getSex(), userInfo.getAge(), fatData.getBmi());
        childItem = new ChildItem(17, R.mipmap.home_bmi_ic, R.string.BMI, bmi, null, bmiState, false);
        data.add(childItem);

        // Ratings are computed even when the reading is missing; only the displayed text switches
        // to the placeholder.
        int bfrState = DataUtils.getBfrState(userInfo.getAge(), userInfo.getSex(), fatData.getBfr());
        String bfr = fatData.getBfr() <= 0 ? zanwu : ParseData.keepDecimal(fatData.getBfr(), 1) + UNIT_PERCENTAGE;
        childItem = new ChildItem(18, R.mipmap.home_bfr_ic, R.string.BFR, bfr, null, bfrState, false);
        data.add(childItem);

        int romState = DataUtils.getRomState(userInfo.getSex(), fatData.getRom());
        String rom = fatData.getRom() <= 0 ? zanwu : ParseData.keepDecimal(fatData.getRom(), 1) + UNIT_PERCENTAGE;
        childItem = new ChildItem(0, R.mipmap.report_muscle_ic, R.string.ROM, rom, null, romState, false);
        data.add(childItem);

        int vwcState = DataUtils.getVwcState(userInfo.getSex(), fatData.getVwc());
        String vwc = fatData.getVwc() <= 0 ? zanwu : ParseData.keepDecimal(fatData.getVwc(), 1) + UNIT_PERCENTAGE;
        childItem = new ChildItem(1, R.mipmap.report_moisture_ic, R.string.VWC, vwc, null, vwcState, false);
        data.add(childItem);

        int bmState = DataUtils.getBmState(userInfo.getSex(), (float) (fatData.getWeight() / Math.pow(10D, saveDecimal)), fatData.getBm());
        // Bone mass is multiplied by 10 before formatting, the same scale the derived masses below
        // use. When the user's weight unit is 2, the bone row is formatted with unit 1 instead;
        // every other unit passes through unchanged.
        String bone = fatData.getBm() <= 0 ? zanwu : (weightUnit == (byte) 2 ? DataUtils.getWeightStr(fatData.getBm() * 10, (byte) 1, fatData.getDecimalInfo(), this) :
                DataUtils.getWeightStr(fatData.getBm() * 10, weightUnit, fatData.getDecimalInfo(), this));
        childItem = new ChildItem(2, R.mipmap.report_bone_ic, R.string.BM, bone, null, bmState, false);
        data.add(childItem);

        int bmrState = DataUtils.getBmrState(userInfo.getAge(), userInfo.getSex(), (float) (fatData.getWeight() / Math.pow(10D, saveDecimal)), fatData.getBmr());
        // Basal metabolic rate is shown with no decimals, followed by the kcal suffix.
        String bmr = fatData.getBmr() <= 0 ? zanwu : ParseData.keepDecimal(fatData.getBmr(), 0) + UNIT_KCAL;
        childItem = new ChildItem(3, R.mipmap.report_bmr, R.string.BMR, bmr, null, bmrState, false);
        data.add(childItem);

        // The visceral fat index is shown as its plain value, with no rounding and no unit.
        String uvi = fatData.getUvi() <= 0 ? zanwu : String.valueOf(fatData.getUvi());
        int uviState = DataUtils.getUviState(fatData.getUvi());
        childItem = new ChildItem(4, R.mipmap.report_visceral_fat_ic, R.string.UVI, uvi, null, uviState, false);
        data.add(childItem);

        // Subcutaneous fat is the only optional row: with a reading of zero or less no row is
        // added, so the list is one row shorter while the other ids stay the same.
        if (fatData.getSfr() > 0) {
            int sfrState = DataUtils.getSfrState(userInfo.getSex(), fatData.getSfr());
            String sfr = fatData.getSfr() <= 0 ? zanwu : String.valueOf(fatData.getSfr()) + UNIT_PERCENTAGE;
            childItem = new ChildItem(5, R.mipmap.report_subcutaneous_fat_ic, R.string.SFR, sfr, null, sfrState, false);
            data.add(childItem);
        }

        int ppState = DataUtils.getPpState(userInfo.getSex(), fatData.getPp());
        String pp = fatData.getPp() <= 0 ? zanwu : ParseData.keepDecimal(fatData.getPp(), 1) + UNIT_PERCENTAGE;
        childItem = new ChildItem(6, R.mipmap.report_protein_rate_ic, R.string.PP, pp, null, ppState, false);
        data.add(childItem);

        String bodyAge = fatData.getBodyAge() <= 0 ? zanwu : String.valueOf(fatData.getBodyAge());
        int bodyAgeState = DataUtils.getBodyAgeState(userInfo.getAge(), fatData.getBodyAge());
        childItem = new ChildItem(7, R.mipmap.report_body_age_ic, R.string.BODYAGE, bodyAge, null, bodyAgeState, false);
        data.add(childItem);

        /*******************************提供身体元素*************************************************/
        MoreFatData moreFatData = GetMoreFatData.getMoreFatData(userInfo.getSex(), userInfo.getHeight(), fatData.getWeight() / Math.pow(10D, saveDecimal), fatData.getBfr(), fatData.getRom(), fatData.getPp());
        moreFatData.setControlWeight(-1 * moreFatData.getControlWeight()); /*这里把控制体重取反*/

        String standardWeight = moreFatData.getStandardWeight() <= 0 ? zanwu : DataUtils.getWeightStr((float) (moreFatData.getStandardWeight() * 10), weightUnit, fatData.getDecimalInfo(), this);
        childItem = new ChildItem(8, R.mipmap.report_standard_weight_ic, R.string.SW, standardWeight, null, -1, false);
        data.add(childItem);

        // Control weight has no placeholder branch, so a zero or negative value is formatted and
        // shown as it is.
        String controlWeight = DataUtils.getWeightStr((float) (moreFatData.getControlWeight() * 10), weightUnit, fatData.getDecimalInfo(), this);
        childItem = new ChildItem(9, R.mipmap.report_weight_control_ic, R.string.CW, controlWeight, null, -1, false);
        data.add(childItem);

        String fat = moreFatData.getFat() <= 0 ? zanwu : DataUtils.getWeightStr((float) (moreFatData.getFat() * 10), weightUnit, fatData.getDecimalInfo(), this);
        // The fat mass, muscle mass and protein rows reuse the rate-based ratings for body fat,
        // muscle and protein, computed again from the same readings.
        bfrState = DataUtils.getBfrState(userInfo.getAge(), userInfo.getSex(), fatData.getBfr());
        childItem = new ChildItem(10, R.mipmap.report_body_fat_ic, R.string.FAT, fat, null, bfrState, false);
        data.add(childItem);

        // Fat-free weight, and protein mass below, also fall back to the placeholder when the
        // underlying rate reading is missing, not only when the derived value is.
        String removeFatWeight = fatData.getBfr() <= 0 || moreFatData.getRemoveFatWeight() <= 0 ? zanwu : DataUtils.getWeightStr((float) (moreFatData.getRemoveFatWeight() * 10), weightUnit, fatData.getDecimalInfo(), this);
        childItem = new ChildItem(11, R.mipmap.report_weight_without_fat_ic, R.string.RFW, removeFatWeight, null, -1, false);
        data.add(childItem);

        String muscleMass = moreFatData.getMuscleMass() <= 0 ? zanwu : DataUtils.getWeightStr((float) (moreFatData.getMuscleMass() * 10), weightUnit, fatData.getDecimalInfo(), this);
        romState = DataUtils.getRomState(userInfo.getSex(), fatData.getRom());
        childItem = new ChildItem(12, R.mipmap.report_muscle_weight_ic, R.string.MM, muscleMass, null, romState, false);
        data.add(childItem);

        String protein = fatData.getPp() <= 0 || moreFatData.getProtein() <= 0 ? zanwu : DataUtils.getWeightStr((float) (moreFatData.getProtein() * 10), weightUnit, fatData.getDecimalInfo(), this);
        ppState = DataUtils.getPpState(userInfo.getSex(), fatData.getPp());
        childItem = new ChildItem(13, R.mipmap.report_the_amount_of_protein_ic, R.string.PRO, protein, null, ppState, false);
        data.add(childItem);

        int fatLevelState = DataUtils.getFatLevelState(moreFatData.getFatLevel());
        // The obesity-degree and body-type rows carry no value text, only a rating: from
        // MoreFatData's fat level here, and from age, sex, fat rate and muscle rate for body type.
        childItem = new ChildItem(14, R.mipmap.report_the_degree_of_obesity_ic, R.string.FL, null, null, fatLevelState, false);
        data.add(childItem);

        int bodyType = DataUtils.getBodyType(userInfo.getAge(), userInfo.getSex(), fatData.getBfr(), fatData.getRom());
        childItem = new ChildItem(15, R.mipmap.home_body_type_ic, R.string.body_type, null, null, bodyType, false);
        data.add(childItem);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A fixed size and no item animator suit a list that is built once and never changed after
        // the adapter is set.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(new DetailDataAdapter(this, data));
    }
}
