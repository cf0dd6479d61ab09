/*
 * Draws a weight-history line chart with one point per WeightBean, dates along the bottom, each
 * weight in a bubble above its point, and a gradient-filled area under the line. setWeightData
 * stores the beans and their maximum, then waits for the next global layout, by which time
 * onSizeChanged has set width, pointGap and xAxisY. At that layout it turns each bean into a
 * PointF and builds the background bitmap once. onDraw reads pointList and weightBeanList by the
 * same index and draws nothing while pointList is empty. All drawing shares one paint and one
 * path, so each step resets the color, style, shader or path it needs.
 */
package com.zennevex.onbodydanisan.ui.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.utils.UtilsSundry;

import java.util.ArrayList;

/**
 * 体重曲线图
 */
public class  WeightCurveView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();
    private Path pathText = new Path();
    public int width;
    private int height;
    public int xAxisY;
    public int pointGap;
    public int pointRadius;
    private RectF rectF = new RectF();
    private Bitmap bgBitmap;
    public ArrayList<PointF> pointList;
    public ArrayList<WeightBean> weightBeanList;
    public float maxWeight;
    public float maxWeightY;
    /**
     * Read again in the constructor after the text size is set, so the baseline math in onDraw
     * uses the metrics of the 10dp text.
     */
    private Paint.FontMetrics fm = paint.getFontMetrics();
    private float textBaseLine;
    private int rectFLength;
    private PointF pointF;
    private int weightUnit;
    public WeightCurveView(Context context) {
        this(context, null);
    }

    public WeightCurveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightCurveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setTextSize(dp2px(10));
        paint.setTextAlign(Paint.Align.CENTER);
        fm = paint.getFontMetrics();

        pointList = new ArrayList<>();
        weightBeanList = new ArrayList<>();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //如果直接继承自View，就需要自己处理wrap_content，即分别指定宽、高
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);//获得在父布局中分配的高度
        final int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);//测量高度的模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int defaultHeight =dp2px(200);//默认高度
        // The height becomes 200dp unless the spec is EXACTLY and at least 200dp, while the width
        // is always the spec size.
        if(heightSpecMode != MeasureSpec.EXACTLY || heightSize < defaultHeight){
            setMeasuredDimension(widthSize, defaultHeight);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
    public void setWeightData(ArrayList<WeightBean> beans, int weightUnit){
        if(beans != null){
            this.weightUnit= weightUnit;
            this.weightBeanList = beans;
            // maxWeight is the largest weight of these beans alone.
            maxWeight = 0;
            for(WeightBean bean:beans){
                if(bean.weight>maxWeight){
                    maxWeight = bean.weight;
                }
            }
            if(maxWeight > 0){
                // Point coordinates need width, pointGap and xAxisY from onSizeChanged, so they
                // are computed in a listener that removes itself on its first call.
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Integer math: xAxisY 470 gives 470/9 = 52, then 52*6 = 312, so the
                        // heaviest bean sits about two thirds of the way up the plot area.
                        maxWeightY = xAxisY/9*6;
                        pointList.clear();
                        for(int i=0; i<weightBeanList.size(); i++){
                            WeightBean bean = weightBeanList.get(i);
                            float x;
                            // Example with width 800 and pointGap 100: the first point is at 100,
                            // a middle point i at (2i+1)*100, so 300 and 500, and the last is
                            // pinned at 700. Four beans are therefore evenly spaced.
                            if(i==0){
                                x = pointGap;
                            }else if(i== weightBeanList.size()-1){
                                x = width-pointGap;
                            }else{
                                x = pointGap *i*2+pointGap;
                            }
                            // The height above the axis is proportional to weight, with a floor of
                            // three point radii that keeps light entries clear of the axis. Screen
                            // y grows downward, hence xAxisY - y.
                            float y = bean.weight/maxWeight * maxWeightY;
                            if(y<pointRadius*3){
                                y=pointRadius*3;
                            }
                            // The points of an earlier call were cleared above, so pointList
                            // matches weightBeanList.
                            pointList.add(new PointF(x, xAxisY-y));
                        }
                        drawBgBitmap();
                        invalidate();
                    }
                });
            }
        }
    }

    public void drawBgBitmap() {
        // Built only on the first call; later calls, even after a size change, keep the first
        // bitmap.
        if(bgBitmap == null){
            bgBitmap = Bitmap.createBitmap(width, xAxisY, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bgBitmap);
            // The gradient runs from the top down to the axis; onDraw later uses this bitmap as a
            // BitmapShader to fill the area under the curve.
            final Shader shader = new LinearGradient(0, 0, 0, xAxisY,
                    new int[]{getResources().getColor(R.color.theme_color_30), 0xffffffff}, null, Shader.TileMode.CLAMP);//创建着色器对象
            paint.setShader(shader);//使用着色器着色
            canvas.drawRect(0, 0, width, xAxisY , paint);
            paint.setShader(null);
            paint.setStrokeWidth(1);
            path.reset();
            paint.setColor(getResources().getColor(R.color.theme_color_30));
            paint.setStyle(Paint.Style.STROKE);
            path.moveTo(pointGap/2, 0);
            path.lineTo(pointGap/2, xAxisY);
            canvas.drawPath(path, paint);
            canvas.save();
            // save/restore undoes the translations. After the first line at pointGap/2, twelve
            // more follow, each pointGap/2 further, e.g. lines from 50 to 650 when pointGap is
            // 100.
            for (int i = 0; i < 12; i++) {
                canvas.translate(pointGap/2, 0);
                canvas.drawPath(path, paint);
            }
            canvas.restore();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Integer division; points sit at odd multiples of this gap.
        pointGap = width/8;//每个点间距
        pointRadius = dp2px(3);
        xAxisY = height - dp2px(30);//x轴高度，留出底部显示日期的位置
        rectFLength = dp2px(30);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Stays blank until the layout listener has filled pointList.
        if(!pointList.isEmpty()){
            canvas.drawColor(Color.WHITE);
            path.reset();
            paint.setStrokeWidth(dp2px(1));
            paint.setColor(getResources().getColor(R.color.theme_color));
            paint.setStyle(Paint.Style.STROKE);
            path.moveTo(0, xAxisY);//绘制x轴
            path.lineTo(width, xAxisY);
            canvas.drawPath(path, paint);
            path.reset();
            // The area path starts just above the axis under the first point and passes through
            // every point. After the loop it drops back under the last point and closes, enclosing
            // the region under the curve.
            path.moveTo(pointList.get(0).x, xAxisY-dp2px(1));

            paint.setStyle(Paint.Style.FILL);
            for(int i=0; i< pointList.size(); i++){
                pointF = pointList.get(i);
                paint.setColor(getResources().getColor(R.color.theme_color));
                // weightBeanList and pointList are read with the same index, so both must hold the
                // same number of entries.
                canvas.drawText (weightBeanList.get(i).date, pointF.x, height-dp2px(10), paint);//绘制每个点底部日期

                path.lineTo(pointF.x, pointF.y);

                paint.setColor(getResources().getColor(R.color.theme_color));

                pathText.reset();
                // The bubble starts at a tip three point radii above the point, and arcTo without
                // forceMoveTo joins it to the arc start. The arc begins at 100° and sweeps 340°,
                // leaving a 20° gap around the bottom (90° points down), so the filled shape is a
                // circle with a pointer down to the tip.
                pathText.moveTo(pointF.x, pointF.y-pointRadius*3);
                rectF.set(pointF.x-rectFLength/2, pointF.y-pointRadius*4 - rectFLength, pointF.x+rectFLength/2, pointF.y-pointRadius*4);
                pathText.arcTo(rectF, 100, 340, false);
                canvas.drawPath(pathText, paint);
                paint.setColor(Color.WHITE);
                // rectF.bottom - rectFLength/2 is the circle's centre, and adding half the font
                // height minus fm.bottom turns it into the baseline that centres the text
                // vertically.
                textBaseLine = rectF.bottom - rectFLength/2 + (fm.bottom-fm.top)/2 - fm.bottom;
                canvas.drawText (UtilsSundry.unitConversion_cwArr(getContext(), weightUnit, weightBeanList.get(i).weight)[0], pointF.x, textBaseLine, paint);

            }
            paint.setColor(getResources().getColor(R.color.theme_color));
            paint.setStyle(Paint.Style.FILL);
            path.lineTo(pointList.get(pointList.size()-1).x, xAxisY-dp2px(1));
            path.close();

            if(bgBitmap != null){
                // The bitmap was drawn from the origin, and a BitmapShader without a matrix maps
                // its pixels to the same canvas coordinates, so the fill shows the matching part
                // of the gradient and grid lines.
                paint.setShader(new BitmapShader(bgBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            }
            canvas.drawPath(path, paint);
            paint.setShader(null);//不然圆点会被渐变色填充
            for(int i=0; i< pointList.size(); i++){
                pointF = pointList.get(i);
                paint.setColor(getResources().getColor(R.color.theme_color));
                canvas.drawCircle(pointF.x, pointF.y, pointRadius, paint);
                paint.setColor(getResources().getColor(R.color.theme_color_30));
                // The larger circle is drawn after the smaller one, on top of it.
                canvas.drawCircle(pointF.x, pointF.y, pointRadius*2, paint);
            }
        }

    }

    private int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    /**
     * Inner non-static class, so each instance needs an enclosing WeightCurveView and is created
     * as view.new WeightBean(date, weight).
     */
    public class WeightBean{
        String date;
        float weight;

        public WeightBean(String date, float weight) {
            this.date = date;
            this.weight = weight;
        }
    }
}
