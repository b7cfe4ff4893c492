// Stand-in for RewardLayout (not served): a gift bean that says how long its strip stays (ms).
package com.zhangyf.gift;

public interface GiftIdentify {
    long getTheGiftStay();
}
