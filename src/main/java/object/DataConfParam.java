/*
 * Gathers the parameters of a data conference as a Conf subtype: keys and random strings,
 * addresses and URLs, ids, a pass code, a role, a desktop share mode and two int flags. Every
 * accessor reads or writes one field directly with no validation, so callers fill the fields one
 * by one before handing the object on. Several accessor names differ from their fields, which
 * matters when matching them by name.
 */
package object;

import common.ConfRole;
import common.DesktopShareMode;

public class DataConfParam extends Conf
{
    public String authKey;
    
    public String charMan;
    
    public String cmAddr;
    
    /**
     * The field name starts with a capital letter, but its accessors are getEvvoVexRandom and
     * setEvvoVexRandom.
     */
    public String EvvoVexRandom;
    
    /**
     * Starts null, as do all String fields here, until the matching setter runs.
     */
    public ConfRole confRole;
    
    public String confUrl;
    
    public String dataConfId;
    
    public String dataConfUrl;
    
    public String dataRandom;
    
    /**
     * Held as a String, unlike the int media type fields in the other Conf subtypes.
     */
    public String extConfType;
    
    public String groupUri;
    
    /**
     * Read and written through getDataSepreated and setDataSepreated rather than an
     * isDataSeparated accessor; held as an int that defaults to 0.
     */
    public int isDataSeparated;
    
    /**
     * An int rather than a boolean; stays 0 until setP2pDataConf is called.
     */
    public int p2pDataConf;
    
    public String passCode;
    
    /**
     * Accessed through getDesktopShareMode and setDesktopShareMode rather than names built from
     * sharemode; starts null.
     */
    public DesktopShareMode sharemode;
    
    public String getAuthKey()
    {
        return authKey;
    }
    
    public String getCharMan()
    {
        return charMan;
    }
    
    public String getCmAddr()
    {
        return cmAddr;
    }
    
    public String getEvvoVexRandom()
    {
        return EvvoVexRandom;
    }
    
    public ConfRole getConfRole()
    {
        return confRole;
    }
    
    public String getConfUrl()
    {
        return confUrl;
    }
    
    public String getDataConfId()
    {
        return dataConfId;
    }
    
    public String getDataConfUrl()
    {
        return dataConfUrl;
    }
    
    public String getDataRandom()
    {
        return dataRandom;
    }
    
    public int getDataSepreated()
    {
        return isDataSeparated;
    }
    
    public DesktopShareMode getDesktopShareMode()
    {
        return sharemode;
    }
    
    public String getExtConfType()
    {
        return extConfType;
    }
    
    public String getGroupUri()
    {
        return groupUri;
    }
    
    public int getP2pDataConf()
    {
        return p2pDataConf;
    }
    
    public String getPassCode()
    {
        return passCode;
    }
    
    public void setAuthKey(String authKey)
    {
        this.authKey = authKey;
    }
    
    public void setCharMan(String charMan)
    {
        this.charMan = charMan;
    }
    
    public void setCmAddr(String cmAddr)
    {
        this.cmAddr = cmAddr;
    }
    
    public void setEvvoVexRandom(String evvoVexRandom)
    {
        this.EvvoVexRandom = evvoVexRandom;
    }
    
    public void setConfRole(ConfRole confRole)
    {
        this.confRole = confRole;
    }
    
    public void setConfUrl(String confUrl)
    {
        this.confUrl = confUrl;
    }
    
    public void setDataConfId(String dataConfId)
    {
        this.dataConfId = dataConfId;
    }
    
    public void setDataConfUrl(String dataConfUrl)
    {
        this.dataConfUrl = dataConfUrl;
    }
    
    public void setDataRandom(String dataRandom)
    {
        this.dataRandom = dataRandom;
    }
    
    public void setDataSepreated(int isDataSeparated)
    {
        this.isDataSeparated = isDataSeparated;
    }
    
    public void setDesktopShareMode(DesktopShareMode sharemode)
    {
        this.sharemode = sharemode;
    }
    
    /**
     * The parameter is named confType, but its value is stored in extConfType.
     */
    public void setExtConfType(String confType)
    {
        this.extConfType = confType;
    }
    
    public void setGroupUri(String groupUri)
    {
        this.groupUri = groupUri;
    }
    
    public void setP2pDataConf(int p2pDataConf)
    {
        this.p2pDataConf = p2pDataConf;
    }
    
    public void setPassCode(String passCode)
    {
        this.passCode = passCode;
    }
    
}
