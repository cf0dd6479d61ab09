package com.zennevex.onbodydanisan.view;

/**
 * One bar of LineHistogramChartView: the value, its label text, the date title under the bar and
 * the position the chart drew it at. Beans order by their value.
 */
public class ScrollHistogramBean implements Comparable<ScrollHistogramBean> {
    /**
     * Index of the record this bar shows.
     */
    private int id;
    private String title;
    private float data;
    private String showData;
    private int color;
    /**
     * The coordinates and id stay 0 until the chart sets them.
     */
    private float coordinateX;
    private float coordinateY;

    public ScrollHistogramBean() {
    }

    /**
     * This constructor leaves id at 0 and both coordinates at 0.
     */
    public ScrollHistogramBean(String showData, float data, int color, String title) {
        this.showData = showData;
        this.data = data;
        this.color = color;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getData() {
        return data;
    }

    public void setData(float data) {
        this.data = data;
    }

    public String getShowData() {
        return showData;
    }

    public void setShowData(String showData) {
        this.showData = showData;
    }

    public float getCoordinateX() {
        return coordinateX;
    }

    public void setCoordinateX(float coordinateX) {
        this.coordinateX = coordinateX;
    }

    public float getCoordinateY() {
        return coordinateY;
    }

    public void setCoordinateY(float coordinateY) {
        this.coordinateY = coordinateY;
    }

    @Override
    public int compareTo(ScrollHistogramBean o) {
        // Only data is compared. Two beans with the same value compare as 0 even when every other
        // field differs, so a sorted set keeps just one of them. Float.compare places NaN above
        // every number.
        return Float.compare(data, o.data);
    }
}
