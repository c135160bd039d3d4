/*
 * Bundles a request body, a conference URL and a random string for document sharing; all three
 * start as null, and the accessors only read and write them.
 */
package evvovex.object;

/**
 * 分享文档参数类
 */
public class ConfResource extends BaseObject
{
    public String reqbody;
    
    public String confURL;
    
    public String random;

    public String getConfURL()
    {
        return confURL;
    }

    public String getRandom()
    {
        return random;
    }

    public String getReqbody()
    {
        return reqbody;
    }

    public void setConfURL(String confURL)
    {
        this.confURL = confURL;
    }

    public void setRandom(String random)
    {
        this.random = random;
    }

    public void setReqbody(String reqbody)
    {
        this.reqbody = reqbody;
    }
}
