/*
 * Converts between integer media transport codes and enum constants, and toString gives the code
 * as text.
 */
package common;

public enum TransportType {

	 /**srtp*/
    MEDIASERVICE_TRANS_SRTP(1),
    
    /**rtp*/
    MEDIASERVICE_TRANS_RTP(0),
    
    /**无效类型*/
    MEDIASERVICE_TRANS_INVALID_TYPE(2);
    public int index = 0;


    private TransportType(int index)
    {
        this.index = index;
    }
    public static TransportType getByIndex(int index)
    {
        if (MEDIASERVICE_TRANS_SRTP.getIndex() == index)
        {
            return MEDIASERVICE_TRANS_SRTP;
        }
        else if (MEDIASERVICE_TRANS_RTP.getIndex() == index)
        {
            return MEDIASERVICE_TRANS_RTP;
        }
        else
        {
            // Codes other than 1 or 0 map to the invalid constant, including its own code 2, so
            // the lookup never returns null.
            return MEDIASERVICE_TRANS_INVALID_TYPE ;
        }
    }
    
    public int getIndex()
    {
        return this.index;
    }
    
    public String toString()
    {
        return String.valueOf(this.index);
    }
}
