package com.huawei.ecterminalsdk.base;

/**
 * NET_LEVEL携带的参数信息，关联TSDK_APP_NETLEVEL_IND消息
 * 包含上下行网络信号等级
 * <p>
 * 
 */
public class TsdkNetLevel
{
    /**
     * 上行网络信号等级
     *<p>
     * <ul>
     * <li>枚举类型0-5，0代表无信号</li>
     * </ul>
     */
    public int upNetLevel;
    
    /**
     * 下行网络信号等级
     *<p>
     * <ul>
     * <li>枚举类型0-5，0代表无信号</li>
     * </ul>
     */
    public int downNetLevel;
    
    /**
     * 获取下行网络信号等级
     *<p>
     * <ul>
     * <li>枚举类型0-5，0代表无信号</li>
     * </ul>
     *
     * @return 下行网络信号等级
     */
    public int getDownNetLevel()
    {
        // The class has only the implicit no-argument constructor, so both levels start at 0,
        // which reads as no signal until they are set.
        return downNetLevel;
    }
    
    /**
     * 获取上行网络信号等级
     *<p>
     * <ul>
     * <li>枚举类型0-5，0代表无信号</li>
     * </ul>
     *
     * @return 上行网络信号等级
     */
    public int getUpNetLevel()
    {
        return upNetLevel;
    }
    
    /**
     * 设置下行网络信号等级
     *<p>
     * <ul>
     * <li>枚举类型0-5，0代表无信号</li>
     * </ul>
     *
     * @param downNetLevel  下行网络信号等级
     */
    public void setDownNetLevel(int downNetLevel)
    {
        // No setter checks the 0 to 5 range, so out-of-range values pass through unchanged to the
        // getters and toString.
        this.downNetLevel = downNetLevel;
    }
    
    /**
     * 设置上行网络信号等级
     *<p>
     * <ul>
     * <li>枚举类型0-5，0代表无信号</li>
     * </ul>
     *
     * @param upNetLevel    上行网络信号等级
     */
    public void setUpNetLevel(int upNetLevel)
    {
        this.upNetLevel = upNetLevel;
    }
    
    @Override
    public String toString()
    {
        return "TsdkNetLevel{" + "upNetLevel=" + upNetLevel + ", downNetLevel='" + downNetLevel + '}';
    }
}
