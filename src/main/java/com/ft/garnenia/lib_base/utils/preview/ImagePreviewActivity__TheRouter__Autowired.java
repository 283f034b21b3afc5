/*
 * Fills two fields of an ImagePreviewActivity from its incoming route parameters: key "position"
 * goes into startIndex and key "images" into imageJson. Each AutowiredParser registered with
 * TheRouter is asked for both keys in list order. A non-null result overwrites the field, so a
 * later parser's value replaces an earlier one. Any other target type is left untouched.
 */
package com.ft.garnenia.lib_base.utils.preview;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

@Keep
public class ImagePreviewActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4";
    @Keep
    public static void autowiredInject(Object target){
        if (target instanceof ImagePreviewActivity) {
            ImagePreviewActivity _targetT = ((ImagePreviewActivity) target);
            List<AutowiredParser> autowiredParserList = TheRouter.getParserList();
            for (AutowiredParser autowiredParser : autowiredParserList) {
                try {
                    Object result = autowiredParser.parse("int", target, new AutowiredItem("int", "position", 0, "", "com.ft.garnenia.lib_base.utils.preview.ImagePreviewActivity", "position", false, "No desc."));
                    if (result!=null){
                        // The cast unboxes into the int field, so a parser that returns a
                        // non-Integer throws here and is caught below.
                        _targetT.startIndex = (java.lang.Integer)result;
                    }
                } catch (Exception e) {
                    // A failing parser is skipped quietly outside debug builds, and the next key
                    // and parser still run.
                    if (TheRouter.isDebug()){
                        e.printStackTrace();
                    }
                }
                try {
                    Object result = autowiredParser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "images", 0, "", "com.ft.garnenia.lib_base.utils.preview.ImagePreviewActivity", "imageStr", false, "No desc."));
                    if (result!=null){
                        _targetT.imageJson = (java.lang.String)result;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()){
                        e.printStackTrace();
                    }
                }

            }
        }
    }
}
