/*
 * Subclasses the JPush common service as is and adds no behavior of its own.
 */
package kqiu.android.push

class JCommonService : cn.jpush.android.service.JCommonService()
