// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served): an "@" mention of a
// group message. The app only passes lists of it through intents; the host makes none.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupAtInfo implements Serializable {
}
