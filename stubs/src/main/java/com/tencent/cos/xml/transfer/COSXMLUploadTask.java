// Stand-in for Tencent COS (com.qcloud.cos:cos-android, not served): an upload to the upload host
// (CosXmlService): the file is copied into the bucket folder, in parts when it is large, with
// progress after each part. Events come on a worker thread, as the SDK gives them; accessUrl is
// the stored file's URI.
package com.tencent.cos.xml.transfer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.tag.InitiateMultipartUpload;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class COSXMLUploadTask {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final CosXmlService service;
    private final TransferConfig config;
    private final PutObjectRequest request;
    private volatile InitMultipleUploadListener initMultipleUploadListener;
    private volatile CosXmlProgressListener progressListener;
    private volatile CosXmlResultListener resultListener;
    private volatile TransferStateListener stateListener;

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    COSXMLUploadTask(CosXmlService service, TransferConfig config, PutObjectRequest request) {
        this.service = service;
        this.config = config;
        this.request = request;
    }

    /** Runs after the caller's current main-thread work, so its listeners are set by then. */
    void start() {
        new Handler(Looper.getMainLooper()).post(() -> WORKER.execute(this::run));
    }

    public void setInitMultipleUploadListener(InitMultipleUploadListener listener) {
        initMultipleUploadListener = listener;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    private void state(TransferState state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    private void run() {
        state(TransferState.IN_PROGRESS);
        try {
            if (request.getCredential() == null) {
                throw new IOException("no credentials on the request");
            }
            File source = new File(request.getSrcPath());
            File target = service.objectFile(request.getBucket(), request.getCosPath());
            long total = source.length();
            boolean inParts = !config.forceSimpleUpload && total > config.divisionForUpload;
            if (inParts && initMultipleUploadListener != null) {
                InitiateMultipartUpload upload = new InitiateMultipartUpload();
                upload.uploadId = UUID.randomUUID().toString();
                initMultipleUploadListener.onSuccess(upload);
            }
            copy(source, target, total, inParts ? Math.max(config.sliceSizeForUpload, 1) : Math.max(total, 1));
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            result.accessUrl = Uri.fromFile(target).toString();
            state(TransferState.COMPLETED);
            if (resultListener != null) {
                resultListener.onSuccess(request, result);
            }
        } catch (IOException e) {
            state(TransferState.FAILED);
            if (resultListener != null) {
                // Only failures on this side are reported, so the service exception is always null
                // in this stub, whereas the real SDK passes a CosXmlServiceException when the
                // storage service refuses an upload.
                resultListener.onFail(request, new CosXmlClientException("upload of " + request.getSrcPath() + " failed", e), null);
            }
        }
    }

    /** Copies source to target, telling the progress listener after each part. */
    private void copy(File source, File target, long total, long part) throws IOException {
        File folder = target.getParentFile();
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot make " + folder);
        }
        byte[] buffer = new byte[8192];
        long done = 0;
        long nextReport = Math.min(part, total);
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (done >= nextReport) {
                    if (progressListener != null) {
                        progressListener.onProgress(done, total);
                    }
                    nextReport = Math.min(done + part, total);
                }
            }
        }
        if (total == 0 && progressListener != null) {
            progressListener.onProgress(0, 0);
        }
    }
}
