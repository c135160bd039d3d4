/*
 * Plain holder of three integer codes (operate type, reason and result) with no base class and no
 * checks; each starts at zero.
 */
package evvovex.object;

public class LockConfInfo {
	public int operateType;
	public int reason;
	public int result;
	
	public int getOperateType() {
		return operateType;
	}
	public int getReason() {
		return reason;
	}
	public int getResult() {
		return result;
	}
	public void setOperateType(int operateType) {
		this.operateType = operateType;
	}
	public void setReason(int reason) {
		this.reason = reason;
	}
	public void setResult(int result) {
		this.result = result;
	}
}
