/*
 * Holds the app-wide Context and starts the multi-language module. getApp returns the stored
 * Context; if none was set, it reaches the Application by reflection on ActivityThread.
 * initMultiLanguageConfig runs as a TheRouter flow task after NetworkInitComplete, stores the
 * given Context and passes it to MLang.init.
 */
package com.jalrevik.lib_multilanguage.core

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.jalrevik.lib_multilanguage.provider.MLang
import com.therouter.app.flowtask.lifecycle.FlowTask

@SuppressLint("StaticFieldLeak")
private var app:Context? = null
fun getApp():Context{
    if(app == null){
        try{
            //1.获取ActivityThread类，然后反射出currentActivityThread静态方法，调用。
            val aClass = Class.forName("android.app.ActivityThread")
            //获得currentActivityThread无参方法
            val atMethod = aClass.getMethod("currentActivityThread")
            //获得当前活动线程
            val at = atMethod.invoke(null)
            // If currentActivityThread or getApplication returns null or a non-Context, app stays
            // null, and the checkNotNull below throws IllegalStateException.
            app = if(at != null){
                val method = aClass.getMethod("getApplication")
                val result = method.invoke(at)
                if (result is Context) result else null
            } else null
        }catch(e: Exception){
            e.printStackTrace()
        }
    }
    return checkNotNull(app){
        "GlobalConfiguration.app is not initialized"
    }
}

fun setApp(value: Context){
    app = value
}

@FlowTask(taskName = "lib_multi_language_init",dependsOn = "NetworkInitComplete")
fun initMultiLanguageConfig(context: Context){
    Log.i("AAA","initMultiLanguageConfig: ")
    setApp(context)
    MLang.init(getApp())
}
