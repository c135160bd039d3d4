/*
 * Converts objects to tagged text by reflection, reads values back out of tagged text, and offers
 * small helpers for checking values and joining them with commas. parseToString wraps the output
 * of process, which walks each declared field and writes value types, enums, lists and nested
 * objects as start/end tag pairs, recursing with an index that is appended to tag names.
 * parseCertDateTime goes the other way: it pulls each date part with findStringElement and
 * converts it with stringToInt or stringToLong. Every get...Data method delegates to joinData. All
 * members are static and share no mutable state.
 */
package cmpt.sdk;

import cmpt.common.Log;
import cmpt.object.DateTime;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

/**
 * 解析工具类
 * 电话号码的、证书获取解析
 */
public final class TupParser {

    /**
     * 数值
     */
    public static final int BUTT = -1;

    /**
     * 分析结果结构体开始标签：result
     */
    public static final String DMRESULT_RESULT_STA = "<result>";

    /**
     * 分析结果结构体结束标签：result
     */
    public static final String DMRESULT_RESULT_END = "</result>";

    /**
     * 分析结果结构体开始标签：length
     */
    public static final String DMRESULT_LENGTH_STA = "<length>";

    /**
     * 分析结果结构体结束标签：length
     */
    public static final String DMRESULT_LENGTH_END = "</length>";

    /**
     * 分析结果结构体开始标签：pszNum
     */
    public static final String DMRESULT_PSZNUM_STA = "<pszNum>";

    /**
     * 分析结果结构体结束标签：pszNum
     */
    public static final String DMRESULT_PSZNUM_END = "</pszNum>";

    /**
     * 检查指定整型值是否有效
     *
     * @param param  passed整型值
     * @param method 方法
     * @return 当有效返回true，无效返回false
     */
    public static boolean checkInt(int param, String method) {
        // BUTT (-1) itself and every larger value pass; only values below -1, such as -2, are
        // logged and rejected.
        if (param < BUTT) {
            Log.d("cmptlog", method + " param is wrong");
            return false;
        }
        return true;
    }

    /**
     * 检查指定字符串是否有效
     *
     * @param param  passed字符串
     * @param method 方法
     * @return 当参数有效返回true，无效返回false
     */
    public static boolean checkString(String param, String method) {

        // Only the exact empty string is rejected; a whitespace-only string returns true, and so
        // does null, because "".equals(null) is false.
        if ("".equals(param)) {

            Log.d("cmptlog", method + " param is wrong");
            return false;
        }

        return true;
    }

    /**
     * 在XML元素字符串中查找指定元素字串
     *
     * @param xmlNode    XML元素字符串
     * @param startTag   待查找元素字串开始标签
     * @param endTag     待查找元素字串结束标签
     * @param defaultStr 缺省值
     * @return 当查找的节点存在时，返回节点内容，否则返回缺省值
     */
    public static String findStringElement(String xmlNode, String startTag, String endTag, String defaultStr) {

        // Null or empty input returns defaultStr before any search is made.
        if (xmlNode == null || xmlNode.equals("")) {
            return defaultStr;
        } else {
            int endPoint = 0;
            // Only the first startTag counts, and endTag is searched from there: for
            // "<a>1</a><a>2</a>" with "<a>" and "</a>", startPoint is 0, endPoint is 4, and
            // substring(3, 4) gives "1".
            int startPoint = xmlNode.indexOf(startTag, endPoint);
            endPoint = xmlNode.indexOf(endTag, startPoint);

            // A missing startTag gives -1, and indexOf treats -1 as 0, so endPoint may still be
            // found; the startPoint check is what turns that case into defaultStr.
            if (startPoint != -1 && endPoint != -1 && endPoint > startPoint) {
                // The text between the tags is returned as it stands, without trimming or
                // unescaping.
                return xmlNode.substring(startPoint + startTag.length(), endPoint);
            } else {
                return defaultStr;
            }
        }
    }

    /**
     * 名称处理，去掉最后一个"."及之前的部分
     *
     * @return 名称
     */
    public static String getName(String name) {
        // "cmpt.object.TupDmResult" yields "TupDmResult"; a name with no dot is returned
        // unchanged.
        int start = name.lastIndexOf(".");

        if (start != -1) {
            start++;
            name = name.substring(start);
        }

        return name;
    }

    /**
     * 将rawNode节点解析成时间数据
     *
     * @param rawNode XML数据
     * @return DateTime对象
     */
    public static DateTime parseCertDateTime(String rawNode) {
        // Each part is read on its own, so a missing or non-numeric tag sets only that part to 0
        // while the others are still filled in.
        DateTime result = new DateTime();
        String scratch;

        scratch = findStringElement(rawNode, "<year>", "</year>", "");
        result.setYear(stringToInt(scratch, 0));

        scratch = findStringElement(rawNode, "<month>", "</month>", "");
        result.setMonth(stringToInt(scratch, 0));

        scratch = findStringElement(rawNode, "<day>", "</day>", "");
        result.setDay(stringToInt(scratch, 0));

        scratch = findStringElement(rawNode, "<hour>", "</hour>", "");
        result.setHour(stringToInt(scratch, 0));

        scratch = findStringElement(rawNode, "<minute>", "</minute>", "");
        result.setMinute(stringToInt(scratch, 0));

        scratch = findStringElement(rawNode, "<second>", "</second>", "");
        result.setSecond(stringToInt(scratch, 0));

        scratch = findStringElement(rawNode, "<utcsec>", "</utcsec>", "");
        // utcsec and sec64 are parsed as long; the other parts are parsed as int.
        result.setUtcSec(stringToLong(scratch, 0));

        scratch = findStringElement(rawNode, "<sec64>", "</sec64>", "");
        result.setSec64(stringToLong(scratch, 0));

        return result;
    }

    /**
     * 解析PassedObject为字符串
     *
     * @param object passed对象
     * @return 以tupConfCtrl包裹的对象名称+对象属性的字符串
     */
    public static String parseToString(Object object) {
        // 获取对象名称
        String objName = getName(object.getClass().getName());

        // BUTT gives top-level tags no index suffix. A TupDmResult with length 3, pszNum "123",
        // result 0 gives
        // <tupEvvoVex><TupDmResult><length>3</length><pszNum>123</pszNum><result>0</result></TupDmResult></tupEvvoVex>.
        String processed = "<" + objName + ">" + process(object, BUTT) + "</" + objName + ">";

        return "<tupEvvoVex>" + processed + "</tupEvvoVex>";
    }

    /**
     * 分解CMPT封装消息体
     *
     * @param obj
     * @param index
     * @return 对象属性值
     */
    public static String process(Object obj, int index) {
        StringBuilder builder = new StringBuilder();

        if (null == obj) {
            return "";
        }

        try {
            // Only fields declared on the object's own class are written, not inherited ones, and
            // tags follow the order reflection returns them in, which the Java specification does
            // not fix.
            Field[] fs = obj.getClass().getDeclaredFields();

            String strIndex = "";
            String subStrIndex = "";

            // Index 2 makes the suffix "2", so a field "length" is written as <length2>; BUTT adds
            // no suffix.
            if (index == BUTT) {
                strIndex = "";
            } else {
                strIndex = String.valueOf(index);
            }

            for (Field field : fs) {
                // Without this, reading a private field of another class throws
                // IllegalAccessException.
                field.setAccessible(true); // 设置允许访问权限。
                String name = field.getName(); // 获取属性名

                name = getName(name);

                // Value types are written with String.valueOf, so a null String or boxed field is
                // written as the text "null".
                if (isValueType(field.getType())) {
                    builder.append("<" + name + strIndex + ">");
                    builder.append(String.valueOf(field.get(obj)));
                    builder.append("</" + name + strIndex + ">");
                } else if (field.getType() == List.class) {
                    subStrIndex = strIndex;
                    List list = (List) field.get(obj);
                    int tempIndex = 0;

                    if (list != null) {
                        // The count tag uses the field name plus the enclosing suffix, e.g. a
                        // top-level list "items" of two gives <itemsSize>2</itemsSize>; a null
                        // list writes nothing at all.
                        builder.append("<" + name + subStrIndex + "Size>");
                        builder.append(String.valueOf(list.size()));
                        builder.append("</" + name + subStrIndex + "Size>");

                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // Each list numbers its elements from 0, so elements of a nested list
                            // take their own position, not the outer one. A plain value element is
                            // written under the list name with its position.
                            Object item = iterator.next();
                            if (item != null && isValueType(item.getClass())) {
                                builder.append("<" + name + tempIndex + ">");
                                builder.append(String.valueOf(item));
                                builder.append("</" + name + tempIndex + ">");
                            } else {
                                // Other elements are written as their fields, suffixed with
                                // tempIndex and without a tag for the element itself; a null
                                // element writes nothing.
                                builder.append(process(item, tempIndex));
                            }
                            // Null elements are still counted, so suffixes match list positions.
                            tempIndex++;
                        }
                    }

                } else if (Enum.class.isAssignableFrom(field.getType())) {
                    // String.valueOf calls the enum's toString, so a TupBool field holding TUP_BUT
                    // is written as -1; a null enum gives an empty tag pair.
                    builder.append("<" + name + strIndex + ">");

                    if (null == field.get(obj)) {
                        builder.append("</" + name + strIndex + ">");
                    } else {
                        builder.append(String.valueOf(field.get(obj)));
                        builder.append("</" + name + strIndex + ">");
                    }
                } else {
                    // The suffix is parsed back to a number so nested fields carry the same one: a
                    // field "cert" at index 1 gives <cert1><year1>…</year1></cert1>, and an empty
                    // suffix maps back to BUTT.
                    int op = 0;
                    if (!strIndex.trim().equals("")) {
                        op = Integer.valueOf(strIndex);
                    } else {
                        op = BUTT;
                    }

                    builder.append("<" + name + strIndex + ">");
                    builder.append(process(field.get(obj), op));
                    builder.append("</" + name + strIndex + ">");
                }
            }
        } catch (IllegalAccessException e) {
            // The try wraps the whole loop, so one failing field ends the walk and the text built
            // so far is still returned.
            e.printStackTrace();
        }

        return builder.toString();
    }

    /**
     * Primitives, String and the eight boxed wrapper types count as value types.
     */
    private static boolean isValueType(Class<?> type) {
        return type.isPrimitive() || type == String.class || type == Integer.class || type == Long.class
                || type == Short.class || type == Byte.class || type == Double.class || type == Float.class
                || type == Boolean.class || type == Character.class;
    }

    /**
     * 将字串转换为整数
     *
     * @param param 待转换的字串
     * @param def   缺省值
     * @return 转换结果，无法转换时返回缺省值
     */
    public static int stringToInt(String param, int def) {
        // Null, empty, non-numeric, space-padded or out-of-range text such as "3000000000" returns
        // def; a leading sign such as "-5" parses.
        if (param == null || param.equals("")) {
            return def;
        } else {
            try {
                return Integer.parseInt(param);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /**
     * 将字串转换为长整数
     *
     * @param param 待转换的字串
     * @param def   缺省值
     * @return 转换结果，无法转换时返回缺省值
     */
    public static long stringToLong(String param, long def) {
        // Same rules as stringToInt, with the wider long range, so "3000000000" parses here.
        if (param == null || param.equals("")) {
            return def;
        } else {
            try {
                return Long.parseLong(param);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /**
     * 端口范围参数，按序以逗号连接
     */
    public static String getPortRangeData(int minPort, int maxPort) {
        // getPortRangeData(5000, 6000) gives "5000,6000".
        return joinData(minPort, maxPort);
    }

    /**
     * 视频ARS参数，按序以逗号连接
     */
    public static String getVideoArsData(int minDatarate, int maxDatarate, int minQuantization, int quantizationDelta,
            int movingWarningThresh, int movingSpeedThresh, int resolutionRank) {
        return joinData(minDatarate, maxDatarate, minQuantization, quantizationDelta, movingWarningThresh,
                movingSpeedThresh, resolutionRank);
    }

    /**
     * 视频带宽参数，按序以逗号连接
     */
    public static String getVideoDatarateData(int height, int width, int bandwidthHigh, int bandwidthLow) {
        return joinData(height, width, bandwidthHigh, bandwidthLow);
    }

    /**
     * 视频帧率参数，按序以逗号连接
     */
    public static String getVideoFramerateData(int first, int second) {
        return joinData(first, second);
    }

    /**
     * 视频帧大小参数，按序以逗号连接
     */
    public static String getVideoFramesizeData(int perfect, int width, int height) {
        return joinData(perfect, width, height);
    }

    /**
     * 视频等级参数，按序以逗号连接
     */
    public static String getVideoLevelData(int height, int width, int quality, int frameBuffer) {
        return joinData(height, width, quality, frameBuffer);
    }

    private static String joinData(int... values) {
        StringBuilder sb = new StringBuilder();
        for (int value : values) {
            // Every appended int adds at least one character, so a comma precedes every value but
            // the first; no values gives "".
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(value);
        }
        return sb.toString();
    }
}
