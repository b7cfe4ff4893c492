package com.raldeza.voice.data;

/**
 * Base of a gift shown in the combo strip: a gift is one entry per gift id and user, and
 * theGiftCount is the running combo total of that entry.
 */
public abstract class BaseGiftBean implements Cloneable, com.zhangyf.gift.GiftIdentify {
    private int theGiftCount;

    public abstract int getTheGiftId();

    public abstract void setTheGiftId(int gid);

    public abstract int getTheUserId();

    public abstract void setTheUserId(int uid);

    public abstract int getTheSendGiftSize();

    public abstract void setTheSendGiftSize(int size);

    public abstract long getTheGiftStay();

    public abstract void setTheGiftStay(long stay);

    public int getTheGiftCount() {
        return theGiftCount;
    }

    public void setTheGiftCount(int count) {
        theGiftCount = count;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
