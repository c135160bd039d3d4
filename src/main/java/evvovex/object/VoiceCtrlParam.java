/*
 * Holds voice control settings: a TupBool on/off flag, a VoiceCtrlType and an integer value, all
 * public with plain accessors.
 */
package evvovex.object;

import evvovex.common.TupBool;
import evvovex.common.VoiceCtrlType;

public class VoiceCtrlParam extends BaseObject {
	/**
	 * Uses TupBool rather than boolean, so the flag starts null rather than false.
	 */
	public TupBool isVoiceCtrl;
	public VoiceCtrlType voiceCtrlType;
	public int voiceValue;
	public TupBool getIsVoiceCtrl() {
		return isVoiceCtrl;
	}
	public VoiceCtrlType getVoiceCtrlType() {
		return voiceCtrlType;
	}
	public int getVoiceValue() {
		return voiceValue;
	}
	public void setIsVoiceCtrl(TupBool isVoiceCtrl) {
		this.isVoiceCtrl = isVoiceCtrl;
	}
	public void setVoiceCtrlType(VoiceCtrlType voiceCtrlType) {
		this.voiceCtrlType = voiceCtrlType;
	}
	public void setVoiceValue(int voiceValue) {
		this.voiceValue = voiceValue;
	}
}
