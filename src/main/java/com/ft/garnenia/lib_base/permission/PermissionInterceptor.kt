package com.ft.garnenia.lib_base.permission

import com.hjq.permissions.IPermissionInterceptor

/**
 * 权限申请的拦截器：授予和拒绝都原样交给请求方的回调
 */
class PermissionInterceptor : IPermissionInterceptor
