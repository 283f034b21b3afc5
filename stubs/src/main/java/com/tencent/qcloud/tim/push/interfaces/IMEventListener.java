// Stand-in for Tencent TIMPush (com.tencent.timpush:timpush, not served): IM events of the push
// module. Only named by the app's jalvevel.PushEventDispatch.
package com.tencent.qcloud.tim.push.interfaces;

public interface IMEventListener {
}
