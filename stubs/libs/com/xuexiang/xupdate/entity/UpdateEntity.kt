// Stand-in for XUpdate (not served): what a version check found.
package com.xuexiang.xupdate.entity

class UpdateEntity {
    var isHasUpdate = false
    var isForce = false
    var versionName: String? = null
    var updateContent: String? = null
    var downloadUrl: String? = null
}
