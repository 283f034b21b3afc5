/*
 * Declares one method, getBinder, which always returns a null binder.
 */
package com.ft.garnenia.lib_base.cockroach.servertransaction;

import android.os.IBinder;

public class ClientTransaction {

    public IBinder getBinder() {
        return null;
    }


}
