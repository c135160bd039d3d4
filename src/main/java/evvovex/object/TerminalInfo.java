/*
 * Describes a terminal for a site call by identifier, number, URI, country codes, bandwidth, type,
 * language, IP address and a list of CC_E164NUM entries. Most strings are paired with a separate
 * int length, and the list is paired with telcount. These counters start at zero and are set
 * independently, so the caller must keep them in step.
 */
package evvovex.object;

import evvovex.common.SiteCallLanguageType;
import evvovex.common.SiteCallTerminalType;

import java.util.ArrayList;
import java.util.List;

public class TerminalInfo extends BaseObject {

	public String terminalID;
	/**
	 * String fields start null while their matching length fields start at zero.
	 */
	public int terminalIDLength = 0;
	public String pucNumber;
	public int numberLen = 0;
	public String URI;
	public int URILen = 0;
	/**
	 * Starts at CC_invalidTerminalType rather than null, so a fresh object reads as having no
	 * valid type until setTerminalType runs.
	 */
	public SiteCallTerminalType TerminalType = SiteCallTerminalType.CC_invalidTerminalType;
	public int udwSiteBandwidth = 0;
	public String internationCode;
	public int internationCodeLen = 0;
	public String nationCode;
	public int nationCodeLen = 0;
	public int telcount = 0;
	/**
	 * Starts as an empty list, and getTelNum returns this same list so callers may fill it in
	 * place; setTelNum swaps in the caller's list without copying it.
	 */
	public List<CC_E164NUM> telNum = new ArrayList<CC_E164NUM>();
	/**
	 * terminalIPAddr and LanguageType have no default and stay null until set.
	 */
	public IPAddr terminalIPAddr;
	public SiteCallLanguageType LanguageType;
	
	public String getInternationCode() {
		return internationCode;
	}
	public int getInternationCodeLen() {
		return internationCodeLen;
	}
	
	public SiteCallLanguageType getLanguageType() {
		return LanguageType;
	}
	public String getNationCode() {
		return nationCode;
	}
	public int getNationCodeLen() {
		return nationCodeLen;
	}
	public int getNumberLen() {
		return numberLen;
	}
	public String getPucNumber() {
		return pucNumber;
	}
	public List<CC_E164NUM> getTelNum() {
		return telNum;
	}
	public int getTelcount() {
		return telcount;
	}
	public String getTerminalID() {
		return terminalID;
	}
	public int getTerminalIDLength() {
		return terminalIDLength;
	}
	public IPAddr getTerminalIPAddr() {
		return terminalIPAddr;
	}
	public SiteCallTerminalType getTerminalType() {
		return TerminalType;
	}
	public String getURI() {
		return URI;
	}
	public int getURILen() {
		return URILen;
	}
	public int getUdwSiteBandwidth() {
		return udwSiteBandwidth;
	}
	public void setInternationCode(String internationCode) {
		this.internationCode = internationCode;
	}
	public void setInternationCodeLen(int internationCodeLen) {
		this.internationCodeLen = internationCodeLen;
	}
	public void setLanguageType(SiteCallLanguageType languageType) {
		LanguageType = languageType;
	}
	public void setNationCode(String nationCode) {
		this.nationCode = nationCode;
	}
	public void setNationCodeLen(int nationCodeLen) {
		this.nationCodeLen = nationCodeLen;
	}
	public void setNumberLen(int numberLen) {
		this.numberLen = numberLen;
	}
	public void setPucNumber(String pucNumber) {
		this.pucNumber = pucNumber;
	}
	public void setTelNum(List<CC_E164NUM> telNum) {
		this.telNum = telNum;
	}
	public void setTelcount(int telcount) {
		this.telcount = telcount;
	}
	public void setTerminalID(String terminalID) {
		this.terminalID = terminalID;
	}
	public void setTerminalIDLength(int terminalIDLength) {
		this.terminalIDLength = terminalIDLength;
	}
	public void setTerminalIPAddr(IPAddr terminalIPAddr) {
		this.terminalIPAddr = terminalIPAddr;
	}
	public void setTerminalType(SiteCallTerminalType terminalType) {
		TerminalType = terminalType;
	}
	/**
	 * Setters store values as given, so setURI leaves URILen unchanged and setTelNum leaves
	 * telcount unchanged.
	 */
	public void setURI(String uRI) {
		URI = uRI;
	}
	public void setURILen(int uRILen) {
		URILen = uRILen;
	}
	public void setUdwSiteBandwidth(int udwSiteBandwidth) {
		this.udwSiteBandwidth = udwSiteBandwidth;
	}

}
