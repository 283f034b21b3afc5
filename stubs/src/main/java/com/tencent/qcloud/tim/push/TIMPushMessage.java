// Stand-in for Tencent TIMPush (com.tencent.timpush:timpush, not served): a push message (none
// arrives in this process).
package com.tencent.qcloud.tim.push;

public class TIMPushMessage {
}
