/*
 * Lists video resolution formats, each bound to a consecutive integer code from 0 for SQCIF to 22
 * for the invalid BUTT marker. The doc comments give pixel sizes where stated, and toString
 * exposes only the code.
 */
package evvovex.common;

public enum VideoFormat {

	/**128*96*/
    CC_VIDEO_FORMAT_SQCIF(0),
    
    /**176*144*/
    CC_VIDEO_FORMAT_QCIF(1),
    
    /**352*288*/
    CC_VIDEO_FORMAT_CIF(2),
    
    /**352*240*/
    CC_VIDEO_FORMAT_SIF(3),
    
    CC_VIDEO_FORMAT_288P(4),
    
    /**704*288*/
    CC_VIDEO_FORMAT_2CIF(5),
    
    /**704*240*/
    CC_VIDEO_FORMAT_2SIF(6),
    
    /**704*576*/
    CC_VIDEO_FORMAT_4CIF(7),
    
    /**704*480*/
    CC_VIDEO_FORMAT_4SIF(8),
    
    /**1408*1152*/
    CC_VIDEO_FORMAT_16CIF(9),
    
    CC_VIDEO_FORMAT_384P(10),
    
    CC_VIDEO_FORMAT_448P(11),
    
    /**720*480*/
    CC_VIDEO_FORMAT_480P(12),
    
    CC_VIDEO_FORMAT_576P(13),
    
    /**1280*720*/
    CC_VIDEO_FORMAT_720P(14),
    
    /**1920*1080*/
    CC_VIDEO_FORMAT_1080P(15),
    
    /**640*480*/
    CC_VIDEO_FORMAT_640_480(16),
    
    /**800*600*/
    CC_VIDEO_FORMAT_800_600(17),
    
    /**1024*768*/
    CC_VIDEO_FORMAT_1024_768(18),
    
    /**1280*1024*/
    CC_VIDEO_FORMAT_1280_1024(19),
    
    /**自定义*/
    CC_VIDEO_FORMAT_CUSTOM_FMT(20),
    
    CC_VIDEO_FORMAT_4HD(21),
    
    /**无效*/
    CC_VIDEO_FORMAT_RESOLFOR_BUTT(22);
    
    /**
     * Codes run 0 to 22 in declaration order, so index equals ordinal() and values()[code]
     * recovers a constant for any code in range; inserting a constant mid-list would shift that.
     */
    public int index;
    
    private VideoFormat(int index)
    {
        this.index = index;
    }
    
    public int getIndex()
    {
        return this.index;
    }
    
    /**
     * Returns the code, so the string output for 720P is "14", not the constant name.
     */
    public String toString()
    {
        return String.valueOf(this.index);
    }
    
}
