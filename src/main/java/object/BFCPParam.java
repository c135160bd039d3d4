/*
 * Groups the three settings for the BFCP desktop-sharing link: transfer type, floor-control role
 * and setup type. Each field starts at its enum's BUT value, so a default-built object holds no
 * real choice until set. The three-argument constructor assigns all three at once and stores them
 * as given, null included.
 */
package object;

import common.BFCPSetupType;
import common.FloorCtrl;
import common.TransferType;

/**
 * 桌面共享的相关参数.<p>
 */
public class BFCPParam extends BaseObject {
    public TransferType transType = TransferType.BUT; //TCP TLS 发送共享数据的方式
    public FloorCtrl floorCtrl = FloorCtrl.BUT; //FCS CLIENT 设置本端为用户还是服务器
    public BFCPSetupType uiSetup = BFCPSetupType.BUT; //ACTPASS SETUP SETUP_ACTIVE SETUP_PASSIVE

    public FloorCtrl getFloorCtrl() {
        return floorCtrl;
    }

    public TransferType getTransType() {
        return transType;
    }

    public BFCPSetupType getUiSetup() {
        return uiSetup;
    }

    public void setFloorCtrl(FloorCtrl floorCtrl) {
        this.floorCtrl = floorCtrl;
    }

    public void setTransType(TransferType transType) {
        this.transType = transType;
    }

    public void setUiSetup(BFCPSetupType uiSetup) {
        this.uiSetup = uiSetup;
    }

    public BFCPParam() {
    }

    public BFCPParam(TransferType transType, FloorCtrl floorCtrl, BFCPSetupType uiSetup) {
        this.transType = transType;
        this.floorCtrl = floorCtrl;
        this.uiSetup = uiSetup;
    }
}
