/*
 * Names of the SMS verification templates, one constant per purpose, each purpose given in its
 * Chinese doc comment; SMS_TEMP_CREATE_GUILD holds the same string as SMS_TEMP_SENSITIVE.
 */
package com.raldeza.voice.http

/**
 * 登录验证码
 */
const val SMS_TEMP_LOGIN = "SMS_TEMPLATE_LOGIN"

/**
 * 解绑手机验证码
 */
const val SMS_TEMP_BIND = "SMS_TEMPLATE_BIND"

/**
 * 注册验证码
 */
const val SMS_TEMP_REGISTER = "SMS_TEMPLATE_REGISTER"

/**
 * 提现验证码
 */
const val SMS_TEMP_WITHDRAW = "SMS_TEMPLATE_WITHDRAW"

/**
 * 注销验证码
 */
const val SMS_TEMP_LOGOFF = "SMS_TEMPLATE_LOG_OFF"

/**
 * 敏感词验证码
 */
const val SMS_TEMP_SENSITIVE = "SMS_TEMPLATE_SENSITIVE"

/**
 * 修改密码验证码
 */
const val SMS_TEMP_PASSWORD = "SMS_TEMPLATE_PASSWORD"

/**
 * 创建公会验证码
 */
const val SMS_TEMP_CREATE_GUILD = "SMS_TEMPLATE_SENSITIVE"
const val SMS_TEMP_SIGN = "SMS_TEMPLATE_SIGN"
