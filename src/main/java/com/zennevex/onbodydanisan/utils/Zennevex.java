/*
 * Provides two unrelated static helpers. The first shows a dialog with a NumberPicker whose
 * entries are zero-padded numbers followed by a suffix, and reports each change through the
 * caller's listener. The second computes a person's age in whole years from a yyyy-MM-dd birth
 * date.
 */
package com.zennevex.onbodydanisan.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.zennevex.onbodydanisan.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Zennevex {
    public static void showNumberPicker(Context context, NumberPicker.OnValueChangeListener listener, final int render_min, final int render_max, int value, String suffix) {
        final Dialog d = new Dialog(context);
        d.setTitle("NumberPicker");
        d.setContentView(R.layout.dialog_numberpicker);
        Button b1 = d.findViewById(R.id.okbutton);

        NumberPicker np = d.findViewById(R.id.numberPicker1);

        // The value must lie between render_min and render_max.
        np.setMaxValue(render_max);
        np.setMinValue(render_min);
        np.setValue(value);

        // setDisplayedValues needs exactly render_max - render_min + 1 labels, and this loop makes
        // one per value. For example, 5 with suffix " kg" is shown as "05 kg".
        List<String> list = new ArrayList<String>();
        for (int i = render_min; i <= render_max; i++) {
            // The suffix becomes part of the format string, so a % character in it would be read
            // as a format specifier.
            list.add(String.format("%02d"+suffix, i));
        }
        String[] myArray = list.toArray(new String[0]);
        np.setDisplayedValues(myArray);

        np.setWrapSelectorWheel(false);
        // The listener fires on every change of the wheel; the OK button only closes the dialog.
        np.setOnValueChangedListener(listener);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.show();
    }
    public static int calculateAge(String birth) {
        int age = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());// 当前时间
        int yearNow = now.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based here and for the birth date alike, so the two months
        // compare correctly.
        int monthNow = now.get(Calendar.MONTH);
        int dayNow = now.get(Calendar.DAY_OF_MONTH);

        try {
            Calendar birthDay = Calendar.getInstance();
            birthDay.setTime(sdf.parse(birth));
            int yearBirth = birthDay.get(Calendar.YEAR);
            int monthBirth = birthDay.get(Calendar.MONTH);
            int dayBirth = birthDay.get(Calendar.DAY_OF_MONTH);
            // Subtracts a year if this year's birthday has not come yet: someone born on month 6,
            // day 15 of year Y is 30 - 1 = 29 on month 6, day 10 of year Y+30.
            age = yearNow - yearBirth;   // 计算整岁数
            if (monthNow < monthBirth) {
                // 当前日期在生日之前，年龄减一
                age--;
            } else if (monthNow == monthBirth) {
                if (dayNow < dayBirth) {
                    // 当前日期在生日之前，年龄减一
                    age--;
                }
            }
        } catch (Exception e) {// 解析失败时返回0
            e.printStackTrace();
        }

        return age;
    }
}
