/*
 * Holds one call's local quality sample: a call id, a float MOS score and integer loss, jitter and
 * delay values, stored unchecked through plain getters and setters.
 */
package object;

public class TupCallLocalQos {
	/**
	 * All fields are public, so callers can skip the setters, and each stays zero until set.
	 */
	public int callId;
	public float fmosValue;
	public int lostValue;
	public int jitterValue;
	public int delayValue;
	
	public int getCallId() {
		return callId;
	}
	public float getFmosValue() {
		return fmosValue;
	}
	public int getLostValue() {
		return lostValue;
	}
	public int getJitterValue() {
		return jitterValue;
	}
	public int getDelayValue() {
		return delayValue;
	}
	public void setCallId(int callId) {
		this.callId = callId;
	}
	public void setFmosValue(float fmosValue) {
		this.fmosValue = fmosValue;
	}
	public void setLostValue(int lostValue) {
		this.lostValue = lostValue;
	}
	public void setJitterValue(int jitterValue) {
		this.jitterValue = jitterValue;
	}
	public void setDelayValue(int delayValue) {
		this.delayValue = delayValue;
	}
}
