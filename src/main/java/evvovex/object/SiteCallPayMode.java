/*
 * Holds card payment details for a site call: card number and password strings, each with its own
 * length field, plus an integer pay mode.
 */
package evvovex.object;

public class SiteCallPayMode extends BaseObject{
	/**
	 * Lengths start at zero and strings start empty, so a fresh object agrees with itself, but
	 * each setter changes only its own field, so nothing keeps a length equal to its string's
	 * length.
	 */
	public int cardNumberLen = 0;
	public String cardNumber = "";
	public int cardPasswordLen = 0;
	public String cardPassword = "";
	public int siteCallpayMode;
	public String getCardNumber() {
		return cardNumber;
	}
	public int getCardNumberLen() {
		return cardNumberLen;
	}
	public String getCardPassword() {
		return cardPassword;
	}
	public int getCardPasswordLen() {
		return cardPasswordLen;
	}
	public int getSiteCallpayMode() {
		return siteCallpayMode;
	}
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}
	public void setCardNumberLen(int cardNumberLen) {
		this.cardNumberLen = cardNumberLen;
	}
	public void setCardPassword(String cardPassword) {
		this.cardPassword = cardPassword;
	}
	public void setCardPasswordLen(int cardPasswordLen) {
		this.cardPasswordLen = cardPasswordLen;
	}
	public void setSiteCallpayMode(int siteCallpayMode) {
		this.siteCallpayMode = siteCallpayMode;
	}
}
