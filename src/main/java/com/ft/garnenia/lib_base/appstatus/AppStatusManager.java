/*
 * Eagerly created single instance whose public appStatus starts at -1 in each new process.
 */
package com.ft.garnenia.lib_base.appstatus;

/**
 * App 运行状态：-1 表示进程被系统回收后重建（尚未走启动流程）。
 */
public class AppStatusManager {

    private static final AppStatusManager INSTANCE = new AppStatusManager();

    public int appStatus = -1;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }
}
