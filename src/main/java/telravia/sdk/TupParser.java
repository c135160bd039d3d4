/*
 * Turns parameter objects into tagged text by reflection, and also offers small input helpers:
 * checks that log and return false, substring extraction between two markers, and string-to-number
 * parsing with a fallback. parseToString wraps the output of process in an outer tag and a
 * class-named tag. process walks the declared fields and recurses into lists and nested objects,
 * passing a list index down so that every field inside a list item carries that index as a suffix.
 * BUTT (-1) serves as the no-index marker.
 */
package telravia.sdk;

import cmpt.common.Log;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

/**
 * 解析工具类
 */
public final class TupParser {
    public static final int BUTT = -1;

    /**
     * 检查Int类型参数合法
     *
     * @param param 待检查参数
     * @param name  参数名称
     * @return true:合法, false:非法
     */
    public static boolean checkInt(final int param, final String name) {
        // Only values below -1 fail, so -1 itself passes: checkInt(-1, n) returns true, while
        // checkInt(-2, n) logs and returns false.
        if (param < BUTT) {
            Log.d("mimenia", name + " param is wrong");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 检查String类型参数合法
     *
     * @param param 待检查参数
     * @param name  参数名称
     * @return true:合法, false:非法
     */
    public static boolean checkString(final String param, final String name) {
        // Only the empty string fails. null passes because "".equals(null) is false, and a blank "
        // " passes too.
        if ("".equals(param)) {
            Log.d("mimenia", name + " param is wrong");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 查询并截取需要的字段
     *
     * @param xml      待处理xml
     * @param begin    开始字段
     * @param end      结束字段
     * @param defValue 默认值
     * @return 截取后的字段(或xml中未查到的默认值)
     */
    public static String findStringElement(final String xml, final String begin, final String end, final String defValue) {
        if ((xml == null) || (xml.equals(""))) {
            return defValue;
        } else {
            final int i = xml.indexOf(begin);
            // The end search starts at i rather than after begin, and only the first begin counts.
            // If begin is absent, i is -1 and the check below returns defValue.
            final int j = xml.indexOf(end, i);
            // j is never below i here, so j <= i only catches an end found where begin starts. For
            // example, "<a>5</a>" with begin "<a>" and end "</a>" gives i 0 and j 4, and returns
            // "5".
            if (i == -1 || j == -1 || j <= i) {
                return defValue;
            } else {
                return xml.substring(i + begin.length(), j);
            }
        }
    }

    /**
     * 获取JAVA类名
     *
     * @param JavaName 原始包路径
     * @return 类名
     */
    public static String getName(final String JavaName) {
        String str = JavaName;
        // Keeps what follows the last dot, so "telravia.object.Conf" becomes "Conf", and a name
        // without a dot comes back unchanged.
        final int index = str.lastIndexOf(".");
        if (index != -1) {
            str = str.substring(index + 1);
        }

        return str;
    }

    /**
     * 将对象转为xml
     *
     * @param obj 原始对象
     * @return 转换后的xml
     */
    public static String parseToString(final Object obj) {
        // obj must be non-null, since getClass is called on it.
        final String className = getName(obj.getClass().getName());
        final String frontClassName = "<" + className + ">";
        final String conString = process(obj, -1);

        final String rearClassName = "</" + className + ">";
        // A Conf with callId 1 and confId 2 gives
        // "<tupEvvoVex><Conf><callId>1</callId><confId>2</confId></Conf></tupEvvoVex>", given
        // that field order.
        final String text = "<tupEvvoVex>" + frontClassName + conString + rearClassName + "</tupEvvoVex>";

        return text;
    }

    /**
     * 完成转换内容
     *
     * @param obj 对象
     * @param num 列表中的序号
     * @return 转换后的对象
     */
    public static String process(final Object obj, final int num) {
        String name;
        int filed_num;
        final StringBuilder sb = new StringBuilder();

        // A null object yields an empty string, so a null nested field still gets its tags but
        // nothing between them.
        if (obj == null) {
            return "";
        }

        try {
            // getDeclaredFields returns only the fields this class declares, static ones included,
            // so inherited fields such as Conf's callId and confId are not written for a subclass.
            // The reflection API fixes no order for these fields.
            final Field[] field = obj.getClass().getDeclaredFields();
            String num_str = "";
            if (num == BUTT) {
                num_str = "";
            } else {
                num_str = String.valueOf(num);
            }

            for (int j = 0; j < field.length; j++) {
                field[j].setAccessible(true);
                name = getName(field[j].getName());

                if (isValueType(field[j].getType())) {
                    sb.append("<" + name + num_str + ">");
                    // A null String field is written as the text "null", since String.valueOf
                    // receives an Object.
                    sb.append(String.valueOf(field[j].get(obj)));
                    sb.append("</" + name + num_str + ">");

                } else if (field[j].getType() == List.class) {
                    final List list = (List) field[j].get(obj);
                    if (list != null) {
                        sb.append("<" + name + num_str + "Size>");
                        sb.append(String.valueOf(list.size()));
                        sb.append("</" + name + num_str + "Size>");

                        // For example, cipherlist [5, 7] with no outer index writes
                        // <cipherlistSize>2</cipherlistSize><cipherlist0>5</cipherlist0><cipherlist1>7</cipherlist1>.
                        filed_num = 0;
                        for (final Iterator iter = list.iterator(); iter.hasNext(); ) {
                            // Items get no wrapping tag; each item's fields carry its index
                            // instead, so a field key becomes key0, key1. A plain value item is
                            // written under the list name with its index.
                            final Object item = iter.next();
                            if (item != null && isValueType(item.getClass())) {
                                sb.append("<" + name + filed_num + ">");
                                sb.append(String.valueOf(item));
                                sb.append("</" + name + filed_num + ">");
                                filed_num++;
                            } else {
                                // The outer num_str is not combined with the item index. A null
                                // item writes nothing but still uses up an index, so the indexes
                                // keep matching list positions.
                                sb.append(process(item, filed_num++));
                            }
                        }
                    }

                } else if (Enum.class.isAssignableFrom(field[j].getType())) {
                    sb.append("<" + name + num_str + ">");
                    // A null enum gives an empty element, and otherwise the enum's toString, by
                    // default the constant name, fills it.
                    if (field[j].get(obj) == null) {
                        sb.append("</" + name + num_str + ">");
                    } else {
                        sb.append(String.valueOf(field[j].get(obj)));
                        sb.append("</" + name + num_str + ">");
                    }

                } else {
                    // Converts num_str back to the int index so that fields of an object nested
                    // inside a list item keep the same suffix, and passes -1 when there is no
                    // index.
                    int n = 0;
                    if (!num_str.trim().equals("")) {
                        n = Integer.valueOf(num_str);
                    } else {
                        n = -1;
                    }
                    sb.append("<" + name + num_str + ">");
                    sb.append(process(field[j].get(obj), n));
                    sb.append("</" + name + num_str + ">");
                }
            }
        } catch (IllegalAccessException e) {
            // The text built so far is still returned, so the output can stop partway.
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * Primitives, String and the eight wrapper classes count as single values, and any other type
     * is handled as a list, an enum or a nested object.
     */
    private static boolean isValueType(final Class<?> type) {
        return type.isPrimitive() || type == String.class || type == Integer.class || type == Long.class
                || type == Short.class || type == Byte.class || type == Double.class || type == Float.class
                || type == Boolean.class || type == Character.class;
    }

    /**
     * 将字符串转int
     *
     * @param s           字符串
     * @param default_num 默认值
     * @return 转换后结果值
     */
    public static int stringToInt(final String s, final int default_num) {
        if ((s == null) || (s.equals(""))) {
            return default_num;
        }

        try {
            // parseInt does not trim, so " 12" returns the default, as does the overflowing
            // "2147483648", while "-5" gives -5.
            return Integer.parseInt(s);
        } catch (final NumberFormatException e) {
            return default_num;
        }
    }

    /**
     * 将字符串转long
     *
     * @param s           字符串
     * @param default_num 默认值
     * @return 转换后结果值
     */
    public static long stringToLong(final String s, final long default_num) {
        if ((s == null) || (s.equals(""))) {
            return default_num;
        }

        try {
            return Long.parseLong(s);
        } catch (final NumberFormatException e) {
            return default_num;
        }
    }
}
