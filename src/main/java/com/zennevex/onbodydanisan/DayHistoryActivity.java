package com.zennevex.onbodydanisan;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The measurements of one day.
 */
public class DayHistoryActivity extends AppCompatActivity {
}
