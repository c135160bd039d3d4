/*
 * Lists audio codec choices, each tagged with a consecutive integer code from 0 for G711U up to 16
 * for the BUTT invalid marker. There is no getByIndex here, so turning a received code back into a
 * constant needs values() or a manual match.
 */
package evvovex.common;

public enum AudioProtocol {
	
	    //音频协议
	    /**G711U*/
	    CC_AUDIO_PROTOCOL_G711U(0),
	    
	    /**G711A*/
	    CC_AUDIO_PROTOCOL_G711A(1),
	    
	    /**G722_48*/
	    CC_AUDIO_PROTOCOL_G722_48K(2),
	    
	    /**G722_56*/
	    CC_AUDIO_PROTOCOL_G722_56K(3),
	    
	    /**G722_64*/
	    CC_AUDIO_PROTOCOL_G722_64K(4),
	    
	    /**G7231*/
	    CC_AUDIO_PROTOCOL_G7231(5),
	    
	    /**G728*/
	    CC_AUDIO_PROTOCOL_G728(6),
	    
	    /**G729*/
	    CC_AUDIO_PROTOCOL_G729(7),
	    
	    /**AAC-LD*/
	    CC_AUDIO_PROTOCOL_AAC_LD(8),
	    
	    /**AAC-LC*/
	    CC_AUDIO_PROTOCOL_AAC_LC(9),
	    
	    /**HW-WB*/
	    CC_AUDIO_PROTOCOL_HW_WB(10),
	    
	    /**AMR*/
	    CC_AUDIO_PROTOCOL_AMR(11),
	    
	    /**AAC-LD-D*/
	    CC_AUDIO_PROTOCOL_AAC_LD_D(12),
	    
	    /**AACLD_TRIPLE*/
	    CC_AUDIO_PPOTOCOL_AACLD_TRIPLE(13),
	    
	    /**HWALD*/
	    CC_AUDIO_PROTOCOL_HWALD(14),
	    
	    /**HWALD-D*/
	    CC_AUDIO_PROTOCOL_HWALD_D(15),
	    
	    /**无效值*/
	    CC_AUDIO_PROTOCOL_BUTT(16);
	    
	    /**
	     * Codes follow declaration order, so index equals ordinal() for every constant; reordering
	     * the constants would break that match.
	     */
	    public int index;
	    
	    private AudioProtocol(int index)
	    {
	        this.index = index;
	    }
	    
	    public int getIndex()
	    {
	        return this.index;
	    }
	    
	    /**
	     * Returns the numeric code, so printing or concatenating a constant yields, for example,
	     * "7" for G729 rather than its name.
	     */
	    public String toString()
	    {
	        return String.valueOf(this.index);
	    }
	}
