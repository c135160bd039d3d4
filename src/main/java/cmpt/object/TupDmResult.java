package cmpt.object;

/**
 * 电话号码分析结果类， 获取电话号码分析结果
 */
public class TupDmResult {

	/**
	 * Field names match the <length>, <pszNum> and <result> tags in TupParser, and
	 * TupParser.process uses field names as element names.
	 */
	public int length;

	public String pszNum;

	public int result;

	/**
	 * 获取分析结果长度
	 * 
	 * @return 分析结果长度
	 */
	public int getLength() {
		return length;
	}

	/**
	 * 获取号码字符串
	 * 
	 * @return 号码字符串
	 */
	public String getPszNum() {
		return pszNum;
	}

	/**
	 * 获取分析结果
	 * 
	 * @return 分析结果
	 */
	public int getResult() {
		return result;
	}

	/**
	 * 设置分析结果长度
	 * 
	 * @param length
	 *            结果的长度
	 */
	public void setLength(int length) {
		this.length = length;
	}

	/**
	 * 设置号码字符串
	 * 
	 * @param pszNum
	 *            号码字符串
	 */
	public void setPszNum(String pszNum) {
		this.pszNum = pszNum;
	}

	/**
	 * 设置分析结果
	 * 
	 * @param result
	 *            分析结果
	 */
	public void setResult(int result) {
		this.result = result;
	}

}
