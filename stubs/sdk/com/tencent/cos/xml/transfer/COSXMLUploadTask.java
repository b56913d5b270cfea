// Stand-in for the Tencent COS XML SDK (not served by any registry): uploads one local file as an
// object (see CosXmlService for where objects are kept).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;

public class COSXMLUploadTask extends COSXMLTask {

    private final CosXmlService service;
    private final String srcPath;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        super(new CosXmlRequest(bucket, cosPath));
        this.service = service;
        this.srcPath = srcPath;
    }

    @Override
    protected CosXmlResult execute() throws CosXmlClientException, CosXmlServiceException {
        if (srcPath == null) {
            throw new CosXmlClientException("srcPath is null", null);
        }
        String url = service.putObject(request, new File(srcPath));
        return new COSXMLUploadTaskResult(url);
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {

        COSXMLUploadTaskResult(String accessUrl) {
            super(200, "OK", accessUrl);
        }
    }
}
