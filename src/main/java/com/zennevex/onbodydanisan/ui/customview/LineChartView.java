/*
 * Draws a horizontally scrolling chart of one body-measurement value per record, as a line with a
 * gradient fill or as bars, above a strip of date labels. setValueList turns each record's chosen
 * FatData field into a pixel height, scaled against a reference FatData. onDraw then recomputes
 * every x from the scroll offset mOffset, so the selected index is centered after each snap. Touch
 * handling, the Scroller fling loop in computeScroll and countMoveEnd all share mOffset, mMove,
 * mLastX and selectValue: dragging shifts the offset, and the end of a gesture snaps it to the
 * nearest item. Selection changes and taps on a point or bar are reported through
 * OnValueChangeListener, and setFatData only takes effect on the next setValueList call.
 */
package com.zennevex.onbodydanisan.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.LineChartValue;
import com.zennevex.onbodydanisan.entity.UserCodes;
import com.zennevex.onbodydanisan.utils.DataUtils;
import com.zennevex.onbodydanisan.utils.DensityUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Line Chart View
 */
public class LineChartView extends View {

    /**
     * 折线图-0
     */
    public static final int TYPE_LINE = 0;
    /**
     * 柱形图-1
     */
    public static final int TYPE_BAR = 1;
    /**
     * 图像类型，线性or柱形
     */
    private int chartType = TYPE_LINE;

    /**
     * Marks int parameters that take TYPE_LINE or TYPE_BAR; with source retention it is dropped at
     * compile time and does not restrict the value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChartType {
    }

    /**
     * Date granularity codes: setValueList uses them to pick the bar width, drawBottomText uses
     * them to trim day labels, and onTouchEvent compares preDateType against TYPE_DAY.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DateType {
        /**
         * day
         */
        int TYPE_DAY = 0;
        /**
         * week
         */
        int TYPE_WEEK = 1;
        /**
         * month
         */
        int TYPE_MONTH = 2;
        /**
         * year
         */
        int TYPE_YEAR = 3;
    }

    /**
     * Selects which FatData field is charted; setMaxData and setValueList map each code to the
     * same getter, and any other code gives a value of 0 in setValueList and leaves maxData at its
     * previous value in setMaxData.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ValueType {
        /**
         * 体重
         */
        int VALUE_TYPE_WEIGHT = 0;
        /**
         * BMI
         */
        int VALUE_TYPE_BMI = 1;
        /**
         * 脂肪率
         */
        int VALUE_TYPE_BFR = 2;
        /**
         * 骨肉率
         */
        int VALUE_TYPE_ROM = 3;
        /**
         * 水份率
         */
        int VALUE_TYPE_VWC = 4;
        /**
         * 基础代谢量
         */
        int VALUE_TYPE_BM = 5;
        /**
         * 基础代谢率
         */
        int VALUE_TYPE_BMR = 6;
        /**
         * 内脏脂肪指数
         */
        int VALUE_TYPE_UVI = 7;
        /**
         * 皮下脂肪率
         */
        int VALUE_TYPE_SFR = 8;
        /**
         * 蛋白质
         */
        int VALUE_TYPE_PP = 9;
        /**
         * 身体年龄
         */
        int VALUE_TYPE_BODY_AGE = 10;
    }


    /**
     * 体重单位-KG
     */
    public static final int UNIT_KG = 0;
    /**
     * 体重单位-LB
     */
    public static final int UNIT_LB = 1;
    /**
     * 体重单位-ST
     */
    public static final int UNIT_ST = 2;
    /**
     * 体重单位-斤
     */
    public static final int UNIT_JIN = 3;

    /**
     * 体重单位，KG/LB/ST/斤
     */
    private int unitType = UNIT_KG;

    /**
     * 体重单位，KG/LB/ST/斤
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UnitType {
    }

    /**
     * 每个点对应的刻度倍数
     */
    private final int perValue = 10;

    /**
     * sparse array of value
     */
    private SparseArray<LineChartValue> valueList;

    /**
     * sparse array of value
     */
    private SparseArray<LineChartValue> displayValueList;
    /**
     * 画笔
     */
    private Paint chartPaint;

    /**
     * x轴的滑动偏移量
     */
    private float mOffset;
    /**
     * x轴单次移动的距离
     */
    private int mMove;
    /**
     * x轴的最大偏移量
     */
    private int mMaxOffset;
    /**
     * 点击的值
     */
    private int clickValue = -1;
    /**
     * x轴的文字size
     */
    private float mTextSize = 14;
    /**
     * x轴文字的color
     */
    private int mTextColor = 1;
    /**
     * 底部bottom的高度
     */
    private float bottomHeight = 24;
    /**
     * 底部bottombackground color
     */
    private int bottomBgColor = 0xff888888;

    /**
     * 底部bottomText size
     */
    private float bottomTextSize = 12;

    /**
     * 底部bottomText color
     */
    private int bottomTextColor = 0xffffffff;

    /**
     * 底部bottomText select color
     */
    private int bottomTextSelectColor = Color.parseColor("#3F51B5");

    /**
     * Rect of bottom area
     */
    private RectF bottomRectF;
    /**
     * Paint of bottom area
     */
    private Paint bottomPaint;
    /**
     * Paint of bottom text
     */
    private Paint bottomTextPaint;

    /**
     * SelectedX轴文字的size
     */
    private float selectTextSize = 12;
    /**
     * 顶部value的高度
     */
    private float valueRectFHeight = 30;
    /**
     * 点击拖动敏锐度
     */
    private float lineClickSpace = 10;

    /**
     * 顶部选中值的color
     */
    private int selectTextColor = 0xff000000;
    /**
     * 画笔
     */
    private Paint selectTextPaint;
    /**
     * 线宽度
     */
    private float lineWidth = 1;
    /**
     * Bar chart width
     */
    private float barChartWidth = 20;
    /**
     * line 2点间的单位距离
     */
    private float lineSpaceWidth = 25;
    /**
     * 线颜色
     */
    private int lineColor = 0xffffffff;
    /**
     * Bar color
     */
    private int barColor = 0xffcccccc;
    /**
     * Bar select color
     */
    private int barSelectColor = 0xffffffff;
    /**
     * 点颜色
     */
    private int pointCenterColor = bottomTextSelectColor;
    /**
     * 点颜色
     */
    private int pointStrokeColor = 0xffffffff;
    /**
     * selected point center color
     */
    private int pointSelectCenterColor = 0xffffffff;
    /**
     * selected point stroke color
     */
    private int pointSelectStrokeColor = Color.parseColor("#50FFFFFF");
    /**
     * 点的半径
     */
    private float pointWidth = 8;
    /**
     * selected point radius
     */
    private float pointSelectWidth = 14;

    /**
     * 第n个popup值， 默认是0
     */
    private int selectValue = 0;
    /**
     * 上次触摸的x坐标
     */
    private int mLastX;
    /**
     * the velocity tracker
     */
    private VelocityTracker velocityTracker;
    /**
     * Scroller
     */
    private Scroller scroller;
    /**
     * 最后一个value index
     */
    private int maxValue = 30;
    /**
     * 第一个value index
     */
    private int minValue = 0;

    /**
     * 点的坐标
     */
    private int clickValueX;
    /**
     * Holds the point's height above the chart baseline, not a screen y, and valueContainsPoint
     * converts it back when the finger lifts. Together with clickValueX it is a snapshot taken at
     * ACTION_DOWN, so scrolling after the press does not move the hit area used for the lift test.
     */
    private int clickValueY;

    /**
     * 上次selected value index
     */
    private int mOldSelectValue = -1;

    /**
     * y轴最大值
     */
    private float maxData = 80;


    /**
     * y轴每单位数值的高度
     */
    private float perHeightValue = 5f;

    /**
     * Receives selection changes from notifyValueChange and taps from ACTION_UP; when it is null
     * no callbacks are made.
     */
    private OnValueChangeListener mListener;
    /**
     * 当前总line，滑动
     */
    private int mTotalLine = 0;

    /**
     * 底部的三角形
     */
    private float triangleHeight = 5f;

    /**
     * 视图宽度
     */
    private int viewWidth;
    /**
     * 视图高度
     */
    private int viewHeight;

    /**
     * 显示日期
     */
    private int dateType = 0;
    /**
     * 上一级的日期类型
     */
    private int preDateType = 0;
    /**
     * 最小fling速度
     */
    private int minVelocity;

    /**
     * Reference record whose field for the current value type sets the vertical scale in
     * setMaxData; it is read only when setValueList runs.
     */
    private FatData fatData;

    /**
     * Gradient Path
     */
    private Path gradientPath;
    /**
     * Gradient LinearGradient
     */
    private LinearGradient linearGradient;

    /**
     * 无数据提示
     */
    private TextPaint noDataPaint;

    /**
     * Called from the three-argument constructor: it reads XML attributes with the field defaults
     * as fallbacks, converts size defaults from dp or sp to pixels, and builds the paints.
     * lineSpaceWidth is derived after barChartWidth is converted, and getBarChartWidth, used later
     * by setValueList, needs the bottomTextPaint created by initBottomPaint.
     */
    public void init(Context context, AttributeSet attrs) {
        // The Scroller drives flings, and computeScroll polls it on each frame.
        this.scroller = new Scroller(context);
        this.valueList = new SparseArray<>();
        // Holds only the run of points around the selection; it is rebuilt on each draw and used
        // for hit testing.
        this.displayValueList = new SparseArray<>();
        // 获取xml里面的值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineChartView);
        // TypedArray returns attribute dimensions already in pixels, so only the fallback default
        // needs converting.
        lineWidth = typedArray.getDimension(R.styleable.LineChartView_lineWidth, DensityUtils.dp2px(context, lineWidth));
        lineColor = typedArray.getColor(R.styleable.LineChartView_lineColor, lineColor);
        mTextSize = typedArray.getDimension(R.styleable.LineChartView_textSize, DensityUtils.sp2px(context, mTextSize));
        mTextColor = typedArray.getColor(R.styleable.LineChartView_textColor, mTextColor);
        // setValueList later replaces this from its position argument.
        selectValue = typedArray.getInt(R.styleable.LineChartView_selectValue, selectValue);
        selectTextColor = typedArray.getColor(R.styleable.LineChartView_selectTextColor, selectTextColor);
        chartType = typedArray.getInt(R.styleable.LineChartView_chartType, TYPE_LINE);
        // bar color
        barColor = typedArray.getColor(R.styleable.LineChartView_barColor, barColor);
        // bar select color
        barSelectColor = typedArray.getColor(R.styleable.LineChartView_barSelectColor, barSelectColor);
        pointCenterColor = typedArray.getColor(R.styleable.LineChartView_pointCenterColor, pointCenterColor);
        bottomBgColor = typedArray.getColor(R.styleable.LineChartView_bottomBgColor, bottomBgColor);
        bottomTextColor = typedArray.getColor(R.styleable.LineChartView_bottomTextColor, bottomTextColor);
        bottomTextSelectColor = typedArray.getColor(R.styleable.LineChartView_bottomTextSelectColor, bottomTextSelectColor);

        // Threshold in pixels per second; countVelocityTracker measures velocity over 1000 ms so
        // the two compare directly.
        minVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();

        // These sizes are not read from attributes in this method, so their defaults are always
        // converted to pixels.
        bottomHeight = DensityUtils.dp2px(context, bottomHeight);
        bottomTextSize = DensityUtils.sp2px(context, bottomTextSize);
        selectTextSize = DensityUtils.sp2px(context, selectTextSize);
        valueRectFHeight = DensityUtils.dp2px(context, valueRectFHeight);
        lineClickSpace = DensityUtils.dp2px(context, lineClickSpace);

        barChartWidth = DensityUtils.dp2px(context, barChartWidth);
        // The center-to-center spacing follows from the converted bar half-width, so it must come
        // after that conversion.
        lineSpaceWidth = getLineSpaceWidth();

        triangleHeight = DensityUtils.dp2px(context, triangleHeight);

        typedArray.recycle();
        // 初始化画笔
        initLinePaint();
        // bottomTextPaint must exist before any getBarChartWidth call, because that method
        // measures text with it.
        initBottomPaint();
        initValuePaint();
        initNoDataPaint();
    }

    /**
     * 无数据提示paint
     */
    private void initNoDataPaint() {
        this.noDataPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Centered alignment lets drawNoData pass the view's horizontal center directly as x.
        this.noDataPaint.setTextAlign(Paint.Align.CENTER);
        this.noDataPaint.setColor(lineColor);
        this.noDataPaint.setTextSize(DensityUtils.dp2px(getContext(), 12));
    }

    // 初始化画笔
    private void initLinePaint() {
        // Initialize line chartPaint
        this.chartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // One paint draws points, bars, gradient fills and lines; each drawing step sets its own
        // color, style or shader before use.
        this.chartPaint.setStrokeWidth(lineWidth);
        this.chartPaint.setColor(lineColor);
    }

    private void initValuePaint() {
        this.selectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.selectTextPaint.setTextAlign(Paint.Align.CENTER);
        this.selectTextPaint.setTextSize(this.selectTextSize);
        this.selectTextPaint.setColor(this.selectTextColor);
    }

    private void initBottomPaint() {
        // Initialize bottom area chartPaint
        this.bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bottomPaint.setStyle(Paint.Style.FILL);
        this.bottomPaint.setColor(bottomBgColor);

        this.bottomTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // drawBottomText replaces this white on every call with the normal or the selected label
        // color.
        this.bottomTextPaint.setColor(0xFFFFFFFF);
        this.bottomTextPaint.setTextAlign(Paint.Align.CENTER);
        this.bottomTextPaint.setTextSize(bottomTextSize);
    }

    /**
     * 初始化设置type
     *
     * @param chartType chart type, line or bar
     */
    public void setChartType(@ChartType int chartType) {
        // Takes effect on the next draw; drawing and hit tests read chartType at the time they
        // run.
        this.chartType = chartType;
        invalidate();
    }

    /**
     * 初始化设置type
     *
     * @param valueType Weight, BMI, BFR...
     */
    public void setValueType(@ValueType int valueType) {
        // Only records the type: values and scale are not recomputed until setValueList runs,
        // which sets this field itself.
        this.valueType = valueType;
        invalidate();
    }

    /**
     * 初始化设置type
     *
     * @param unitType Unit Type
     */
    public void setUnitType(@UnitType int unitType) {
        this.unitType = unitType;
        invalidate();
    }


    /**
     * 初始化设置preDateType
     *
     * @param preDateType preDateType
     */
    public void setPreDateType(@DateType int preDateType) {
        // Read only at ACTION_UP: when it is TYPE_DAY, tapping a point also moves the selection to
        // that point.
        this.preDateType = preDateType;
    }


    /**
     * 设置FatData
     *
     * @param fatData fatData
     */
    public void setFatData(FatData fatData) {
        // No redraw here; the new record affects the scale only on the next setValueList call.
        this.fatData = fatData;
    }

    /**
     * Max data
     *
     * @param valueType value Type
     */
    private void setMaxData(@ValueType int valueType) {
        // Without a reference record, maxData keeps its previous value before the 25% headroom
        // below is added.
        if (fatData != null) {
            switch (valueType) {
                case ValueType.VALUE_TYPE_WEIGHT:
                    // Weight goes through DataUtils.getKgWeight, as in setValueList, so the scale
                    // and the plotted values use the same conversion.
                    this.maxData = DataUtils.getKgWeight(fatData);
                    break;
                case ValueType.VALUE_TYPE_BMI:
                    this.maxData = fatData.getBmi();
                    break;
                case ValueType.VALUE_TYPE_BFR:
                    this.maxData = fatData.getBfr();
                    break;
                case ValueType.VALUE_TYPE_ROM:
                    this.maxData = fatData.getRom();
                    break;
                case ValueType.VALUE_TYPE_VWC:
                    this.maxData = fatData.getVwc();
                    break;
                case ValueType.VALUE_TYPE_BM:
                    this.maxData = fatData.getBm();
                    break;
                case ValueType.VALUE_TYPE_BMR:
                    this.maxData = fatData.getBmr();
                    break;
                case ValueType.VALUE_TYPE_UVI:
                    this.maxData = fatData.getUvi();
                    break;
                case ValueType.VALUE_TYPE_SFR:
                    this.maxData = fatData.getSfr();
                    break;
                case ValueType.VALUE_TYPE_PP:
                    this.maxData = fatData.getPp();
                    break;
                case ValueType.VALUE_TYPE_BODY_AGE:
                    this.maxData = fatData.getBodyAge();
                    break;
            }
        }
        // Adding 25% headroom puts a value equal to the reference at 80% of the plot height: a
        // reference of 60 gives maxData 75, and 60 / 75 = 0.8.
        this.maxData = this.maxData + this.maxData * 0.25f;
        // This gives pixels per data unit over a 200dp plot height minus the bottom strip. A
        // maximum of 0 (an infinite result) or below falls back to 0.5.
        this.perHeightValue = (DensityUtils.dp2px(getContext(), 200) - bottomHeight) / this.maxData;
        if (this.perHeightValue <= 0 || Float.isInfinite(this.perHeightValue)) {
            this.perHeightValue = 0.5f;
        }
    }

    /**
     * Data type
     */
    private int valueType = ValueType.VALUE_TYPE_WEIGHT;

    /**
     * Set data list.
     *
     * @param list      All data list
     * @param dateType  day, week, month, year
     * @param valueType Weight, BMI, BFR...
     * @param position  Which position is displayed
     */
    public void setValueList(List<UserCodes> list, @DateType int dateType, @ValueType int valueType, int position) {
        // The order matters: the scale must be set before setValueList(list, valueType) converts
        // values to heights, and the bar width before lineSpaceWidth.
        this.valueType = valueType;
        setMaxData(valueType);
        // Cleared before refilling because put only overwrites matching keys, so a shorter list
        // would otherwise keep old trailing entries.
        this.valueList.clear();
        if (dateType == DateType.TYPE_WEEK) {
            // The bar half-width is sized from a reference label so labels fit under their bars;
            // month and year widen it by 12/11 and 13/11.
            this.barChartWidth = getBarChartWidth("00/00-00/00");
        } else if (dateType == DateType.TYPE_MONTH) {
            this.barChartWidth = getBarChartWidth("00/00-00/00") * 12 / 11;
        } else if (dateType == DateType.TYPE_YEAR) {
            this.barChartWidth = getBarChartWidth("00/00-00/00") * 13 / 11;
        } else {
            this.barChartWidth = getBarChartWidth("9999kcal");
        }
        // Recomputed because the spacing is derived from the bar width that was just changed.
        this.lineSpaceWidth = getLineSpaceWidth();
        // A negative position selects the last record.
        if (position < 0) {
            this.selectValue = list.size() - 1;
        } else {
            this.selectValue = position;
        }
        this.maxValue = list.size() - 1;
        // perValue multiplies and divides out, so this is maxValue - minValue + 1, the item count;
        // 5 records give 5.
        this.mTotalLine = (this.maxValue * perValue - this.minValue * perValue) / perValue + 1;
        this.dateType = dateType;
        // Offsets run from 0, where the first item is centered, down to this bound, where the last
        // one is; 5 items with 100px spacing give -400.
        this.mMaxOffset = (int) (-(this.mTotalLine - 1) * this.lineSpaceWidth);
        // countMoveEnd below recomputes mOffset from selectValue, so the requested position ends
        // up centered.
        this.mOffset = (this.minValue - this.selectValue) / perValue * this.lineSpaceWidth * perValue;
        // Only heights are stored here; x positions are filled in on each onDraw.
        setValueList(list, valueType);
        invalidate();
        // 右侧值，中间值，左侧值，都需要对移动距离做对应设置
        countMoveEnd(this.selectValue, false);
    }

    /**
     * Set data list.
     *
     * @param list      All data list
     * @param valueType value type, Weight, BMI, BFR...
     */
    private void setValueList(List<UserCodes> list, @ValueType int valueType) {
        // Keys are the list indices 0 to size - 1, so onDraw and the hit tests can walk the
        // SparseArray by index like a dense array.
        for (int j = 0, len = list.size(); j < len; j++) {
            UserCodes userCodes = list.get(j);
            // Each record's FatData is read without a null check, so every record must carry one.
            FatData data = userCodes.getFatData();
            float value;
            switch (valueType) {
                case ValueType.VALUE_TYPE_WEIGHT:
                    value = DataUtils.getKgWeight(data);
                    break;
                case ValueType.VALUE_TYPE_BMI:
                    value = data.getBmi();
                    break;
                case ValueType.VALUE_TYPE_BFR:
                    value = data.getBfr();
                    break;
                case ValueType.VALUE_TYPE_ROM:
                    value = data.getRom();
                    break;
                case ValueType.VALUE_TYPE_VWC:
                    value = data.getVwc();
                    break;
                case ValueType.VALUE_TYPE_BM:
                    value = data.getBm();
                    break;
                case ValueType.VALUE_TYPE_BMR:
                    value = data.getBmr();
                    break;
                case ValueType.VALUE_TYPE_UVI:
                    value = data.getUvi();
                    break;
                case ValueType.VALUE_TYPE_SFR:
                    value = data.getSfr();
                    break;
                case ValueType.VALUE_TYPE_PP:
                    value = data.getPp();
                    break;
                case ValueType.VALUE_TYPE_BODY_AGE:
                    value = data.getBodyAge();
                    break;
                default:
                    value = 0;
                    break;
            }
            // Keeps the record and its raw value, and reuses the Point for layout with y as the
            // height above the baseline: at 7.04 pixels per unit, a value of 60 is stored as 422.
            LineChartValue lineChartValue = new LineChartValue(userCodes, value);
            // 数值换算为距底部的高度
            lineChartValue.getPoint().y = (int) (value * this.perHeightValue);
            this.valueList.put(j, lineChartValue);
        }
    }

    /**
     * 根据文字宽度计算柱形的半宽
     *
     * @param str 参考文字
     * @return 柱形宽度的一半
     */
    private float getBarChartWidth(String str) {
        // Half the measured label width plus 1.5dp, so a bar is as wide as the label plus 3dp; the
        // result depends on bottomTextPaint's text size.
        return this.bottomTextPaint.measureText(str) / 2 + DensityUtils.dp2px(getContext(), 1.5f);
    }

    private float getLineSpaceWidth() {
        // Two half-widths plus 4dp, which leaves a 4dp gap between adjacent bars; item j lies j
        // times this distance to the right of the first item.
        return this.barChartWidth * 2 + DensityUtils.dp2px(getContext(), 4);
    }

    public void setOnValueChangeListener(OnValueChangeListener e) {
        mListener = e;
    }

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Every constructor ends here, so the paints and converted sizes exist before any setter
        // is called.
        init(context, attrs);
    }

    /**
     * The width is whatever the parent offers. The height is the parent's size only when it is
     * exact and at least 200dp, otherwise 200dp, so an exact 150dp becomes 200dp. Drawing uses the
     * viewWidth and viewHeight saved here.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 默认高度200dp
        int defaultHeight = DensityUtils.dp2px(getContext(), 200);
        viewHeight = defaultHeight;
        //设置高度为精确值时直接赋值；设置为包裹内容、填充父布局时调用setMeasuredDimension
        if (mode == MeasureSpec.EXACTLY && height >= defaultHeight) {
            viewHeight = height;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(viewWidth, defaultHeight);
        }
    }

    /**
     * The gradient runs from white at alpha 140 at the top of the view to transparent at the
     * baseline, in view coordinates, so every segment fill shares one continuous fade; it relies
     * on viewHeight from onMeasure.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.linearGradient = new LinearGradient(0, 0, 0, viewHeight - bottomHeight, new int[]{Color.argb(140, 255, 255, 255), 0}, null, Shader.TileMode.CLAMP);
    }

    /**
     * Draws the bottom strip first, then the line segments, then points or bars with their labels,
     * so points are drawn over the ends of the lines.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画布背景
        drawBottomBg(canvas);
        // With no records only the strip and the no-data text are drawn.
        if (valueList.size() == 0) {
            // 无数据显示
            drawNoData(canvas);
            return;
        }
        // Item j sits at centerW + mOffset + j * lineSpaceWidth: with mOffset 0 the first item is
        // centered, and with mOffset = -selectValue * lineSpaceWidth the selected item is.
        int centerW = viewWidth / 2;
        // 计算点和基线的偏移量
        for (int j = 0; j < valueList.size(); j++) {
            LineChartValue pValue = valueList.get(j);
            pValue.getPoint().set((int) (centerW + mOffset + j * lineSpaceWidth), pValue.getPoint().y);
        }
        // Rebuilt after the positions update, so the next touch is hit-tested against this frame's
        // layout.
        setDisplayValueList();
        if (chartType == TYPE_LINE) {
            // Each segment is drawn under the index of its right endpoint, so it appears when that
            // endpoint is within the view.
            for (int i = 0; i < valueList.size(); i++) {
                if (valueList.get(i).getPoint().x >= 0 && valueList.get(i).getPoint().x <= viewWidth) {
                    onDrawLine(canvas, i);
                }
            }
        }

        // Only items whose center lies within 0..viewWidth are drawn, so a bar or label disappears
        // entirely once its center leaves the view.
        for (int i = 0; i < valueList.size(); i++) {
            if (valueList.get(i).getPoint().x >= 0 && valueList.get(i).getPoint().x <= viewWidth) {
                // 画点
                drawChart(canvas, i);

                // 画底部文字
                drawBottomText(canvas, i);
            }
        }
    }

    /**
     * No Data Show
     *
     * @param canvas Canvas
     */
    private void drawNoData(Canvas canvas) {
        // Centered horizontally and vertically within the area above the bottom strip.
        canvas.drawText(this.getResources().getString(R.string.meiyoufaxianshuju), viewWidth / 2f, ((viewHeight - bottomHeight) / 2f), this.noDataPaint);
    }

    /**
     * 筛选显示数据
     */
    private void setDisplayValueList() {
        // Display values of interest
        this.displayValueList.clear();
        // Walks left from the selection until a point lies left of the view, then right until one
        // lies past viewWidth, which gives the contiguous visible run around the selection.
        for (int j = selectValue; j >= 0; j--) {
            LineChartValue pValue = valueList.get(j);
            if (pValue != null) {
                if (pValue.getPoint().x < 0) {
                    break;
                }
                this.displayValueList.put(j, pValue);
            }
        }
        // The selection is always included, even when it is off screen and the first loop broke at
        // once.
        this.displayValueList.put(selectValue, valueList.get(selectValue));
        for (int j = selectValue; j < valueList.size(); j++) {
            LineChartValue pValue = valueList.get(j);
            if (pValue != null) {
                if (pValue.getPoint().x > viewWidth) {
                    break;
                }
                this.displayValueList.put(j, pValue);
            }
        }
    }

    /**
     * 画布背景
     *
     * @param canvas 画布
     */
    private void drawBottomBg(Canvas canvas) {
        // A new rect is built on each frame, and drawBottomText reads its top and bottom, so this
        // must run before any label is drawn.
        this.bottomRectF = new RectF(0, this.viewHeight - bottomHeight, this.viewWidth, this.viewHeight);
        canvas.drawRect(this.bottomRectF, this.bottomPaint);
    }

    /**
     * 画底部文字
     *
     * @param canvas 画布
     * @param index  index
     */
    private void drawBottomText(Canvas canvas, int index) {
        // Draw Date
        Paint.FontMetricsInt fontMetrics = this.bottomTextPaint.getFontMetricsInt();
        // Centers the text vertically in the strip: for a strip from 500 to 560 with a font top of
        // -30 and bottom of 8, the baseline is (1060 + 30 - 8) / 2 = 541, which puts the glyph
        // box's midpoint at 530.
        float baseline = (this.bottomRectF.bottom + this.bottomRectF.top - fontMetrics.bottom - fontMetrics.top) / 2;
        if (index == selectValue) {
            this.bottomTextPaint.setColor(bottomTextSelectColor);
        } else {
            this.bottomTextPaint.setColor(bottomTextColor);
        }
        // 显示文字
        float x = valueList.get(index).getPoint().x;
        String date = valueList.get(index).getUserCodes().getFatData().getDate();
        // For TYPE_DAY the first five characters of the date string are dropped, so the string
        // needs at least five; other date types show the whole string.
        canvas.drawText(dateType == DateType.TYPE_DAY ? date.substring(5, date.length()) : date, x, baseline, bottomTextPaint);
    }

    /**
     * 画数据点
     *
     * @param canvas 画布
     * @param index  索引
     */
    private void drawChart(Canvas canvas, int index) {
        float cx = valueList.get(index).getPoint().x;
        // Converts the stored height into a screen y, measured up from the top of the bottom
        // strip.
        float cy = viewHeight - bottomHeight - valueList.get(index).getPoint().y;
        if (chartType == TYPE_LINE) {
            // The pressed item is highlighted like the selected one only while the finger is down,
            // because clickValue is reset to -1 at ACTION_UP and ACTION_CANCEL.
            if (index == selectValue || index == clickValue) {
                // Point selection
                chartPaint.setStyle(Paint.Style.FILL);
                // Selected points are an outer circle of radius pointSelectWidth with an inner
                // circle 6 pixels smaller; normal points use pointWidth and pointWidth - 2.
                chartPaint.setColor(pointSelectStrokeColor);
                canvas.drawCircle(cx, cy, pointSelectWidth, chartPaint); // 大圆
                chartPaint.setColor(pointSelectCenterColor);
                canvas.drawCircle(cx, cy, pointSelectWidth - 6, chartPaint); // 小圆
                drawValue(canvas, cx, index, cy);
            } else {
                // Point
                chartPaint.setStyle(Paint.Style.FILL);
                chartPaint.setColor(pointStrokeColor);
                canvas.drawCircle(cx, cy, pointWidth, chartPaint); // 大圆
                chartPaint.setStyle(Paint.Style.FILL);
                chartPaint.setColor(pointCenterColor);
                canvas.drawCircle(cx, cy, pointWidth - 2, chartPaint); // 小圆
            }
        }
        if (chartType == TYPE_BAR) {
            if (index == selectValue || index == clickValue) {
                // Bar selection
                chartPaint.setColor(barSelectColor);
                // The bar spans from the value's height down to the baseline, centered on cx with
                // half-width barChartWidth.
                canvas.drawRect(cx - barChartWidth, cy, cx + barChartWidth, viewHeight - bottomHeight, chartPaint);
                // 底部三角形
                Path path = new Path();
                // Filled with the strip's color, the triangle reads as a notch rising from the
                // strip into the base of the selected bar, triangleHeight tall and twice that
                // wide.
                path.moveTo(cx, viewHeight - bottomHeight - triangleHeight);
                path.lineTo(cx - triangleHeight, viewHeight - bottomHeight);
                path.lineTo(cx + triangleHeight, viewHeight - bottomHeight);
                path.close(); // 闭合
                canvas.drawPath(path, bottomPaint);
                drawValue(canvas, cx, index, cy);
            } else {
                // Bar normal
                chartPaint.setColor(barColor);
                canvas.drawRect(cx - barChartWidth, cy, cx + barChartWidth, viewHeight - bottomHeight, chartPaint);
            }

        }

    }

    /**
     * 画选中点对应数据的value
     *
     * @param canvas 画布
     * @param cx     x
     * @param index  index
     * @param cy     y
     */
    private void drawValue(Canvas canvas, float cx, int index, float cy) {
        // The value is printed as stored, with no rounding and no unit text.
        String pointValue = String.valueOf(valueList.get(index).getValue());
        Paint.FontMetricsInt fontMetrics = this.selectTextPaint.getFontMetricsInt();
        // 文字画在点的上方
        float baseline = cy - pointSelectWidth - fontMetrics.bottom;
        canvas.drawText(pointValue, cx, baseline, selectTextPaint);
    }

    /**
     * 画连线及其下方的渐变区域
     *
     * @param canvas 画布
     * @param index  index
     */
    private void onDrawLine(Canvas canvas, int index) {
        // lineColor is set first because drawChart leaves chartPaint with a point or bar color.
        chartPaint.setColor(lineColor);
        Point nowPoint = valueList.get(index).getPoint();
        // Index 0 has no left neighbour, so nothing is drawn for it.
        if (index != 0) {
            Point lastPoint = valueList.get(index - 1).getPoint();
            // Gradient
            chartPaint.setShader(this.linearGradient);
            // One path is reused across segments and frames and reset before each segment.
            if (this.gradientPath == null) {
                this.gradientPath = new Path();
            } else {
                this.gradientPath.reset();
            }
            // points coordinate
            float startX = lastPoint.x;
            float startY = viewHeight - bottomHeight - lastPoint.y;
            float stopX = nowPoint.x;
            float stopY = viewHeight - bottomHeight - nowPoint.y;
            // Traces a quadrilateral from the segment down to the baseline; neighbouring fills
            // meet edge to edge and form one shaded area under the line.
            this.gradientPath.moveTo(startX, startY);
            this.gradientPath.lineTo(stopX, stopY);
            this.gradientPath.lineTo(stopX, viewHeight - bottomHeight);
            this.gradientPath.lineTo(startX, viewHeight - bottomHeight);
            this.gradientPath.close(); // 闭合
            // path
            canvas.drawPath(this.gradientPath, chartPaint);
            chartPaint.setShader(null);
            // line
            canvas.drawLine(startX, startY, stopX, stopY, chartPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Track motion
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves left; changeMoveAndValue subtracts it from
                // mOffset, which moves the items left and brings later indices to the center.
                this.mMove = this.mLastX - x;
                changeMoveAndValue();
                break;
            case MotionEvent.ACTION_DOWN:
                // A press stops any fling, so the finger takes over from the current offset.
                this.scroller.forceFinished(true);
                this.mLastX = x;
                this.mMove = 0;
                // 点击数据
                clickValue = getClickValue(x, y);
                // Touch点变化
                if (clickValue != -1) {
                    // clickValue is a key that getClickValue matched with a non-null entry, so
                    // this lookup finds it; its position is copied for the test at lift.
                    Point point = displayValueList.get(clickValue).getPoint();
                    clickValueX = point.x;
                    clickValueY = point.y;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps like the end of a swipe and may start a fling.
                countMoveEnd(-1, true);
                countVelocityTracker();
                clickValue = -1;
                return false;
            case MotionEvent.ACTION_UP:
                // A tap is a press on a point or bar whose lift still lands in that item's hit
                // area as it was at the press; anything else is handled as a swipe and snapped.
                if (clickValue == -1 || !valueContainsPoint(clickValueX, clickValueY, x, y)) {
                    // 非点击的时候，屏幕移动
                    countMoveEnd(-1, true);
                    // countMoveEnd runs first because it resets mLastX to 0, the x the fling
                    // starts from, so computeScroll measures its first step from the right origin.
                    countVelocityTracker();
                } else {
                    // 按下的点和抬起时候的点，相同的valueEntity
                    if (mListener != null) {
                        mListener.onValueClick(clickValue);
                    }
                    // Only when preDateType is TYPE_DAY does a tap also move the selection to the
                    // tapped item and report a change; otherwise the offset stays where the drag
                    // left it.
                    if (preDateType == DateType.TYPE_DAY) {
                        countMoveEnd(clickValue, true);
                    }
                }
                clickValue = -1;
                return false;
        }
        // Reached for ACTION_DOWN, ACTION_MOVE and any other action, so the next move is measured
        // from here; UP and CANCEL have already returned.
        this.mLastX = x;
        return true;
    }

    /**
     * viewX and viewY describe the item, as screen x and height above the baseline, and pointX and
     * pointY the touch. For bars it first accepts a touch within the bar's columns from its top
     * down to the view bottom. Failing that, and always for lines, the touch must lie within
     * lineClickSpace of the point on both axes.
     */
    public boolean valueContainsPoint(int viewX, int viewY, int pointX, int pointY) {
        // x y 点击的点，和value对应控制点位置对比
        int baseValueY = (int) (this.viewHeight - bottomHeight - viewY);
        if ((chartType == TYPE_BAR) && (pointX <= viewX + this.barChartWidth && pointX >= viewX - this.barChartWidth && pointY <= this.viewHeight && pointY >= baseValueY)) {
            return true;
        }
        return !(pointX > viewX + lineClickSpace || pointX < viewX - lineClickSpace || pointY > (baseValueY + lineClickSpace) || pointY < (baseValueY - lineClickSpace));
    }

    /**
     * 获得当前点击的排序
     *
     * @param x x
     * @param y y
     * @return value
     */
    private int getClickValue(int x, int y) {
        // -1 means no hit. Keys come in ascending order and later matches overwrite earlier ones,
        // so where hit areas overlap the highest index wins.
        int value = -1;
        int key;
        int baseValueY;
        LineChartValue lineChartValue;
        if (this.chartType != TYPE_BAR) {
            for (int i = 0; i < displayValueList.size(); i++) {
                key = displayValueList.keyAt(i);
                lineChartValue = displayValueList.get(key);
                if (lineChartValue != null) {
                    Point point = lineChartValue.getPoint();
                    baseValueY = (int) (this.viewHeight - bottomHeight - point.y);
                    // A square of half-side lineClickSpace around the drawn point; 10dp at density
                    // 3 gives 30 pixels each way.
                    if (x <= (point.x + lineClickSpace) && x >= (point.x - lineClickSpace) && y <= (baseValueY + lineClickSpace) && y >= (baseValueY - lineClickSpace)) {
                        value = key;
                    }
                }
            }
        } else {
            for (int i = 0; i < displayValueList.size(); i++) {
                key = displayValueList.keyAt(i);
                lineChartValue = displayValueList.get(key);
                if (lineChartValue != null) {
                    Point point = lineChartValue.getPoint();
                    baseValueY = (int) (this.viewHeight - bottomHeight - point.y);
                    // For bars the whole column from the bar's top down to the view's bottom
                    // counts, label strip included.
                    if (x <= (point.x + this.barChartWidth) && x >= (point.x - this.barChartWidth) && y <= this.viewHeight && y >= baseValueY) {
                        value = key;
                    }
                }
            }
        }

        return value;
    }

    /**
     * 计算ToucgMove下滑动的数据
     */
    private void countVelocityTracker() {
        // Units of 1000 give pixels per second, which matches minVelocity.
        velocityTracker.computeCurrentVelocity(1000);
        float xVelocity = velocityTracker.getXVelocity();
        if (Math.abs(xVelocity) > minVelocity) {
            // The fling starts at x 0 with an unbounded range; computeScroll turns each of its
            // steps into a move delta, and changeMoveAndValue stops it at either end of the data.
            this.scroller.fling(0, 0, (int) xVelocity, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
        }
    }


    /**
     * 计算ToucgMove UP的数据
     */
    private void countMoveEnd(int position, boolean isScroll) {
        // Adjust to the nearest point
        this.mOffset -= this.mMove;
        // Clamps to the range in which some item is centered, from mMaxOffset for the last item to
        // 0 for the first.
        if (this.mOffset <= mMaxOffset) {
            this.mOffset = mMaxOffset;
        } else if (this.mOffset >= 0) {
            this.mOffset = 0;
        }
        // Resetting mLastX to 0 also sets the origin for a fling started right after this call.
        this.mLastX = this.mMove = 0;
        // A given position wins, while -1 derives the index from the offset by rounding to the
        // nearest item: an offset of -260 with 100px spacing gives 2.6, rounded to 3.
        if (position != -1) {
            // click position
            selectValue = position;
        } else {
            // swipe
            selectValue = (int) (this.minValue + Math.round(Math.abs(mOffset) / this.lineSpaceWidth) * perValue / (perValue * 1.0f));
        }
        // Snaps the offset so the chosen item is centered exactly: index 3 with 100px spacing
        // gives -300.
        this.mOffset = ((this.minValue - this.selectValue) * perValue / (perValue * 1.0f)) * this.lineSpaceWidth;
        notifyValueChange(isScroll);
        postInvalidate();
    }

    /**
     * 计算ToucgMove中的数据
     */
    private void changeMoveAndValue() {
        // Unlike countMoveEnd, this does not snap the offset, so items follow the finger or the
        // fling while selectValue tracks the nearest item.
        this.mOffset -= this.mMove;
        // The move is applied now, so countMoveEnd does not subtract it again.
        this.mMove = 0;
        if (this.mOffset <= mMaxOffset) {
            this.mOffset = mMaxOffset;
            // Reaching either end stops a running fling, so it does not keep pushing against the
            // clamp.
            this.scroller.forceFinished(true);
        } else if (this.mOffset >= 0) {
            this.mOffset = 0;
            this.scroller.forceFinished(true);
        }
        // Uses the same rounding as countMoveEnd, so the selection follows whichever item is
        // nearest the center while moving.
        selectValue = (int) (this.minValue + Math.round(Math.abs(mOffset) / this.lineSpaceWidth) * perValue / (perValue * 1.0f));
        notifyValueChange(true);
        postInvalidate();
    }

    /**
     * 通知选中值变化
     *
     * @param isScroll Scroll flag
     */
    private void notifyValueChange(boolean isScroll) {
        // The listener fires only when the index actually changes, so repeated move events on one
        // point do not resend it, and only for an index of the list.
        if (mListener != null && selectValue != mOldSelectValue && selectValue < valueList.size()) {
            mOldSelectValue = selectValue;
            mListener.onValueChange(selectValue, isScroll);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The next touch obtains a new tracker.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * The framework calls this while drawing; each postInvalidate from changeMoveAndValue brings
     * another frame, so the fling advances until the Scroller finishes.
     */
    @Override
    public void computeScroll() {
        // 判断Scroller是否执行完毕：
        super.computeScroll();
        // Returns early when no fling is running or it was force-finished, so a fling stopped at
        // an end by changeMoveAndValue is not snapped a second time.
        if (!this.scroller.computeScrollOffset()) {
            return;
        }
        // The last step of a fling snaps to the nearest item and reports the change as a scroll.
        if (this.scroller.getCurrX() == this.scroller.getFinalX()) { // 如果当前X值,为滚动结束时的X
            countMoveEnd(-1, true);
        } else {
            int currentX = this.scroller.getCurrX();
            // mLastX holds the Scroller's x from the previous frame, starting at 0, so mMove is
            // this frame's movement with the same sign convention as a drag.
            this.mMove = this.mLastX - currentX;
            changeMoveAndValue();
            this.mLastX = currentX;
        }
    }

    /**
     * X轴滑块移动处理
     */
    public interface OnValueChangeListener {
        /**
         * 点滑动变化
         *
         * @param index index
         * @param flag  是否由触摸或滚动触发
         */
        void onValueChange(int index, boolean flag);

        /**
         * 点击触发
         *
         * @param index index
         */
        void onValueClick(int index);
    }
}
