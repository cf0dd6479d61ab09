/*
 * Pairs a resource id with one of the seven platform ids declared as constants 0 to 6, and both
 * values are fixed at construction because there are no setters.
 */
package com.zennevex.onbodydanisan.entity;

/**
 * 第三方平台对象
 */
public class ThirdInfo {
	public static final int WECHAT_ID=0;
	public static final int QQ_ID=1;
	public static final int SINA_ID=2;
	public static final int FACEBOOK_ID=3;
	public static final int TWITTER_ID=4;
	public static final int INSTAGRAM_ID=5;
	public static final int YOUTUBE_ID=6;


	private int resId;
	private int id;//0：微信，1：QQ，2：微博，3：FaceBook, 4:Twitter, 5:INS, 6:YouTube

	/**
	 * id is not checked against the constants, so any int is accepted.
	 */
	public ThirdInfo(int resId, int id) {
		this.resId = resId;
		this.id = id;
	}

	public int getResId() {
		return resId;
	}

	public int getId() {
		return id;
	}

	@Override
	public String toString() {
		return "ThirdInfo{" +
				"resId=" + resId +
				", id=" + id +
				'}';
	}
}
