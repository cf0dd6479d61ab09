/*
 * Pairs a chart point with the UserCodes record it stands for and a float value.
 */
package com.zennevex.onbodydanisan.entity;

import android.graphics.Point;

public class LineChartValue {

	private Point point;
	private UserCodes userCodes;
	private float value;
	
	public LineChartValue(Point point, UserCodes userCodes) {
		super();
		this.point = point;
		this.userCodes = userCodes;
	}
	/**
	 * Leaves point and userCodes null and value at 0 until the setters are called; value has no
	 * setter.
	 */
	public LineChartValue() {
		super();
	}
	/**
	 * The chart sets the point's height from the value afterwards.
	 */
	public LineChartValue(UserCodes userCodes, float value) {
		super();
		// A new Point starts at (0, 0), so getPoint is non-null here until setPoint replaces it.
		this.point = new Point();
		this.userCodes = userCodes;
		this.value = value;
	}
	public float getValue() {
		return value;
	}
	public Point getPoint() {
		return point;
	}
	public void setPoint(Point point) {
		this.point = point;
	}
	public UserCodes getUserCodes() {
		return userCodes;
	}
	public void setUserCodes(UserCodes userCodes) {
		this.userCodes = userCodes;
	}
	@Override
	public String toString() {
		// value is left out of this output, so two entries that differ only in value print the
		// same.
		return "LineChartValue{" +
				"point=" + point +
				", userCodes=" + userCodes +
				'}';
	}
}
