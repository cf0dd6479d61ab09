/*
 * Holds one weight reading with its Unix timestamp and a date string, and each can be set on its
 * own. Nothing in the class keeps the date string consistent with the timestamp.
 */
package com.zennevex.onbodydanisan.entity;

public class GoodRatingDataBean {
	private float mWeight; //体重
	private long mUnixTime; //时间戳
	private String mDate;
	
	public GoodRatingDataBean(){
		super();
	}

	public GoodRatingDataBean(float mWeight, long mUnixTime, String mDate) {
		super();
		this.mWeight = mWeight;
		this.mUnixTime = mUnixTime;
		this.mDate = mDate;
	}

	public float getWeight() {
		return mWeight;
	}

	public void setWeight(float mWeight) {
		this.mWeight = mWeight;
	}

	public long getUnixTime() {
		return mUnixTime;
	}

	public void setUnixTime(long mUnixTime) {
		this.mUnixTime = mUnixTime;
	}

	public String getDate() {
		return mDate;
	}

	public void setDate(String mDate) {
		this.mDate = mDate;
	}

	@Override
	public String toString() {
		// The labels keep the m prefix of the fields, unlike the getter names.
		return "GoodRatingDataBean{" +
				"mWeight=" + mWeight +
				", mUnixTime=" + mUnixTime +
				", mDate='" + mDate + '\'' +
				'}';
	}
}
