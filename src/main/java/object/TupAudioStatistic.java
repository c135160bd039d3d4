/*
 * Holds audio receive statistics for one call as four int fields: delay, jitter and loss alongside
 * the call id, each with a plain getter and setter.
 */
package object;

/** 
 *音频统计信息
 * 
 *
 */
public class TupAudioStatistic
{
    /**
     * 音频会话ID
     */
    public int callId;       
    
    /**
     * 接收的平均延时
     */
    public int audioDelay;                 
    
    /**
     * 接收抖动
     */
    public int audioJitter;  
    
    /**
     * 报文丢失率
     */
    public int audioLost;          
    
    // 获取音频会话ID
    public int getCallId() 
    {
        return callId;
    }

    // 接收的平均延时
    public int getAudioDelay() 
    {
        return audioDelay;
    }

    // 接收抖动
    public int getAudioJitter()
    {
        return audioJitter;
    }

    // 报文丢失率
    public int getAudioLost()
    {
        return audioLost;
    }

    // 设置音频会话ID
    public void setCallId(int callId)
    {
        // Like the three statistics, the id defaults to 0 until set, so a fresh object reads as
        // all zeros.
        this.callId = callId;
    }
 
    // 设置接收的平均延时
    public void setAudioDelay(int audioDelay)
    {
        this.audioDelay = audioDelay;
    }

    // 设置接收抖动
    public void setAudioJitter(int audioJitter)
    {
        this.audioJitter = audioJitter;
    }

    // 设置报文丢失率
    public void setAudioLost(int audioLost)
    {
        // Whatever int is passed is kept; no range check limits the loss rate.
        this.audioLost = audioLost;
    }
 
}
