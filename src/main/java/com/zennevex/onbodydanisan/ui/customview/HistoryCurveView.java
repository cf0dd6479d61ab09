/*
 * Draws a series of values as a filled, smoothed area chart with a vertical gradient, with a start
 * and an end label in a strip along the bottom. setValueList stores the values and labels, maps
 * them to points with initPoint and redraws. onMeasure fixes the width and the 100dp drawing
 * height, builds the label strip and the gradient on the first pass, and maps the points again,
 * because points made before measuring use a width of 0. onDraw fills one curved band per pair of
 * neighbouring points and then writes the two labels.
 */
package com.zennevex.onbodydanisan.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoryCurveView extends View {

    private int viewWidth;
    private int viewHeight;
    private int startColor;
    private int endColor;
    private int timeColor;

    private float timeTextSize;

    private String startTime;
    private String endTime;

    private Paint curvePaint;
    private Paint timePaint;

    private Path curvePath;
    private RectF timeRectF;

    private LinearGradient linearGradient;


    private List<PointF> pointList;
    private List<Float> valueList;

    public HistoryCurveView(Context context) {
        this(context, null);
    }

    public HistoryCurveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryCurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        curvePath = new Path();

        startTime = "";
        endTime = "";

        startColor = Color.parseColor("#33CCBC");
        endColor = Color.parseColor("#0299C2");
        timeColor = Color.parseColor("#FFFFFF");

        // This default is in sp and is converted to pixels below only when the layout gives no
        // time_textSize.
        timeTextSize = 12;

        valueList = new ArrayList<>();
        pointList = new ArrayList<>();

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.HistoryCurveView);
        startColor = mTypedArray.getColor(R.styleable.HistoryCurveView_start_color, startColor);
        endColor = mTypedArray.getColor(R.styleable.HistoryCurveView_end_color, endColor);
        timeColor = mTypedArray.getColor(R.styleable.HistoryCurveView_time_color, timeColor);
        timeTextSize = mTypedArray.getDimension(R.styleable.HistoryCurveView_time_textSize, DensityUtils.sp2px(context, timeTextSize));
        mTypedArray.recycle();

        init();
    }

    private void init() {
        initCurvePaint();
        initTimePaint();
    }

    public void setValueList(final List<Float> valueList, String startTime, String endTime) {
        // A list of fewer than two values is ignored, and the previous data and labels stay. A
        // longer list is kept by reference.
        if (valueList.size() < 2) {
            return;
        }
        this.valueList = valueList;
        this.startTime = startTime;
        this.endTime = endTime;
        initPoint();
        invalidate();
    }

    private void initPoint() {
        pointList.clear();
        if (valueList.size() < 2) {
            return;
        }

        // With viewWidth 1000 and 4 values, avgX is 333.33; the last point is pinned to viewWidth.
        float avgX = viewWidth / (float) (valueList.size() - 1);

        // If every value is equal, max equals min and each point takes the first branch below, so
        // the division by maxValue - minValue is never reached.
        final float maxValue = Collections.max(valueList);
        final float minValue = Collections.min(valueList);

        // 初始化坐标
        for (int i = 0; i < valueList.size(); i++) {
            PointF pt = new PointF();
            if (i == valueList.size() - 1) {
                pt.x = viewWidth;
            } else {
                pt.x = i * avgX;
            }
            float value = valueList.get(i);
            // Example with viewHeight 300 and values 5, 3, 1: 5 gets y 10, 1 gets y 260, and 3
            // gets 10 + 250 * 2 / 4 = 135. Larger values therefore sit higher.
            if (value == maxValue) {
                pt.y = 10;
            } else if (value == minValue) {
                pt.y= viewHeight - 40;
            } else {
                // Values in between are placed linearly between those two heights.
                pt.y = 10 + (viewHeight - 50) * (maxValue - value) / (maxValue - minValue);
            }
            pointList.add(pt);
        }
    }

    public int getViewHeight() {
        return viewHeight;
    }

    private void initCurvePaint() {
        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curvePaint.setStyle(Paint.Style.FILL);
    }

    private void initTimePaint() {
        timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint.setStyle(Paint.Style.FILL);
        timePaint.setColor(timeColor);
        timePaint.setTextSize(timeTextSize);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // viewHeight is 100dp whichever branch below sets the measured size, and all point and
        // label positions are computed from it.
        viewHeight = DensityUtils.dp2px(getContext(), 100);

        // A fixed height of at least 100dp is taken as given. Anything else, such as a bounded or
        // smaller fixed height, is measured as 100dp.
        if ((heightMode == MeasureSpec.EXACTLY) && (heightSize >= viewHeight)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(viewWidth, viewHeight);
        }

        if (timeRectF == null) {
            timeRectF = new RectF(0, viewHeight - DensityUtils.dp2px(getContext(), 16), viewWidth, viewHeight);
        }

        if (linearGradient == null) {
            // The gradient runs from the bottom to the top, so startColor sits at the bottom edge
            // and endColor at the top.
            linearGradient = new LinearGradient(
                    0, viewHeight, 0, 0,
                    new int[]{
                            startColor,
                            endColor
                    },
                    null,
                    Shader.TileMode.REPEAT
            );
        }
        curvePaint.setShader(linearGradient);

        initPoint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        curvePath.reset();
        // Each segment's path is closed down to viewHeight, so the FILL style and the gradient
        // fill the area under the curve.
        for (int i = 0; i < pointList.size() - 1; i++) {
            PointF point1 = pointList.get(i);
            curvePath.moveTo(point1.x, point1.y);

            PointF point2 = pointList.get(i + 1);
            PointF[] controlPointF = getControlPoint(point1, point2);
            PointF controlPoint1 = controlPointF[0];
            PointF controlPoint2 = controlPointF[1];

            curvePath.cubicTo(
                    controlPoint1.x, controlPoint1.y,
                    controlPoint2.x, controlPoint2.y,
                    point2.x, point2.y
            );
            curvePath.lineTo(point2.x, viewHeight);
            curvePath.lineTo(point1.x, viewHeight);
            curvePath.close();

            canvas.drawPath(curvePath, curvePaint);
        }

        drawStartTime(canvas);
        drawEndTime(canvas);
    }

    private void drawStartTime(Canvas canvas) {
        Paint.FontMetricsInt fontMetricsInt = timePaint.getFontMetricsInt();
        // Centers the glyph box in the bottom 16dp strip: the font top is negative and the bottom
        // positive, so subtracting both from the strip's top plus bottom and halving gives the
        // baseline.
        float baseline = (timeRectF.bottom + timeRectF.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        canvas.drawText(startTime, 0, baseline, timePaint);
    }

    private void drawEndTime(Canvas canvas) {
        Paint.FontMetricsInt fontMetricsInt = timePaint.getFontMetricsInt();
        float baseline = (timeRectF.bottom + timeRectF.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        // The label is right-aligned by starting it one measured text width before the right edge.
        canvas.drawText(endTime, getWidth() - timePaint.measureText(endTime), baseline, timePaint);
    }

    /**
     * Both control points sit at the middle x, each at the height of its own end point. The curve
     * therefore leaves and enters each point level and bends in between.
     */
    private PointF[] getControlPoint(PointF point1, PointF point2) {
        PointF[] controlPointF = new PointF[2];
        // 2个控制点 保证曲线圆润
        float baseX = (point1.x + point2.x) / 2;
        PointF controlPoint1 = new PointF();
        controlPoint1.y = point1.y;
        controlPoint1.x = baseX;
        PointF controlPoint2 = new PointF();
        controlPoint2.y = point2.y;
        controlPoint2.x = baseX;

        controlPointF[0] = controlPoint1;
        controlPointF[1] = controlPoint2;
        return controlPointF;
    }

    /**
     * A float coordinate pair local to this view, separate from android.graphics.PointF.
     */
    private class PointF {
        public float x;
        public float y;
    }
}
