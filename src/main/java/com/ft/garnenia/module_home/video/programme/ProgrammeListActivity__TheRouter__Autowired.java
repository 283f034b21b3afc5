/*
 * Fills a ProgrammeListActivity from route parameters: title as a String into title, and id as a
 * long into programmeId. For each parser in TheRouter's list it tries title first, then id, each
 * in its own try block, and assigns only non-null results, so a later parser's value replaces an
 * earlier one.
 */
package com.ft.garnenia.module_home.video.programme;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class ProgrammeListActivity__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.1.4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4";

    public static void autowiredInject(Object obj) {
        // A target of any other type is left alone and no parser is consulted.
        if (obj instanceof ProgrammeListActivity) {
            ProgrammeListActivity programmeListActivity = (ProgrammeListActivity) obj;

            for (AutowiredParser autowiredParser : TheRouter.getParserList()) {
                try {
                    String tmp = (String)autowiredParser.parse("java.lang.String", programmeListActivity, new AutowiredItem("java.lang.String","title", 0,"","com.ft.garnenia.module_home.video.programme.ProgrammeListActivity","title", false, "No desc."));
                    // A null title keeps the field's prior value.
                    if (tmp != null) {
                        programmeListActivity.title = tmp;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // A parser that returns a non-Long for this key throws ClassCastException,
                    // which the catch below absorbs.
                    Long result = (Long) autowiredParser.parse("long", programmeListActivity, new AutowiredItem("long","id", 0,"","com.ft.garnenia.module_home.video.programme.ProgrammeListActivity","id", false, "No desc."));
                    if (result != null) {
                        programmeListActivity.programmeId = result;
                    }
                } catch (Exception e) {
                    // Exceptions are printed only when TheRouter.isDebug() is true and never reach the
                    // caller.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
