// Stand-in for XPopup (not served): the options a popup was built with (XPopup.Builder).
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isRequestFocus = true;
    public boolean isTouchThrough = false;
    public boolean isViewMode = false;
    public boolean isLightStatusBar = false;
    public PopupAnimator customAnimator;
    public PopupPosition popupPosition;
    public int offsetX;
    public int offsetY;
}
