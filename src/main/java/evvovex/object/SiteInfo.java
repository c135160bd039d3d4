/*
 * Snapshot of one site's state as many integer flags and counters plus a name and number, with no
 * base class. Every field is public and has a getter and setter that only copy the value, so
 * reading or writing through either path gives the same result.
 */
package evvovex.object;

public class SiteInfo {
	/**
	 * Flag fields such as isChair or isMute are ints rather than booleans, and no method here
	 * limits them to 0 or 1, so any int value passes through unchanged.
	 */
	public int dwUnJoinReason;
	public int hasRefresh;
	public int isAutoBroad;
	public int isAutoView;
	public int isChair;
	public int isGetName;
	public int isGetNumber;
	public int isLocalMute;
	public int isMute;
	public int isPSTN;
	public int isReqTalk;
	public int isSilent;
	public int isTPMain;
	public int isUsed;
	public int joinConf;
	/**
	 * m and t are stored and returned unchanged, and nothing in this class reads them.
	 */
	public int m;
	/**
	 * name and number start null, while every int field starts at zero.
	 */
	public String name;
	public String number;
	public int screenNum;
	public int siteNum;
	public int t;
	public int type;
	public int wAutoBroadSeq;
	public int wAutoViewSeq;
	public int getDwUnJoinReason() {
		return dwUnJoinReason;
	}
	public int getHasRefresh() {
		return hasRefresh;
	}
	public int getIsAutoBroad() {
		return isAutoBroad;
	}
	public int getIsAutoView() {
		return isAutoView;
	}
	public int getIsChair() {
		return isChair;
	}
	public int getIsGetName() {
		return isGetName;
	}
	public int getIsGetNumber() {
		return isGetNumber;
	}
	public int getIsLocalMute() {
		return isLocalMute;
	}
	public int getIsMute() {
		return isMute;
	}
	public int getIsPSTN() {
		return isPSTN;
	}
	public int getIsReqTalk() {
		return isReqTalk;
	}
	public int getIsSilent() {
		return isSilent;
	}
	public int getIsTPMain() {
		return isTPMain;
	}
	public int getIsUsed() {
		return isUsed;
	}
	public int getJoinConf() {
		return joinConf;
	}
	public int getM() {
		return m;
	}
	public String getName() {
		return name;
	}
	public String getNumber() {
		return number;
	}
	public int getScreenNum() {
		return screenNum;
	}
	public int getSiteNum() {
		return siteNum;
	}
	public int getT() {
		return t;
	}
	public int getType() {
		return type;
	}
	/**
	 * The accessor names keep the field's lowercase w after get and set, so callers must use
	 * getwAutoBroadSeq and setwAutoBroadSeq spelled exactly this way.
	 */
	public int getwAutoBroadSeq() {
		return wAutoBroadSeq;
	}
	public int getwAutoViewSeq() {
		return wAutoViewSeq;
	}
	/**
	 * Setters store the value as given with no validation, and the object is mutable with no
	 * synchronization.
	 */
	public void setDwUnJoinReason(int dwUnJoinReason) {
		this.dwUnJoinReason = dwUnJoinReason;
	}
	public void setHasRefresh(int hasRefresh) {
		this.hasRefresh = hasRefresh;
	}
	public void setIsAutoBroad(int isAutoBroad) {
		this.isAutoBroad = isAutoBroad;
	}
	public void setIsAutoView(int isAutoView) {
		this.isAutoView = isAutoView;
	}
	public void setIsChair(int isChair) {
		this.isChair = isChair;
	}
	public void setIsGetName(int isGetName) {
		this.isGetName = isGetName;
	}
	public void setIsGetNumber(int isGetNumber) {
		this.isGetNumber = isGetNumber;
	}
	public void setIsLocalMute(int isLocalMute) {
		this.isLocalMute = isLocalMute;
	}
	public void setIsMute(int isMute) {
		this.isMute = isMute;
	}
	public void setIsPSTN(int isPSTN) {
		this.isPSTN = isPSTN;
	}
	public void setIsReqTalk(int isReqTalk) {
		this.isReqTalk = isReqTalk;
	}
	public void setIsSilent(int isSilent) {
		this.isSilent = isSilent;
	}
	public void setIsTPMain(int isTPMain) {
		this.isTPMain = isTPMain;
	}
	public void setIsUsed(int isUsed) {
		this.isUsed = isUsed;
	}
	public void setJoinConf(int joinConf) {
		this.joinConf = joinConf;
	}
	public void setM(int m) {
		this.m = m;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public void setScreenNum(int screenNum) {
		this.screenNum = screenNum;
	}
	public void setSiteNum(int siteNum) {
		this.siteNum = siteNum;
	}
	public void setT(int t) {
		this.t = t;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setwAutoBroadSeq(int wAutoBroadSeq) {
		this.wAutoBroadSeq = wAutoBroadSeq;
	}
	public void setwAutoViewSeq(int wAutoViewSeq) {
		this.wAutoViewSeq = wAutoViewSeq;
	} 
}
