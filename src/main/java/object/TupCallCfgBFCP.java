package object;

import common.Log;
import common.TupBool;

import cmpt.sdk.TupParser;

/**
 * Holds the data-stream (BFCP) settings for a call. Int fields start at NOT_SET and switches start
 * at TupBool.TUP_BUT. String and object fields stay null until a setter stores a value.
 */
public class TupCallCfgBFCP {
	/**
	 * Final, so every int field starts at -1 and getNOT_SET always returns -1.
	 */
	public final int NOT_SET = -1;
	public int BFCPDataNetLossRate = NOT_SET;
	//客户端数据传输参数
	public String dataCodec;//Muti-stream data codec type
	public String dataFramerate;// video Frame parameters
	public int dataKeyframeinterval = NOT_SET;//key frame interval
	public String dataDatarate;//Bitrate parameters
	public String dataPortRange;//Port range parameters
	public int dataTactic = NOT_SET;//Video Enhanced Strategy 
	public String dataLevel;//Video Level 
	public String dataFramesize;//Video Framesize
	public String dataArs;//ARS adjust parameters
	public TupBool dataArq = TupBool.TUP_BUT;//Whether to enable ARQ
	public TupBool dataErrorcorrecting = TupBool.TUP_BUT;//Whether to enable Error_correcting
	public HdacceleRate dataHdaccelerate;//Gpu acceleration switch
	
	public VideoAdjTable videoAdjTable;//Video adjtable
	
	public H264QualityLevelTable H264QualityLevelTable = null;
	
	public BFCPParam bfcpParam = null;
	public BFCPPortRange bfcpPortRange = null;
	public BFCPTlsParam bfcpTlsParam = null;
	
	/**
	 * get the bfcp data network loss rate.
	 * @return
	 */
	public int getBFCPDataNetLossRate() {
		return BFCPDataNetLossRate;
	}
	/**
	 * get the bfcp parameter.
	 * @return
	 */
	public BFCPParam getBfcpParam() {
		return bfcpParam;
	}
	/**
	 * get the bfcp port range.
	 * @return
	 */
	public BFCPPortRange getBfcpPortRange() {
		return bfcpPortRange;
	}
	
	/**
	 * The tls security parameter of bfcp.
	 * @return
	 */
	public BFCPTlsParam getBfcpTlsParam() {
		return bfcpTlsParam;
	}
	/**
	 * ARQ switch.
	 * @return
	 */
	public TupBool getDataArq() {
		return dataArq;
	}
	/**
	 * video ars data configuration.
	 * @return
	 */
	public String getDataArs() {
		return dataArs;
	}
	
	/**
	 * Get video data encoding type.
	 * @return
	 */
	public String getDataCodec() {
		return dataCodec;
	}
	
	/**
	 * Get the data rate configuration.
	 * @return
	 */
	public String getDataDatarate() {
		return dataDatarate;
	}
	/**
	 * Fec error correction switch.
	 * @return
	 */
	public TupBool getDataErrorcorrecting() {
		return dataErrorcorrecting;
	}
	/**
	 * Frame rate configuration.
	 * @return
	 */
	public String getDataFramerate() {
		return dataFramerate;
	}
	/**
	 * Get the frame size configuration.
	 * @return
	 */
	public String getDataFramesize() {
		return dataFramesize;
	}
	/**
	 * get  the HD parameter.
	 * @return
	 */
	public HdacceleRate getDataHdaccelerate() {
		return dataHdaccelerate;
	}
	/**
	 * Get the number of data frames between I frames.
	 * @return
	 */
	public int getDataKeyframeinterval() {
		return dataKeyframeinterval;
	}
	/**
	 * Get the video level configuration.
	 * @return
	 */
	public String getDataLevel() {
		return dataLevel;
	}
	/**
	 * Data network port range.
	 * @return
	 */
	public String getDataPortRange() {
		return dataPortRange;
	}
	
	/**
	 * Get the video enhanced strategy.
	 * @return
	 */
	public int getDataTactic() {
		return dataTactic;
	}
	/**
	 * 获取H264QualityLevelTable.
	 * @return
	 */
	public H264QualityLevelTable getH264QualityLevelTable() {
		return H264QualityLevelTable;
	}
	
	/**
	 * 获取VideoAdjTable.
	 * @return
	 */
	public VideoAdjTable getVideoAdjTable() {
		return videoAdjTable;
	}
	
	/**
	 * set the bfcp data network loss rate.
	 * @param BFCPDataNetLossRate
	 */
	public void setBFCPDataNetLossRate(int BFCPDataNetLossRate) {
		this.BFCPDataNetLossRate = BFCPDataNetLossRate;
	}
	/**
	 * set the bfcp parameter.
	 * @param bfcpParam
	 */
	public void setBfcpParam(BFCPParam bfcpParam) {
		this.bfcpParam = bfcpParam;
	}
	/**
	 * set the bfcp port range.
	 * @param bfcpPortRange
	 */
	public void setBfcpPortRange(BFCPPortRange bfcpPortRange) {
		this.bfcpPortRange = bfcpPortRange;
	}
	/**
	 * set the tls security parameter of bfcp.
	 * @param bfcpTlsParam
	 */
	public void setBfcpTlsParam(BFCPTlsParam bfcpTlsParam) {
		this.bfcpTlsParam = bfcpTlsParam;
	}
	/**
	 * Set the ARQ switch.
	 * @param dataArq
	 */
	public void setDataArq(TupBool dataArq) {
		this.dataArq = dataArq;
	}
	/**
	 * Video parameter setting data.
	 * @param minDatarate
	 * @param maxDatarate
	 * @param minQuantization
	 * @param quantizationDelta
	 * @param momvingwarningthresh
	 * @param movingspeedthresh
	 */
	public void setDataArs(int minDatarate, int maxDatarate, int minQuantization,
			int quantizationDelta, int momvingwarningthresh, int movingspeedthresh) {
		// Any negative argument rejects the whole call. dataArs then keeps its previous value and
		// only a debug log is written. Zero is accepted.
		if ((minDatarate < 0)||(maxDatarate < 0)||(minQuantization < 0)
				||(quantizationDelta < 0)||(momvingwarningthresh < 0)||(movingspeedthresh < 0)) {
			Log.d("huawei", "setdataArs param is wrong");
			return;
		}
		
		// This overload always passes resolutionRank 0, so setDataArs(a,b,c,d,e,f) stores the same
		// string as setDataArs(a,b,c,d,e,f,0).
		dataArs = TupParser.getVideoArsData(minDatarate, maxDatarate,
				minQuantization, quantizationDelta, momvingwarningthresh,
				movingspeedthresh, 0);
	}
	/**
	 * Video parameter setting data.
	 * @param minDatarate
	 * @param maxDatarate
	 * @param minQuantization
	 * @param quantizationDelta
	 * @param momvingwarningthresh
	 * @param movingspeedthresh
	 * @param resolutionRank
	 */
	public void setDataArs(int minDatarate,int maxDatarate,int minQuantization,
			int quantizationDelta,int momvingwarningthresh,int movingspeedthresh,int resolutionRank)
	{
		// Same rule as the six-argument form, and resolutionRank must also be zero or more.
		if ((minDatarate < 0)||(maxDatarate < 0)||(minQuantization < 0)
				||(quantizationDelta < 0)||(momvingwarningthresh < 0)||(movingspeedthresh < 0)||(resolutionRank < 0)) {
			Log.d("huawei", "setdataArs param is wrong");
			return;
		}
		
		dataArs = TupParser.getVideoArsData(minDatarate, maxDatarate,
				minQuantization, quantizationDelta, momvingwarningthresh,
				movingspeedthresh, resolutionRank);
	}
	
	/*设置编码数据 data encode method configuration.*/
	public void setDataCodec(String dataCodec) {
		// The codec is kept only if TupParser.checkString accepts it. Otherwise dataCodec is left
		// unchanged.
		if (TupParser.checkString(dataCodec,"setDataCodec")) {
			this.dataCodec = dataCodec;
		}
	}
	/**
	 * A data bandwidth of pixel set.
	 * @param height
	 * @param width
	 * @param bandwidthHight
	 * @param bandwidthLow
	 */
	public void setDataDatarate(int height, int width, int bandwidthHight, int bandwidthLow) {	
		// A negative value in any of the four arguments leaves dataDatarate unchanged. Zero values
		// go on to TupParser.
		if ((height < 0)||(width < 0)||(bandwidthHight < 0)||(bandwidthLow < 0)) {
			Log.d("huawei", "setVideoDatarate param is wrong");
			return;
		}
		
		dataDatarate = TupParser.getVideoDatarateData(height, width,
				bandwidthHight, bandwidthLow);
	}
	public void setDataErrorcorrecting(TupBool dataErrorcorrecting) {
		this.dataErrorcorrecting = dataErrorcorrecting;
	}
	/**
	 * set the data frame per second.
	 * @param first
	 * @param second
	 */
	public void setDataFramerate(int first, int second) {
		// A negative value in either argument keeps the old framerate string. Zero passes through
		// to TupParser.
		if ((first < 0)||(second < 0)) {
			Log.d("huawei", "setdataFramerate param is wrong");
			return;
		}
		
		dataFramerate = TupParser.getVideoFramerateData(first, second);
	}
	/**
	 * Set frame width and height.
	 * @param perfect
	 * @param width
	 * @param height
	 */
	public void setDataFramesize(int perfect, int width, int height) {
		// A negative value in any argument leaves dataFramesize as it was.
		if ((perfect < 0)||(width < 0)||(height < 0)) {
			Log.d("huawei", "setDataFramesize param is wrong");
			return;
		}
		
		dataFramesize = TupParser.getVideoFramesizeData(perfect, width, height);
	}
	
	public void setDataHdaccelerate(HdacceleRate dataHdaccelerate) {
		this.dataHdaccelerate = dataHdaccelerate;
	}
	
	/**
	 * Set the I frame of data the number of frame rate. 
	 * @param dataKeyframeinterval
	 */
	public void setDataKeyframeinterval(int dataKeyframeinterval) {
		// Stored only when TupParser.checkInt accepts it. Otherwise the previous interval stays.
		if (TupParser.checkInt(dataKeyframeinterval,"setDataKeyframeinterval")) {
			this.dataKeyframeinterval = dataKeyframeinterval;
		}
	}
	/**
	 * set the video level data.
	 * @param height
	 * @param width
	 * @param quality
	 * @param frameBuffer
	 */
	public void setDataLevel(int height,int width,int quality,int frameBuffer) {
		// One negative argument discards the call and keeps the earlier level string.
		if ((height < 0)||(width < 0)||(quality < 0)||(frameBuffer < 0)) {
			Log.d("huawei", "setDataLevel param is wrong");
			return;
		}
		
		dataLevel = TupParser.getVideoLevelData(height, width, quality, frameBuffer);
	}
	
	public void setDataPortRange(int first,int second) {
		// Only the sign of each bound is checked before TupParser builds the range string.
		if ((first < 0)||(second < 0)) {
			Log.d("huawei", "setVideoPortRange param is wrong");
			return;
		}
		
		dataPortRange = TupParser.getPortRangeData(first, second);
	}
	/**
	 * set the video enhanced strategy.
	 * @param enhancedStrategy
	 */
	public void setDataTactic(int enhancedStrategy) {
		// Stored without any check, so any int is accepted, NOT_SET and other negatives included.
		dataTactic = enhancedStrategy;
	}
	/**
	 * set the table of the H264 quality level.
	 * @param level
	 */
	public void setH264QualityLevelTable(H264QualityLevelTable level) {
		H264QualityLevelTable = level;
	}

	/**
	 * set the VideoAdjTable.
	 * @param table
	 */
	public void setVideoAdjTable(VideoAdjTable table) {
		videoAdjTable = table;
	}
	
	/**
	 * Always -1, since NOT_SET is final.
	 */
	public int getNOT_SET() {
		return NOT_SET;
	}
}
