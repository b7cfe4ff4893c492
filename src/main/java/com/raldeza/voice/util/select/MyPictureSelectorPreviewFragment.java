/*
 * Preview fragment that runs the library's normal back handling, then switches the activity's
 * status bar to light mode.
 */
package com.raldeza.voice.util.select;

import com.blankj.utilcode.util.BarUtils;
import com.luck.picture.lib.PictureSelectorPreviewFragment;

public class MyPictureSelectorPreviewFragment extends PictureSelectorPreviewFragment {
    @Override
    protected void onBackCurrentFragment() {
        super.onBackCurrentFragment();
        BarUtils.setStatusBarLightMode(requireActivity(),true);
    }
}
