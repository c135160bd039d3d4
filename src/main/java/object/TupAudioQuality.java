/*
 * Reports audio receive quality for one call: its id, an int error value and an int quality level,
 * all plain fields.
 */
package object;

/** 
 *音频接收质量
 *
 */
public class TupAudioQuality
{    
    public int callId;             // 会话ID
    /**
     * Both int values default to 0, and their setters store them without range checks.
     */
    public int audioNetError;               
    public int audioNetLevel;           
    
    // 获取会话ID
    public int getCallId() 
    {
        return callId;
    }

    // 获取当前网络错误情况
    public int getAudioNetError() 
    {
        return audioNetError;
    }

    // 获取网络质量等级
    public int getAudioNetLevel()
    {
        return audioNetLevel;
    }

    // 设置会话ID
    public void setCallId(int callId) 
    {
        this.callId = callId;
    }

    // 设置网络错误情况
    public void setAudioNetError(int audioNetError)
    {
        this.audioNetError = audioNetError;
    }
 
    // 设置网络质量等级
    public void setAudioNetLevel(int audioNetLevel) 
    {
        this.audioNetLevel = audioNetLevel;
    }
    
}
