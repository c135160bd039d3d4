package unnamed;

import com.quaralia.workarea.dzt.bean.ApplyTipBean;

/**
 * What the home page's presenter shows: app badges, the notice count and the scan outcome.
 */
public interface DztMainView {
    void showApplyTips(String message, ApplyTipBean data);

    void showNoticeTips(String count);

    /** A decoded platform QR code: its label type, rowguid, building rowguid and company status. */
    void showScanResult(String code, String rowguid, String buildingrowguid, String company_status);

    /** The scanned text is no platform code. */
    void showScanError();
}
