/*
 * Draws a horizontal scale split into colored segments, with text labels at the segment boundaries
 * above, a range label under each segment, and an optional icon marking the current value. Callers
 * supply the ascending bounds, the per-segment labels, colors, unit and value through setters, and
 * only setValue requests a redraw, so the other setters take effect on the next draw. onMeasure
 * caches the width, height and paddings that onDraw then reads through drawLine. drawLine lays out
 * the segments, labels and icon from those fields, with the number of segments taken from textArr.
 */
package com.zennevex.onbodydanisan.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zennevex.onbodydanisan.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 分段数轴控件
 */
public class SubsectionView extends View{
    private int width,height;
    private Paint dividerPaint;//分隔线画笔
    private Paint textPaint;//刻度区间文字画笔
    private Paint subsectionPaint;//分段线画笔

    private int iconRes = 0;//指示图标
    private int mSelectColor = 0;//滑块选择颜色
    /**
     * These sizes are used directly as pixels; none of them pass through dp2px or sp2px.
     */
    private float lineHeight = 6;//分段线高度
    private float padding = 8;//分段线间隔
    private float dividerWidth = 1;//虚线宽度
    private float textSize = 14;//刻度区间文字大小
    private float iconSize = 10;//指示标尺寸
    private float[] subsectionArr;//分段分隔值
    /**
     * Indexed both by segment number and by getValueIndex, which can return subsectionArr.length,
     * so this needs one entry per textArr label and at least subsectionArr.length + 1 entries.
     */
    private int[] subsectionColor = {0xFF3D94FF, 0xFF9FFF52, 0xFF00FF06, 0xFFEED750};//分段线颜色
    private float paddingLeft, paddingRight;
    private String[] textArr;//底部刻度区间文字
    private String unit;//单位
    private boolean showInteger;//分隔线是否显示整数
    private String[] dividerLabelArr;//分隔线文字
    private float value = 0;
    private int textColor = Color.GRAY;
    private int dividerColor;
    private static final float MIN_MULTIPLE = 0f;
    /**
     * maxValue is this multiple of the last bound and ends the last segment, e.g. a last bound of
     * 28 gives 42.
     */
    private static final float MAX_MULTIPLE = 1.5f;//整个进度条的最大乘数

    public SubsectionView(Context context) {
        this(context, null);
    }

    public SubsectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubsectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The divider color is the only value read from XML; it has to be read before init(),
        // because initDividerPaint copies it into the paint.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SubsectionView);
        dividerColor = typedArray.getColor(R.styleable.SubsectionView_subsection_divider_color, Color.parseColor("#A8E3E6"));
        typedArray.recycle();
        init();
    }

    private void init() {
        initDividerPaint();
        initTextPaint();
        initSubsectionPaint();
    }

    private void initDividerPaint(){
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(dividerWidth);
        dividerPaint.setColor(dividerColor);
        PathEffect pathEffect = new DashPathEffect(new float[] {12, 10}, 0);
        dividerPaint.setPathEffect(pathEffect);
    }

    private void initTextPaint(){
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void initSubsectionPaint() {
        subsectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        subsectionPaint.setStyle(Paint.Style.FILL);
        subsectionPaint.setStrokeWidth(lineHeight);
        subsectionPaint.setAntiAlias(true);
        subsectionPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets the measured size first; the fields below cache it together with the paddings
        // for drawLine, which reads nothing else for its geometry.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();//测量的控件总宽度
        measureHeight(heightMeasureSpec);
        paddingLeft = getPaddingLeft();//控件左边缘空出来的宽度
        paddingRight = getPaddingRight();//控件右边缘空出来的宽度
    }

    private void measureHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // Only an exact spec supplies the height directly; AT_MOST and UNSPECIFIED keep what
        // super.onMeasure already measured.
        if (mode == MeasureSpec.EXACTLY){
            height = size;
        } else {
            height = getMeasuredHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawLine(canvas);
    }

    /**
     * 绘制分段线及值标尺
     * @param canvas 绘制画布
     */
    private void drawLine(Canvas canvas) {
        if(subsectionArr == null){
            subsectionArr[0] = 1.1f;
        }

        // Example: width 400 with no padding and four labels gives segments of 100 px starting at
        // 0, 100, 200 and 300.
        float lineWidth = width - paddingLeft - paddingRight;//分段线总长
        float minValue = MIN_MULTIPLE * subsectionArr[0];
        float maxValue = MAX_MULTIPLE * subsectionArr[subsectionArr.length-1];
        float averageLength = lineWidth / textArr.length;//平均分段长度
        float leftPosition = paddingLeft ;
        float rightPosition = paddingLeft + averageLength;
        float centerLine = height/2;//居中显示
        drawDivider(canvas, averageLength);
        for (int i = 0; i < textArr.length; i++){
            subsectionPaint.setColor(subsectionColor[i]);
            // The centre of the current segment is where its bottom label goes; the first label is
            // shifted left and the last right by padding/2.
            float partitionPosition = (rightPosition-leftPosition)/2 + leftPosition;
            if(i == 0){
                canvas.drawLine(leftPosition+lineHeight, centerLine, rightPosition-padding/2, centerLine, subsectionPaint);
                partitionPosition -=padding/2;
            }

            if (i == textArr.length-1){
                partitionPosition +=padding/2;
                canvas.drawLine(width-paddingRight-averageLength+padding/2, centerLine, width-paddingRight-lineHeight, centerLine, subsectionPaint);
            }
            drawBottomLabelText(canvas, textArr[i], partitionPosition);
            // Each stroke is inset by padding/2 at both ends, and the round caps reach
            // lineHeight/2 past each end, so with the defaults neighbouring segments show a gap of
            // 8 - 2*3 = 2 px.
            canvas.drawLine(leftPosition+padding/2, centerLine, rightPosition-padding/2, centerLine, subsectionPaint);
            leftPosition += averageLength;
            rightPosition += averageLength;
        }

        float iconlocation = -1;
        // With MIN_MULTIPLE at 0, minValue is 0, so zero or negative values pin the icon to the
        // left end, values at or above maxValue pin it to the right end, and anything between is
        // interpolated inside its segment.
        if(value <= minValue){
            subsectionPaint.setColor(subsectionColor[0]);
            iconlocation=paddingLeft + iconSize;
        }else if(value >= maxValue){
            subsectionPaint.setColor(subsectionColor[subsectionColor.length-1]);
            iconlocation=width-paddingRight-iconSize;
        }else{
            // Example: bounds {18.5, 24, 28}, segments 100 px, no padding, value 21: index 1,
            // offset (21-18.5)/(24-18.5)*100 ≈ 45.5, icon at 145.5.
            int index = getValueIndex(value, subsectionArr);
            subsectionPaint.setColor(subsectionColor[index]);
            float segmentOffset;
            if(index == 0){
                segmentOffset = value/subsectionArr[index]*averageLength;
            }else if(index == subsectionArr.length){
                // The last segment spans from the last bound up to maxValue, e.g. value 35 with
                // bounds ending at 28 and max 42 gives (35-28)/14*100 = 50, so the icon sits at
                // 350.
                segmentOffset = (value-  subsectionArr[index-1]) /(maxValue-  subsectionArr[index-1]) *averageLength;
            }else{
                segmentOffset = (value-  subsectionArr[index-1]) /(subsectionArr[index]-subsectionArr[index-1]) *averageLength;
            }
            iconlocation = paddingLeft + segmentOffset + index * averageLength;
            // The icon is 2*iconSize wide and centred on its location, so both clamps keep it
            // inside the paddings.
            if(iconlocation -iconSize < paddingLeft){
                iconlocation = paddingLeft+iconSize;
            }
            if(iconlocation + iconSize > width - paddingRight ){
                iconlocation = width - paddingRight - iconSize;
            }
        }
        // 0 is the default and means no icon was set with setIcon.
        if(iconRes != 0){
            drawIcon(canvas, iconlocation);

        }
    }

    /**
     * Returns the segment holding value: the index of the first bound greater than it, or
     * arr.length at or above the last bound, so a value equal to a bound belongs to the segment on
     * its right. With {18.5, 24, 28}, 10 gives 0, 18.5 gives 1 and 28 gives 3; arr must be
     * non-empty and ascending.
     */
    public int getValueIndex(float value, float[] arr){
        if(value >= arr[arr.length-1]){
            return arr.length;
        }
        for(int i=0; i<arr.length; i++){
            if(value < arr[i]){
                return i;
            }
        }
        return 0;
    }

    /**
     * 绘制分隔线，可以绘制数字
     * @param canvas
     * @param averageLength 分段平均长度
     */
    private void drawDivider(Canvas canvas, float averageLength){
        // Label i is centred on the boundary after segment i, at paddingLeft +
        // averageLength*(i+1), so dividerLabelArr needs at least subsectionArr.length entries.
        if(dividerLabelArr != null){
            for(int i = 0; i < subsectionArr.length; i++){
                float value =  paddingLeft + averageLength * (i+1);
                if(showInteger){
                    // In this mode each label must be numeric text; it is parsed and formatted
                    // with no decimals under DecimalFormat's default half-even rounding, so "18.5"
                    // shows as "18".
                    String dividerValueString = keepDecimal(Float.parseFloat(dividerLabelArr[i]), 0);
                    drawDividerLabelText(canvas, dividerValueString , value);
                }else {
                    drawDividerLabelText(canvas, dividerLabelArr[i], value);
                }
            }
        }

    }

    //绘制分隔线值
    private void drawDividerLabelText(Canvas canvas, String text, float position) {
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // In integer math, height/2 - height/6 is halved to put the text's vertical centre near
        // one sixth of the height, e.g. (60-20)/2 = 20 for height 120. Subtracting half the font
        // height and fontMetricsInt.top turns that centre into a baseline.
        float baseline = (height/2 - height/6)/2 - (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.top;
        canvas.drawText(text+unit, position, baseline, textPaint);
    }

    //绘制分段线的值区间
    private void drawBottomLabelText(Canvas canvas, String text, float position) {
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // The same centring places bottom labels at three quarters of the height, e.g. 90 for
        // height 120, below the segment line at height/2.
        float baseline = height*3/4 - (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.top;
        canvas.drawText(text, position , baseline, textPaint);
    }

    private void drawIcon(Canvas canvas, float location) {

        // The bitmap is scaled into a square of side 2*iconSize centred on (location, height/2); a
        // location of -1 means no position and draws nothing.
        RectF oval = null;
        if(location != -1){
            oval = new RectF();
            oval.top = height/2 - iconSize;
            oval.left = location - iconSize;
            oval.right = location+iconSize;
            oval.bottom = height/2+iconSize;
            Paint localPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            localPaint.setAntiAlias(true);
            Bitmap localBitmap = BitmapFactory
                    .decodeResource(getResources(), iconRes);
            canvas.drawBitmap(localBitmap, null, oval, localPaint);
        }

    }

    /**
     * drawLine reads this array and textArr, so both must be set before the view is first drawn.
     */
    public void setSubsectionArr(float[] subsectionArr) {
        this.subsectionArr = subsectionArr;
    }

    public void setTextArr(String[] textArr) {
        this.textArr = textArr;
    }

    public void setValue(float value) {
        this.value = value;
        // Unlike the other setters, this redraws at once, so the icon moves immediately.
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setIcon(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setShowInteger(boolean showInteger) {
        this.showInteger = showInteger;
    }

    public void setSubsectionColor(int[] subsectionColor) {
        this.subsectionColor = subsectionColor;
    }

    public void setDividerLabelArr(String[] dividerLabelArr) {
        this.dividerLabelArr = dividerLabelArr;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dp2px(Context context, float dpValue) {
        // applyDimension scales by the display density, and the int cast truncates, e.g. 3.5 px
        // becomes 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     */
    public int sp2px(Context context, float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    public static String keepDecimal(float value, int num){
        // The pattern always has at least one integer digit; num 2 gives "#####0.00", turning
        // 3.14159 into "3.14", while 0 or less gives "#####0" for a whole number. Locale.US fixes
        // '.' as the separator on any device locale.
        StringBuilder pattern = new StringBuilder("#####0");
        if(num > 0){
            for(int i =0; i < num; i++){
                if(i ==0){
                    pattern.append(".");
                }
                pattern.append("0");
            }
        }
        //按指定小数位数格式化
        DecimalFormat df = new  DecimalFormat(pattern.toString(), new DecimalFormatSymbols(Locale.US));
        return df.format(value);
    }

}
