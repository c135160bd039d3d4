// Stand-in for the iFlytek MSC SDK's InitListener: told the init code (0 = success).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
