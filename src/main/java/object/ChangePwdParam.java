package object;

import common.ProtocolType;

/**
 * 修改坐席密码相关参数.<p>
 */
public class ChangePwdParam extends BaseObject {

    /**
     * Strings start at "" and eProtocol at its BUTT value, so an unset field is empty, not null.
     */
    public String account = "";     //被修改密码的坐席工号
    public String oldPassword = ""; //旧密码
    public String newPassword = ""; //需要修改的新密码
    public String acNumber = "";    //pcc协议类型填入坐席所属vpn对应的pcc环境的ID；esdk协议类型填写坐席所在环境ID
    public String acServer = "";    //pcc协议类型填入坐席服务器域名；esdk协议类型默认为空，即为“”
    /**
     * Which of acNumber and acServer must be filled depends on this value.
     */
    public ProtocolType eProtocol = ProtocolType.CALL_D_PROTOCOL_TYPE_BUTT; // 协议类型

    public String getAcNumber() {
        return acNumber;
    }

    public String getAcServer() {
        return acServer;
    }

    public String getAccount() {
        return account;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public ProtocolType geteProtocol() {
        return eProtocol;
    }

    /**
     * pcc协议类型填入坐席所属vpn对应的pcc环境的ID；esdk协议类型填写坐席所在环境ID
     *
     * @param acNumber the acNumber to set
     */
    public void setAcNumber(String acNumber) {
        // Stored as given; null is accepted and replaces the "" default.
        this.acNumber = acNumber;
    }

    /**
     * pcc协议类型填入坐席服务器域名；esdk协议类型默认为空，即为“”
     *
     * @param acServer the acServer to set
     */
    public void setAcServer(String acServer) {
        this.acServer = acServer;
    }

    /**
     * 坐席工号
     *
     * @param account the account to set
     */
    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * 新密码
     *
     * @param newPassword the newPassword to set
     */
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    /**
     * 旧密码
     *
     * @param oldPassword the oldPassword to set
     */
    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    /**
     * 协议类型
     *
     * @param eProtocol the eProtocol to set
     */
    public void seteProtocol(ProtocolType eProtocol) {
        // Passing null replaces the BUTT default with null.
        this.eProtocol = eProtocol;
    }
}
