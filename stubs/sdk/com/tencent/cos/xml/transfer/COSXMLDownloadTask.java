// Stand-in for the Tencent COS XML SDK (not served by any registry): downloads one object into a local
// file savePathDir/saveFileName (see CosXmlService for where objects are kept).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;

public class COSXMLDownloadTask extends COSXMLTask {

    private final CosXmlService service;
    private final String savePathDir;
    private final String saveFileName;

    COSXMLDownloadTask(CosXmlService service, String bucket, String cosPath, String savePathDir, String saveFileName) {
        super(new CosXmlRequest(bucket, cosPath));
        this.service = service;
        this.savePathDir = savePathDir;
        this.saveFileName = saveFileName;
    }

    @Override
    protected CosXmlResult execute() throws CosXmlClientException, CosXmlServiceException {
        if (savePathDir == null || saveFileName == null) {
            throw new CosXmlClientException("save path is null", null);
        }
        String url = service.getObject(request, new File(savePathDir, saveFileName));
        return new COSXMLDownloadTaskResult(url);
    }

    public static class COSXMLDownloadTaskResult extends CosXmlResult {

        COSXMLDownloadTaskResult(String accessUrl) {
            // The status is fixed at 200 OK here, whereas the real SDK's result carries the code
            // and message of the HTTP response it received.
            super(200, "OK", accessUrl);
        }
    }
}
