// Stand-in for JetpackMvvm (not served): the failure that request/requestNoCheck hand to their error callback.
package me.hgj.jetpackmvvm.network

class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) : Exception(errorMsg, cause)
