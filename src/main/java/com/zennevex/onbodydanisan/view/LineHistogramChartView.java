/*
 * Draws a horizontally scrollable chart of ScrollHistogramBean items, either as rounded vertical
 * bars or as a smoothed, area-filled line, with the selected item fixed at the centre under its
 * value text and title. Items sit mPointPlaceX pixels apart, with index rising from right to left,
 * all shifted by the scroll offset mPointX, so item mPosition is centred when mPointX equals
 * mPosition times the spacing. A drag sets mPointX directly. On release, a Scroller fling or snap
 * is played through computeScroll, which adds each frame's delta to mPointX and steps mPosition
 * for every full spacing passed. setList and setPosition set the data and the selection from
 * outside, and onScrollListener is told of selection changes and taps.
 */
package com.zennevex.onbodydanisan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

import com.zennevex.onbodydanisan.R;

import java.util.ArrayList;
import java.util.List;

public class LineHistogramChartView extends View {

    /**
     * Values for setLineChart; onDraw only tests for LINE_CHART, so any other value draws bars.
     */
    public static final int LINE_CHART = 0x01;
    public static final int HISTOGRAM_CHART = 0x02;
    private Paint mPaint;
    private Path mPath;
    private Context mContext;
    public List<ScrollHistogramBean> mList;
    private onScrollListener mOnScrollListener;
    private ScrollHistogramBean mSelectBean;
    private Scroller mScroller;
    private int mViewHeight;
    private int mViewWidth;
    private VelocityTracker mVelocityTracker;
    private float xStart;
    private int mBackgroundColor;
    private float mMinHeight;
    /**
     * Top of the value scale: the largest item's value plus 40%, set in setList.
     */
    private float mMaxData;
    private float mMinData;
    private int mSelectedColor;
    private int mDefaultColor;
    private LinearGradient mLinearGradient;
    /**
     * Height of the bottom strip that holds the titles; the chart area is the view height minus
     * this.
     */
    private int mBottomTitleHeight;
    private volatile int mPosition = 0; // Posisi real-time untuk scroll
    private int mPositionOld = 0; // Posisi lama, digunakan untuk memastikan bahwa update posisi dengan yang dideteksi berbeda, untuk menghindari perubahan posisi waktu berkali-kali
    /**
     * Pixel spacing between neighbouring items, view width divided by mShowSize; it stays 0 until
     * the first onSizeChanged.
     */
    private int mPointPlaceX = 0;
    private int mPointX = 0; // Sumbu X yang dihitung setelah perubahan offset
    /**
     * Item spacings across the view width; drawing and hit testing also cover mShowSize * 2 items
     * on each side of mPosition.
     */
    private int mShowSize =7;
    /**
     * Bar stroke width, which selectPosition also uses as the horizontal tap tolerance.
     */
    private int mHistogramWidth = 0;
    private int mChartType = HISTOGRAM_CHART;
    private boolean mShowAllTitle = true;
    private boolean mClickScroller = false;
    private volatile int position = 0; // Offset posisi sementara
    private boolean mIsFling = false; // Status untuk mengecek apakah sedang dalam proses fling
    /**
     * Set true in computeScroll while the animation stays inside bounds; the draw methods then
     * give no item the selected look.
     */
    private boolean mScrollerStatus = false; // Status yang menunjukkan apakah Scroller digunakan
    private volatile int lastX = 0; // Simpan nilai last X dari Scroller untuk digunakan menghitung perbedaan
    private volatile int diffOld = 0; // Nilai perbedaan lama, digunakan untuk menghitung apakah posisi scroll bergeser satu item

    public LineHistogramChartView(Context context) {
        this(context, null);
    }

    public LineHistogramChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineHistogramChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context, attrs);

    }

    protected void init(Context context, AttributeSet attrs) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPath = new Path();
        mList = new ArrayList<>();
        mBackgroundColor = ContextCompat.getColor(context, R.color.theme_color);
        setBackgroundColor(mBackgroundColor);
        mMinHeight = dp2px(50f);
        mBottomTitleHeight = dp2px(25f);
        mHistogramWidth = dp2px(30);
        mDefaultColor = Color.parseColor("#48FFFFFF");
        mSelectedColor = Color.parseColor("#FFFFFFFF");
        // Each animation is started at X 0, so computeScroll reads the Scroller's X as a running
        // total and takes per-frame deltas from it.
        mScroller = new Scroller(context);
        if (mList != null && !mList.isEmpty()) {
            mSelectBean = mList.get(mPosition);
            if (mOnScrollListener != null) {
                mOnScrollListener.selected(mPosition, mSelectBean);
            }
        }
    }
    private void initTest() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mList.clear();
                for (int i = 0; i < 1000; i++) {
                    mList.add(new ScrollHistogramBean("200.0kg", 2000f,  Color.parseColor("#80FFFFFF"), "09/01"));
                    mList.add(new ScrollHistogramBean("41.5kg", 415f, Color.parseColor("#80FFFFFF"), "09/02"));
                    mList.add(new ScrollHistogramBean("42.5kg", 465f, Color.parseColor("#80FFFFFF"), "09/03"));
                    mList.add(new ScrollHistogramBean("43.5kg", 435f, Color.parseColor("#80FFFFFF"), "09/04"));
                    mList.add(new ScrollHistogramBean("44.5kg", 495f, Color.parseColor("#80FFFFFF"), "09/05"));
                    mList.add(new ScrollHistogramBean("45.5kg", 455f, Color.parseColor("#80FFFFFF"), "09/06"));
                    mList.add(new ScrollHistogramBean("46.5kg", 465f, Color.parseColor("#80FFFFFF"), "09/07"));
                    mList.add(new ScrollHistogramBean("47.5kg", 415f, Color.parseColor("#80FFFFFF"), "09/08"));
                    mList.add(new ScrollHistogramBean("48.5kg", 485f, Color.parseColor("#80FFFFFF"), "09/09"));
                    mList.add(new ScrollHistogramBean("49.5kg", 495f, Color.parseColor("#80FFFFFF"), "09/10"));
                    mList.add(new ScrollHistogramBean("41.5kg", 415f, Color.parseColor("#80FFFFFF"), "09/11"));
                    mList.add(new ScrollHistogramBean("42.5kg", 425f, Color.parseColor("#80FFFFFF"), "09/12"));
                }
                setList(mList);
            }
        }).start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewHeight = h;
        mViewWidth = w;
        // Integer division, e.g. 1080 px over 7 items gives 154 px, so the remainder is dropped.
        mPointPlaceX = mViewWidth / mShowSize;
    }

    @Override

    protected void onDraw(Canvas canvas) {
        // The strip goes first so that titles and chart draw over it, and the value text goes last
        // so it is on top.
        super.onDraw(canvas);
        drawBottomTitleBg(canvas);
        drawTitleText(canvas);
        if (mChartType == LINE_CHART) {
            drawLineChart(canvas);
            drawDottedLine(canvas);
        } else {
            drawHistogramChart(canvas);
        }
        drawDataText(canvas);
    }
    private void drawDataText(Canvas canvas) {
        if (mSelectBean != null) {
            float Y = mViewHeight - mBottomTitleHeight;
            // Worked example: chart area 700 px and mMaxData 700 give 1 px per unit, so a value of
            // 500 has its top at Y 200 and the text sits 15 dp plus one text height above that.
            float ratio = Y / mMaxData;// scaling ratio
            String text = mSelectBean.getShowData();
            if (!TextUtils.isEmpty(text)) {
                float h = Y - (mSelectBean.getData() * ratio) - dp2px(15);
                mPaint.reset();
                mPaint.setColor(mSelectedColor);
                mPaint.setTextSize(dp2px(16));
                canvas.drawText(text, (mViewWidth >> 1) - (getTextWidth(text, mPaint) >> 1), h - getTextHeight(text, mPaint), mPaint);

            }
        }
    }


    private void drawLineChart(Canvas canvas) {
        if (mList == null || mList.size() <= 0) return;
        canvas.save();

        final int chartHeight = mViewHeight - mBottomTitleHeight;// view height minus bottom title height
        // Clipping keeps curves, dots and fill out of the title strip.
        canvas.clipRect(0, 0, mViewWidth, chartHeight);

        final float ratio = chartHeight / mMaxData; // data-to-pixel ratio
        mPaint.reset();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        mPaint.setStrokeWidth(dp2px(1));

        Path circle = new Path();

        Path linePath = new Path();

        mPath.reset();

        // The selection is read again from mPosition each frame, so it follows the scrolling.
        mSelectBean = mList.get(mPosition);

        float firstCoordinateX = mViewWidth >> 1;
        float firstCoordinateY = chartHeight;
        float endCoordinateX = mViewWidth >> 1;

        // Only items within mShowSize * 2 of the selection are laid out, which bounds the work for
        // long lists.
        for (int i = Math.max(mPosition - (mShowSize * 2), 0), k = Math.min(mPosition + (mShowSize * 2), mList.size()); i < k; i++) {

            ScrollHistogramBean data = mList.get(i);
            // The last item pairs with itself, so its segment has zero length.
            int stepJ = i + 1;
            if (!(stepJ < mList.size())) {
                stepJ = i;
            }
            ScrollHistogramBean dataJ;

            dataJ = mList.get(stepJ);

            float currentData = data.getData();
            float nextData = dataJ.getData();
            if (currentData <= 0) continue;
            final float coordinateY = chartHeight - ratio * currentData; // Y
            // Example: width 1080, spacing 154, mPointX 308 (mPosition 2) puts item 2 at X 540,
            // item 3 at 386 and item 1 at 694.
            final float coordinateX = (mViewWidth >> 1) - mPointPlaceX * i + mPointX; //X
            data.setCoordinateX(coordinateX);
            data.setCoordinateY(coordinateY);

            // The first drawn item starts the path, even when the items before it are 0 or below.
            if (linePath.isEmpty()) {
                firstCoordinateX = coordinateX;
                firstCoordinateY = coordinateY;
            }

            // The next item's value is used even when it is 0 or below, so the curve can run down
            // to the baseline.
            final float coordinateYJ = chartHeight - ratio * nextData; // Y
            final float coordinateXJ = (mViewWidth >> 1) - mPointPlaceX * (stepJ) + mPointX; //X

            endCoordinateX = coordinateXJ;

            if (linePath.isEmpty()) linePath.moveTo(coordinateX, coordinateY);

            // Both control points sit at the midpoint X with each end's own Y, so the curve leaves
            // and meets every point horizontally.
            linePath.cubicTo((coordinateX + coordinateXJ) / 2, coordinateY, (coordinateX + coordinateXJ) / 2, coordinateYJ, coordinateXJ, coordinateYJ);
            // The selected dot gets the highlight only while no Scroller animation is running
            // inside bounds.
            if (data == mSelectBean && !mScrollerStatus) {
                mPosition = i;

                mPaint.setColor(mSelectedColor);
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(coordinateX, coordinateY, 10, mPaint);

                // A second, larger and translucent circle draws a halo around the selected dot.
                mPaint.setAlpha(86);
                canvas.drawCircle(coordinateX, coordinateY, 15, mPaint);

            } else {
                // Unselected dots are gathered into two paths, one for their outline and one for
                // their background fill, and drawn after the area fill.
                mPath.addCircle(coordinateX, coordinateY, 10, Path.Direction.CW);
                circle.addCircle(coordinateX, coordinateY, 10, Path.Direction.CW);
            }
            // mPositionOld holds the last index reported, so the listener hears each change once.
            if (mOnScrollListener != null && mPositionOld != mPosition) {
                mPositionOld = mPosition;
                mOnScrollListener.selected(mPosition, mSelectBean);

            }
        }
        mPaint.setAntiAlias(true);
        mPaint.setColor(mSelectedColor);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(linePath, mPaint);

        // The gradient runs from transparent at the bottom of the view to mDefaultColor at the
        // top.
        mLinearGradient = new LinearGradient(0, mViewHeight, 0, 0,
                new int[]{0, mDefaultColor},
                null, Shader.TileMode.CLAMP);

        mPaint.setShader(mLinearGradient);
        // The curve is closed down to the baseline and back to its first point, so it can be
        // filled as an area.
        linePath.lineTo(endCoordinateX, chartHeight);
        linePath.lineTo(firstCoordinateX, chartHeight);
        linePath.lineTo(firstCoordinateX, firstCoordinateY);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(linePath, mPaint);


        // The outline is drawn first and then the background-colour fill over the same circles.
        // This covers the inner half of each stroke and the area fill under it, leaving a ring.
        mPaint.reset();
        mPaint.setStrokeWidth(dp2px(1));
        mPaint.setAntiAlias(true);
        mPaint.setColor(mSelectedColor);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(circle, mPaint);


        mPaint.setColor(mBackgroundColor);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(mPath, mPaint);

        canvas.restore();
    }

    private void drawHistogramChart(final Canvas canvas) { //Center lines(vertical)
        if (mList == null || mList.size() <= 0) return;
        canvas.save();

        final int chartHeight = mViewHeight - mBottomTitleHeight;// view height minus bottom title height
        // The clip also cuts off the round cap below the baseline, so bars are flat at the bottom
        // and rounded only at the top.
        canvas.clipRect(0, 0, mViewWidth, chartHeight);

        final float ratio = chartHeight / mMaxData; // data-to-pixel ratio

        int stopY = chartHeight;

        mPaint.reset();
        mPaint.setStyle(Paint.Style.STROKE);
        // With a round cap of width mHistogramWidth, each vertical stroke draws as a bar with
        // rounded ends.
        mPaint.setStrokeCap(Paint.Cap.ROUND); // rounded bar ends
        mPaint.setStrokeWidth(mHistogramWidth);

        mPath.reset();

        mSelectBean = mList.get(mPosition);

        for (int i = Math.max(mPosition - (mShowSize * 2), 0), k = Math.min(mPosition + (mShowSize * 2), mList.size()); i < k; i++) {

            ScrollHistogramBean data = mList.get(i);
            float currentData = data.getData();
            if (currentData <= 0) continue;

            final float coordinateY = stopY - ratio * currentData; // Y
            final float coordinateX = (mViewWidth >> 1) - mPointPlaceX * i + mPointX; //X

            // Each bar is its own path from the baseline up to its value height.
            Path mLinePath = new Path();
            mLinePath.moveTo(coordinateX, stopY);
            mLinePath.lineTo(coordinateX, coordinateY);

            data.setCoordinateX(coordinateX);
            data.setCoordinateY(coordinateY);

            if (data == mSelectBean && !mScrollerStatus) {
                mPaint.setColor(mSelectedColor);
                canvas.drawPath(mLinePath, mPaint);
            } else {
                // Unselected bars are added to mPath and drawn together in mDefaultColor after the
                // loop.
                mPath.addPath(mLinePath);
            }
            if (mOnScrollListener != null && mPositionOld != mPosition) {
                mPositionOld = mPosition;
                mOnScrollListener.selected(mPosition, mSelectBean);

            }
        }
        mPaint.setColor(mDefaultColor);
        canvas.drawPath(mPath, mPaint);


        canvas.restore();
    }


    private void drawTitleText(Canvas canvas) {
        mPaint.reset();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mSelectedColor);
        mPaint.setTextSize(dp2px(12));
        if (mSelectBean != null) {
            String title = mSelectBean.getTitle();
            if (!TextUtils.isEmpty(title)) {
                // The baseline sits half a text height below the strip's middle, which roughly
                // centres the text vertically.
                canvas.drawText(title, (mViewWidth >> 1) - (getTextWidth(title, mPaint) >> 1), mViewHeight - (mBottomTitleHeight >> 1) + (getTextHeight(title, mPaint) >> 1), mPaint);
            }
            // With mShowAllTitle false, only the selected title is shown; with no selection, every
            // title is drawn.
            if (!mShowAllTitle) return;
        }
        // All items are visited, not just the drawn window; titles that fall off screen are simply
        // not visible.
        for (int i = 0; i < mList.size(); i++) {
            ScrollHistogramBean data = mList.get(i);
            String title =data.getTitle();
            if (TextUtils.isEmpty(title)) {
                continue;
            }
            float centerX = (mViewWidth >> 1) - mPointPlaceX * i + mPointX;
            // The selected title was already drawn above, so it is skipped here.
            if (mSelectBean != data) {
                canvas.drawText(title, centerX - (getTextWidth(title, mPaint) >> 1), mViewHeight - (mBottomTitleHeight >> 1) + (getTextHeight(title, mPaint) >> 1), mPaint);
            }
        }
    }

    private void drawBottomTitleBg(final Canvas canvas) {

        mPath.reset();
        // A line through the strip's middle, stroked as wide as the strip, fills the whole strip.
        mPath.moveTo(0, mViewHeight - (mBottomTitleHeight >> 1));
        mPath.lineTo(mViewWidth, mViewHeight - (mBottomTitleHeight >> 1));


        mPaint.reset();
        mPaint.setStrokeWidth(mBottomTitleHeight);
        mPaint.setColor(mSelectedColor);
        // Alpha 127 makes the strip half-transparent white.
        mPaint.setAlpha(127);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        canvas.drawPath(mPath, mPaint);
    }

    private void drawDottedLine(final Canvas canvas) {
        // Dashes are 3 dp long with 2 dp gaps.
        DashPathEffect effect = new DashPathEffect(new float[]{dp2px(3), dp2px(2)}, 0);
        mLinearGradient = new LinearGradient(0, mViewHeight, 0, 0,
                new int[]{Color.WHITE, Color.TRANSPARENT},
                null, Shader.TileMode.CLAMP);
        // The line runs from the top of the title strip to the top of the view along the centre,
        // where the selected item sits.
        int y = mViewHeight - mBottomTitleHeight; //Underline
        mPath.reset();
        mPath.moveTo(mViewWidth >> 1, y);
        mPath.lineTo(mViewWidth >> 1, 0);

        mPaint.reset();
        mPaint.setStrokeWidth(dp2px(0.5f));
        mPaint.setAntiAlias(true);
        mPaint.setPathEffect(effect);
        mPaint.setShader(mLinearGradient);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mSelectedColor);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The first touch event creates the tracker.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any running fling or snap so it no longer moves mPointX under the finger.
                mScroller.forceFinished(true);
                xStart = event.getX(); //get view x
                return true;
            case MotionEvent.ACTION_MOVE:
                float xMove = event.getX(); //get view x
                float result = xMove - xStart; // move value
                int intResult = (int) result;
                // Integer division truncates toward zero, so a drag of 1.9 spacings counts as 1
                // item.
                this.position = intResult / mPointPlaceX;
                // The offset is anchored to the selection's resting offset plus the drag. With
                // spacing 100 and mPosition 3, a 40 px drag to the right gives mPointX 340.
                mPointX = (intResult + mPosition * mPointPlaceX);

                if (position >= -mPointPlaceX) {
                    if (position <= mPosition) {
                        // A leftward drag more than 5% into the next spacing counts one item
                        // further. With spacing 100, -130 px truncates to -1, its remainder 30
                        // exceeds 5, so the count becomes -2.
                        float v = Math.abs(intResult) % mPointPlaceX;
                        float v1 = mPointPlaceX / 20f;
                        int c = v > v1 ? 1 : v == v1 ? 0 : -1;

                        if (c > 0) {
                            if (result <= 0) {
                                this.position = this.position - 1;
                            }
                            invalidate();
                            return true;
                        } else {
                            invalidate();
                            return true;
                        }
                    }
                    // Here the offset is parked at the far end, spacing times item count, and no
                    // redraw is requested.
                    mPointX = (mPointPlaceX * mList.size());
                    return true;
                }
                // Here the offset is parked one spacing past index 0.
                mPointX = -mPointPlaceX;
                return true;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                xMove = event.getX();
                float y = event.getY();
                // Moves shorter than 20 px fall through to the tap handling below.
                if (Math.abs(xMove - xStart) >= 20) {
                    if (mVelocityTracker == null) {
                        return false;
                    }
                    // Units of 2 give pixels per 2 ms.
                    mVelocityTracker.computeCurrentVelocity(2); // velocity measured in pixels per 2 milliseconds
                    float velocityX = mVelocityTracker.getXVelocity(); // horizontal velocity; negative when moving left
                    mVelocityTracker.clear();
                    // The whole-item count from the drag becomes the new selection before any
                    // fling adds more.
                    mPosition = mPosition + position;


                    if (mPosition < mList.size()) {
                        if (mPosition >= 0) {
                            // A release no faster than two spacings per unit of velocity first
                            // starts a 10 ms snap of mPointX back to the selection's resting
                            // offset.
                            float c = Math.abs(velocityX) > mPointPlaceX * 2 ? 1 : (Math.abs(velocityX) == mPointPlaceX * 2 ? 0 : -1);
                            position = 0;
                            if (c <= 0) {
                                int dis = (mPosition * mPointPlaceX) - mPointX;
                                mScroller.startScroll(0, 0, dis, 0, 10);
                            }
                            Log.d("ChartDebug", "trigger autoscroll velocityX=" + velocityX + "   mPosition=" + mPosition);

                            mIsFling = true;
                            // The fling starts at 0 with half the measured velocity and no bounds;
                            // computeScroll does the clamping and the final snap.
                            mScroller.fling(0, 0, ((int) velocityX) >> 1, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);

                            invalidate();
                            return true;
                        }
                        // A swipe past index 0 clamps the selection to 0, and one past the end
                        // clamps it to the last item.
                        mPosition = 0;
                    } else {
                        mPosition = mList.size() - 1;
                    }
                    // A swipe past either end selects that end's item; it is no tap.
                    position = 0;
                    setPosition(mPosition);
                    return true;
                }

                // A tap selects whichever drawn item lies under the touch point, if any.
                int selectPosition = selectPosition(xMove, y);

                if (selectPosition >= 0) {

                    // When mClickScroller is false, the tapped item becomes the selected bean at
                    // once.
                    if (!mClickScroller) {
                        mSelectBean = mList.get(selectPosition);
                    }
                    setPosition(selectPosition);
                    if (mOnScrollListener == null) {
                        return true;
                    } else if (mList.isEmpty()) {
                        return true;
                    } else {

                        // onClickSelected is only called for a hit on a non-empty list, after
                        // setPosition has already reported selected.
                        mOnScrollListener.onClickSelected(selectPosition, mSelectBean);
                    }
                }
                return true;
        }
        return false;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The next touch obtains a new tracker.
        if (mVelocityTracker != null) {
            // The tracker is released so it is not held once the view leaves the window.
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) { // scroller is still running
            int currX = mScroller.getCurrX(); // get X-axis fling value
            // Each animation starts at X 0, so the change since lastX is this frame's movement.
            int diff = currX - lastX; // Get the current difference
            lastX = currX; // Update the last value
            mPointX += diff; // Update the offset
            mScrollerStatus = false;
            // While flinging, track how many items have been passed
            if (mIsFling) {
                // diffOld gathers fling movement, and each whole spacing steps the selection by
                // one. With spacing 100, a total of 250 gives position 2 and leaves 50.
                diffOld += diff;
                // The temporary position calculated here is added to the position of the scroll (determines the position of the selected item)
                this.position = diffOld / mPointPlaceX;
                if (Math.abs(position) > 0) {
                    // Update the diff to avoid scrolling anomalies
                    diffOld -= (position * mPointPlaceX);
                }
            }

            // The selection moves by the counted items, clamped to the list's index range.
            if (Math.abs(position) > 0) {
                // Check if the scrolled position exceeds the range
                mPosition = mPosition + position;
                if (mPosition >= mList.size()) {
                    mPosition = mList.size() - 1;
                } else if (mPosition < 0) {
                    mPosition = 0;
                }
                // reset after you get one
                position = 0;
            }
            // mPointX is kept between one spacing before index 0 and one spacing past the end, and
            // the animation stops on reaching either limit.
            if (mPointX < -mPointPlaceX) {
                mPointX = -mPointPlaceX;
                // force end
                mScroller.forceFinished(true);
            } else if (mPointX > mPointPlaceX * mList.size()) {
                mPointX = mPointPlaceX * mList.size();
                // force end
                mScroller.forceFinished(true);
            } else {
                mScrollerStatus = true;
            }

            invalidate();
        } else {
            // fling is complete
            if (mIsFling) {
                // Calculate the final position after the fling is over
                int max = mPointPlaceX;
                // A leftover more than half a spacing rounds one item further in the fling's
                // direction. With spacing 100, 60 rounds on but 50 does not.
                int m = Math.abs(diffOld) % max;
                float n = max / 2f;
                if (m > n) {
                    if (diffOld > 0) {
                        this.position = this.position + 1;
                    } else {
                        this.position = this.position - 1;
                    }
                }
                if (Math.abs(position) > 0) {
                    mPosition += position;
                    if (mPosition >= mList.size()) mPosition = mList.size() - 1;
                    else if (mPosition < 0) mPosition = 0;
                    // After getting one, reset
                    position = 0;
                }
                // A 500 ms scroll then moves mPointX to the chosen item's resting offset,
                // mPosition times the spacing.
                int dist = (mPosition * mPointPlaceX) - mPointX;
                mScroller.startScroll(0, 0, dist, 0, 500);
                invalidate();
            } else {
                mScrollerStatus = false;
            }
            // All values will be reset
            lastX = 0;
            diffOld = 0;
            mIsFling = false;
        }
    }

    private void myInvalidate() {
        invalidate();
    }

    private int selectPosition(float xMove, float y) { //Points values position where the user is clicking on the screen
        // The window tested matches the one the chart draw methods lay out.
        for (int i = Math.max(mPosition - (mShowSize * 2), 0), k = Math.min(mPosition + (mShowSize * 2), mList.size()); i < k; i++) {
            ScrollHistogramBean data = mList.get(i);
            // A hit must fall within one bar width of the item's centre and below its top. Only
            // the items of the drawn window are tried, as only they have current coordinates.
            if (Math.abs(data.getCoordinateX() -xMove) < mHistogramWidth) {
                float coordinateY = data.getCoordinateY();

                if (coordinateY < y) {// click is below the top of the point
                    return i;
                }
            }
        }
        // -1 means no hit, and onTouchEvent then treats the touch as no selection.
        return -1;
    }

    public void setPosition(int position) {
        // An index past the end selects the last item, and an empty list clears the selection.
        this.mPosition = position;

        if (!mList.isEmpty()) {
            if (mList.size() <= mPosition) {
                mPosition = mList.size() - 1;
            }
            mSelectBean = mList.get(mPosition);
            if (mOnScrollListener != null) {
                mOnScrollListener.selected(mPosition, mSelectBean);
            }
        } else {
            mSelectBean = null;
        }
        // mPointX is first clamped to the same limits computeScroll uses.
        if (mPointX < -mPointPlaceX) {
            mPointX = -mPointPlaceX;
        } else if (mPointX > mPointPlaceX * mList.size()) {
            mPointX = mPointPlaceX * mList.size();
        }

        int dx = (mPosition * mPointPlaceX) - mPointX;   //need to move dx pixels to go to the specified position
        // A zero-length scroll makes the next computeScroll apply the whole dx in one frame,
        // jumping to the new item.
        mScroller.startScroll(0, 0, dx, 0, 0);
        // postInvalidate may be called off the UI thread, unlike invalidate.
        postInvalidate();
    }

    public void setList(List<ScrollHistogramBean> data) {
        // Reuses the current selection index, clamped by setPosition to the new list.
        setList(data, mPosition);
    }

    public void setList(List<ScrollHistogramBean> data, int position) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // data is copied first, as it may be mList itself.
        data = new ArrayList<>(data);
        mList.clear();
        mList.addAll(data);
        mMaxData = max(mList) == null ? 0 : max(mList).getData();
        // Example: a largest value of 500 gives 500 + 200 = 700, so the tallest item reaches about
        // 71% of the chart height. An empty list leaves 0.
        mMaxData = mMaxData + (mMaxData / 2.5f);
        mMinData = min(mList) == null ? 0 : min(mList).getData();
        setPosition(position);
    }

    public void setLineChart(int chartType) {
        // Any value other than LINE_CHART selects the bar chart.
        mChartType = chartType;
        invalidate();
    }

    public void setShowAllTitle(boolean showAllTitle) {
        // Controls whether unselected titles are drawn in the bottom strip.
        mShowAllTitle = showAllTitle;
        invalidate();
    }

    public void setClickScroller(boolean clickScroller) {
        mClickScroller = clickScroller;
        invalidate();
    }

    private int dp2px(float dpValue) {
        // The result is truncated to whole pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, mContext.getResources().getDisplayMetrics());
    }

    private int getTextWidth(String text, Paint paint) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        Rect rect = new Rect();
        // These are the bounds of the drawn glyphs, not the advance width, so centring uses the
        // visible ink.
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    private int getTextHeight(String text, Paint paint) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    private int getTextHeightCentered(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return (rect.top + rect.bottom) / 2;
    }

    private ScrollHistogramBean min(List<ScrollHistogramBean> data) {
        // Items are compared with compareTo. Since the comparison is strict, ties keep the
        // earliest item, and an empty or null list gives null.
        if (data == null || data.isEmpty()) {
            return null;
        }
        ScrollHistogramBean b = data.get(0);
        for (ScrollHistogramBean item : data) {
            if (item.compareTo(b) < 0) {
                b = item;
            }
        }
        return b;
    }

    private ScrollHistogramBean max(List<ScrollHistogramBean> data) {
        // Same scan as min with the comparison reversed.
        if (data == null || data.isEmpty()) {
            return null;
        }
        ScrollHistogramBean b = data.get(0);
        for (ScrollHistogramBean item : data) {
            if (item.compareTo(b) > 0) {
                b = item;
            }
        }
        return b;
    }

    public void setOnScrollListener(onScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }

    /**
     * selected is called when setPosition runs and when a draw finds the index differs from the
     * last one reported. onClickSelected is called only for a tap that hits an item.
     */
    public interface onScrollListener {
        void selected(int position, ScrollHistogramBean item);

        void onClickSelected(int position, ScrollHistogramBean item);
    }
}
