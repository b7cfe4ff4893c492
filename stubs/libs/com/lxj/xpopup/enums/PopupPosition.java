// Stand-in for XPopup (not served): side a drawer or positioned popup opens on.
package com.lxj.xpopup.enums;

public enum PopupPosition { Left, Right, Top, Bottom }
