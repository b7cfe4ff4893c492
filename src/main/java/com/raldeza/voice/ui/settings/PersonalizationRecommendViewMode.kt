/*
 * Empty ViewModel that only fills the ViewModel type slot of PersonalizationRecommendActivity's
 * BaseActivity.
 */
package com.raldeza.voice.ui.settings

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PersonalizationRecommendViewMode : BaseViewModel() {
}
