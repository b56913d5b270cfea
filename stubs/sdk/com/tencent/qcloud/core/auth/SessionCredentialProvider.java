// Stand-in for the Tencent Cloud qcloud-foundation core (not served by any registry): fetches
// temporary credentials from an HTTP endpoint. The JSON answer holds
// {"credentials":{"tmpSecretId","tmpSecretKey","sessionToken"},"startTime","expiredTime"}, either at
// the top level or inside "data".
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;
import com.tencent.qcloud.core.http.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class SessionCredentialProvider extends BasicLifecycleCredentialProvider {

    private final HttpRequest<String> request;

    public SessionCredentialProvider(HttpRequest<String> request) {
        this.request = request;
    }

    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        if (request.url() == null) {
            throw new QCloudClientException("credential request has no url");
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) request.url().openConnection();
            connection.setRequestMethod(request.method());
            // No connect or read timeout is set, so HttpURLConnection waits without limit here,
            // unlike the SDK's own HTTP client, which applies timeouts.
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new QCloudClientException("credential request answered HTTP " + code);
            }
            JSONObject json = new JSONObject(read(connection.getInputStream()));
            if (json.has("data")) {
                json = json.getJSONObject("data");
            }
            JSONObject keys = json.getJSONObject("credentials");
            return new SessionQCloudCredentials(
                    keys.getString("tmpSecretId"),
                    keys.getString("tmpSecretKey"),
                    keys.getString("sessionToken"),
                    json.getLong("startTime"),
                    json.getLong("expiredTime"));
        } catch (IOException | JSONException e) {
            throw new QCloudClientException("credential request failed: " + e, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
