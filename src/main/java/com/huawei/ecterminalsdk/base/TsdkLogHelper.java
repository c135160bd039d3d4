/*
 * Formats values for logs. listMakeUp turns a List into a brace-wrapped, comma-separated string.
 * sensitiveInfoFilter swaps a value for its length plus a masked form, so the full text never
 * reaches the log. Both methods are static and keep no state; TsdkLogParam.toString uses the
 * masking one.
 */
package com.huawei.ecterminalsdk.base;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * Tsdk Sdk 共用日志打印工具类
 * <p>
 * 
 */
public final class TsdkLogHelper
{
    
    /**
     * 日志打印前处理collection类型对象
     * 
     * @param list collection类型对象
     * @return 整理好的日志打印文本字符串
     */
    public static String listMakeUp(List<?> list)
    {
        // 当前List为null,直接返回null字符
        if (list == null)
        {
            return "null";
            
        }
        else if (list.size() < 1)
        {
            // An empty list gives EMPTY, so the brace form is only built for one or more elements.
            return "EMPTY";
            
        }
        else
        {
            // 打印前处理
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            final int size = list.size();
            for (int i = 0; i < size; i++)
            {
                // Null elements print as null, so [1, null, 3] becomes {1,null,3}. The closing
                // brace replaces the comma after the last element.
                sb.append(list.get(i) == null ? "null" : list.get(i).toString());
                if (i != size - 1)
                {
                    sb.append(",");
                }
                else
                {
                    sb.append("}");
                }
            }
            return sb.toString();
        }
    }
    
    /**
     * 敏感性日志处理，主要通过对比日志内容的字符串长度来判断，避免使用原字符串打印日志信息
     * 
     * @param logInfo 需要处理的日志消息
     * @return 处理后的日志文本
     */
    public static <T> SoftReference<String> sensitiveInfoFilter(T logInfo)
    {
        // 当前字符串为null,直接返回null字符
        if (logInfo == null)
        {
            return new SoftReference<String>("null");
        }
        else
        {
            // 打印前处理
            final SoftReference<String> str = new SoftReference<String>(String.valueOf(logInfo));
            // Any non-null value is first made into text with String.valueOf, so an int such as a
            // user id is masked the same way as a string.
            int strLen = 0;
            // 获取长度前检查
            if (str.get() == null)
            {
                return new SoftReference<String>("null");
            }
            strLen = str.get().length();
            if (strLen < 1)
            {
                return new SoftReference<String>("EMPTY");
                
            }
            else if (strLen > 2)
            {
                // Text longer than two characters keeps its length and its first and last
                // character: abcdef becomes 6_a***f.
                return new SoftReference<String>(strLen + "_" + str.get().substring(0, 1) + "***"
                        + str.get().substring(str.get().length() - 1));
                
            }
            else
            {
                // One or two characters show only the length, so ab becomes 2_***.
                return new SoftReference<String>(strLen + "_" + "***");
            }
            
        }
    }
}
