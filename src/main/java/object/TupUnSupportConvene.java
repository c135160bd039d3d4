/*
 * Pairs a SIP account ID with an int flag held in unSupportConevne. Both are stored and returned
 * as given.
 */
package object;

/**
 * 不支持召集的sipid和不支持标识
 */
public class TupUnSupportConvene {

    public int sipAccountID;

    public int unSupportConevne;

    public int getSipAccountID() {
        return sipAccountID;
    }

    public int getUnSupportConevne() {
        return unSupportConevne;
    }

    public void setSipAccountID(int sipAccountID) {
        this.sipAccountID = sipAccountID;
    }

    public void setUnSupportConevne(int unSupportConevne) {
        this.unSupportConevne = unSupportConevne;
    }
}
