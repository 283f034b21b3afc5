/*
 * Downloads a URL to a file on a background thread and reports progress, completion and failure on
 * the caller's Handler. downloadAsync builds a one-off OkHttp client and Retrofit service, runs
 * the streaming request synchronously on a new thread, and passes the response to
 * writeResponseToFile. That method copies the body chunk by chunk, posting throttled progress, and
 * reports completion only after the finished copy has been moved to the destination path.
 */
package com.ft.garnenia.lib_network.http;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class RetrofitDownload {


    /**
     * All three callbacks are delivered through Handler.post, so they run on the Handler's thread
     * and never on the download thread.
     */
    public interface DownloadCallback {
        void onDownloading(long progress, long max);
        void onComplete(File file);
        void onFailure(Throwable t);
    }

    public interface DownLoadService {
        @Streaming
        @GET
        Call<ResponseBody> fetchFile(@Url String fileUrl);
    }



    public static void writeResponseToFile(Handler handler, Response<ResponseBody> response
            , File dst, DownloadCallback callback) throws Exception{
        dst.getParentFile().mkdirs();
        // Write to a temp file first, then rename it to the destination
        File tmp = new File(dst.getAbsolutePath()+".temp");
        InputStream is = null;
        OutputStream os = null;
        try {
            is = response.body().byteStream();
            // contentLength is -1 when the server sends no length, so the max passed to
            // onDownloading can be -1.
            long totalS = response.body().contentLength();
            long progress = 0;
            os = new FileOutputStream(tmp);
            byte[] buffer = new byte[1024];
            int len;
            // lastTime starts at 0, so the first chunk always reports; the last bytes may arrive
            // too soon after a report to get their own progress call before onComplete.
            long lastTime = 0;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
                progress += len;
                long current = System.currentTimeMillis();
                // Report progress at most every 200 ms
                if(callback!= null&&(current - lastTime) > 200){
                    // Copied into an effectively final local so the posted Runnable captures this
                    // chunk's count.
                    long finalProgress = progress;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onDownloading(finalProgress,totalS);
                        }
                    });
                    lastTime = current;
                }
            }
            // renameTo returns false instead of throwing; that case is reported as onFailure with
            // a bare Exception.
            boolean isSuccess = tmp.renameTo(dst);
            if(callback != null){
                if(isSuccess){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onComplete(dst);
                        }
                    });
                }else{
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(new Exception());
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Errors from reading or writing are reported here and not rethrown, so they do not
            // reach downloadAsync's catch a second time.
            if(callback != null){
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(e);
                    }
                });
            }
        } finally {
            // Each stream is closed in its own try so a failure closing one still lets the other
            // close.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void downloadAsync(String url, String dstPath, DownloadCallback callback){
        // new Handler() binds to the calling thread's Looper, so downloadAsync must be called from
        // a thread that has one, such as the main thread.
        Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    // callTimeout 0 removes the overall limit, so a long download is bounded only
                    // by the 15 s read and 20 s write timeouts.
                    OkHttpClient mClient = new OkHttpClient.Builder()
                            .readTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(20,TimeUnit.SECONDS)
                            .callTimeout(0,TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .build();
                    // Retrofit requires a base URL, but the absolute @Url given to fetchFile
                    // replaces it.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl("https://baidu.com")
                            .client(mClient)
                            .build();
                    DownLoadService downLoadService = retrofit.create(DownLoadService.class);
                    Call<ResponseBody> call = downLoadService.fetchFile(url);
                    // execute blocks this background thread until the response headers arrive; the
                    // body is then streamed inside writeResponseToFile.
                    Response<ResponseBody> response = call.execute();
                    File file = new File(dstPath);
                    writeResponseToFile(handler, response, file, callback);
                }catch (Exception e){
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                }
            }
        }).start();
    }
}
