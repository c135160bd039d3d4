package cmpt.common;

/**
 * TUP配置枚举信息
 */
public enum TupBool {

	/**
	 * 配置为true
	 */
	TUP_TRUE(1),

	/**
	 * 配置为false
	 */
	TUP_FALSE(0),

	/**
	 * 不配置
	 */
	TUP_BUT(-1);

	public int index;

	/**
	 * 构造
	 * 
	 * @param _index
	 *            索引
	 */
	private TupBool(int _index) {
		this.index = _index;
	}

	/**
	 * 通过索引获取枚举信息
	 * 
	 * @param index 索引
	 * @return TUP配置枚举信息
	 */
	public static TupBool getByIndex(int index) {
		//	0为false，1为true，当无上述两种状态时，则不配置
		if (TupBool.TUP_TRUE.getIndex() == index) {
			return TUP_TRUE;
		}
		else if(TupBool.TUP_FALSE.getIndex() == index){
			return TUP_FALSE;
		}
		else {
			// Every index other than 1 or 0, including -1 and any other number, maps to TUP_BUT,
			// so the lookup never returns null.
			return TUP_BUT;
		}
	}

	/**
	 * 获取索引
	 * 
	 * @return 索引
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * 转成字符串
	 */
	public String toString() {
		// Gives the numeric index ("1", "0" or "-1"), not the constant name; TupParser.process
		// writes enum fields through this.
		return String.valueOf(index);
	}
}
