/*
 * Runs an Alipay payment on a worker thread and reports the outcome through a listener. startPay
 * stores the activity and listener on the instance, then pay posts the result map of PayTask.payV2
 * to handler, which passes 1 on success or -1 otherwise to the listener. A second startPay before
 * the first result arrives replaces the listener that both results reach.
 */
package garnenia.winpowerdata.third_pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.AppUtils;

import java.util.Map;

public class AliPayUtil {
    /**
     * The Message.what tag that handleMessage matches to recognise a payment result.
     */
    public static final int SDK_PAY_FLAG = 1;

    public Activity activity;

    public static AliPayUtil instance;

    public AliPayListener listener;

    /**
     * Built with the no-argument Handler constructor, so it delivers to the Looper of the thread
     * that constructs this object.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> resultObj = (Map<String, String>) msg.obj;
                    String resultStatus = resultObj.get("resultStatus");
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        listener.onPayResult(1) ;
                    } else {
                        listener.onPayResult(-1) ;
                    }
                    break;
                }
            }
        }
    };

    public interface AliPayListener{
        void onPayResult(int code) ;
    }

    public static AliPayUtil getInstance(){
        if(instance==null){
            instance=new AliPayUtil() ;
        }
        return instance ;
    }

    public static boolean isAlipayInstalled() {
        return AppUtils.isAppInstalled("com.eg.android.AlipayGphone");
    }

    /**
     * 支付宝支付业务
     */
    public final void pay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the payment ends, which is why it runs off the UI thread; the
                // map it returns carries resultStatus.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void startPay(Activity activity,String orderInfo,AliPayListener listener){
        this.activity=activity ;
        this.listener=listener ;

        pay(orderInfo) ;
    }
}
