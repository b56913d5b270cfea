// Stand-in for the Tencent COS XML SDK (not served by any registry): a transfer running on a
// background thread. Its outcome goes to the listener once, whether the listener is set before or
// after the transfer ends, on the thread that finishes last (the transfer's or the caller's).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.util.concurrent.Executor;

public abstract class COSXMLTask {

    protected final CosXmlRequest request;

    private CosXmlResultListener listener;
    private boolean finished;
    private boolean reported;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    protected COSXMLTask(CosXmlRequest request) {
        this.request = request;
    }

    /** Does the transfer and returns its result. */
    protected abstract CosXmlResult execute() throws CosXmlClientException, CosXmlServiceException;

    void start(Executor executor) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                CosXmlResult r = null;
                CosXmlClientException ce = null;
                CosXmlServiceException se = null;
                try {
                    r = execute();
                } catch (CosXmlClientException e) {
                    ce = e;
                    se = new CosXmlServiceException("ClientError: " + e.getMessage(), e);
                } catch (CosXmlServiceException e) {
                    se = e;
                } catch (RuntimeException e) {
                    se = new CosXmlServiceException("InternalError: " + e, e);
                }
                synchronized (COSXMLTask.this) {
                    result = r;
                    clientException = ce;
                    serviceException = se;
                    finished = true;
                }
                report();
            }
        });
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            this.listener = listener;
        }
        report();
    }

    private void report() {
        CosXmlResultListener target;
        synchronized (this) {
            if (!finished || listener == null || reported) {
                return;
            }
            reported = true;
            target = listener;
        }
        if (serviceException == null) {
            target.onSuccess(request, result);
        } else {
            target.onFail(request, clientException, serviceException);
        }
    }
}
