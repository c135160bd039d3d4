/*
 * Holds the values for one video window as public fields on top of BaseObject, each paired with a
 * getter and setter. The accessors only read or assign, with no checks or conversion, and callers
 * can also bypass them through the public fields.
 */
package object;

import common.VideoWndType;

public class VideoWndInfo extends BaseObject{
	public int ulSessionID;
	/**
	 * Starts as VideoWndType.but rather than null, so the getter returns that value until
	 * setVideowndType is called.
	 */
	public VideoWndType videowndType = VideoWndType.but;
	public int ulRender;
	public int ulIndex;
	public int x1;
	public int y1;
	public int z;
	public int w;
	public int h;
	public int ulDisplayType;
	/**
	 * Stays null until set, while every int field starts at zero.
	 */
	public String acStartImage;
    /**
     * Only setUlRefCount changes this field.
     */
    public int ulRefCount;	
    
	public String getAcStartImage() {
		return acStartImage;
	}
	public int getH() {
		return h;
	}
	public int getUlDisplayType() {
		return ulDisplayType;
	}
	public int getUlIndex() {
		return ulIndex;
	}
	public int getUlRefCount() {
		return ulRefCount;
	}
	public int getUlRender() {
		return ulRender;
	}
	public int getUlSessionID() {
		return ulSessionID;
	}
	public VideoWndType getVideowndType() {
		return videowndType;
	}
	public int getW() {
		return w;
	}
	public int getX1() {
		return x1;
	}
	public int getY1() {
		return y1;
	}
	public int getZ() {
		return z;
	}
	public void setAcStartImage(String acStartImage) {
		this.acStartImage = acStartImage;
	}
	public void setH(int h) {
		this.h = h;
	}
	public void setUlDisplayType(int ulDisplayType) {
		this.ulDisplayType = ulDisplayType;
	}
	public void setUlIndex(int ulIndex) {
		this.ulIndex = ulIndex;
	}
	public void setUlRefCount(int ulRefCount) {
		this.ulRefCount = ulRefCount;
	}
	public void setUlRender(int ulRender) {
		this.ulRender = ulRender;
	}
	public void setUlSessionID(int ulSessionID) {
		this.ulSessionID = ulSessionID;
	}
	public void setVideowndType(VideoWndType videowndType) {
		this.videowndType = videowndType;
	}
	public void setW(int w) {
		this.w = w;
	}
	public void setX1(int x1) {
		this.x1 = x1;
	}
	public void setY1(int y1) {
		this.y1 = y1;
	}
	public void setZ(int z) {
		this.z = z;
	}
	

}
