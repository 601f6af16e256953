// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served): OSSClient,
// the two calls the app makes. putObject PUTs the file, path-style, to <endpoint>/<bucket>/<objectKey>
// with the STS security token in "x-oss-security-token" (the backend stand-in stores it and serves it
// under /files/<objectKey>); presignPublicObjectURL gives that public address. Blocking, as in the SDK.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/**
 * Uploads run synchronously here: the whole file is read into memory, then PUT, with up to
 * maxErrorRetry further tries on I/O failure.
 */
public class OSSClient {
    private final String endpoint;
    private final OSSFederationCredentialProvider credentials;
    private final ClientConfiguration conf;

    public OSSClient(Context context, String endpoint, OSSFederationCredentialProvider credentialProvider, ClientConfiguration conf) {
        String e = endpoint.contains("://") ? endpoint : "https://" + endpoint;
        this.endpoint = e.endsWith("/") ? e.substring(0, e.length() - 1) : e;
        this.credentials = credentialProvider;
        this.conf = conf == null ? new ClientConfiguration() : conf;
    }

    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        byte[] data;
        try {
            data = Files.readAllBytes(new File(request.getUploadFilePath()).toPath());
        } catch (IOException e) {
            throw new ClientException("cannot read " + request.getUploadFilePath(), e);
        }
        OSSFederationToken token = credentials.getFederationToken();
        IOException last = null;
        for (int attempt = 0; attempt <= conf.getMaxErrorRetry(); attempt++) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(endpoint + "/" + request.getBucketName() + "/" + request.getObjectKey()).openConnection();
                c.setRequestMethod("PUT");
                c.setDoOutput(true);
                c.setConnectTimeout(conf.getConnectionTimeout());
                c.setReadTimeout(conf.getSocketTimeout());
                c.setRequestProperty("Content-Type", request.getObjectKey().endsWith(".png") ? "image/png" : "image/jpeg");
                c.setRequestProperty("x-oss-security-token", token.getSecurityToken());
                // The part after the colon is fixed text in this stub, unlike the SDK, which
                // computes a signature from the request and the temporary secret key.
                c.setRequestProperty("Authorization", "OSS " + token.getTempAK() + ":stand-in");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(data);
                }
                int status = c.getResponseCode();
                InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
                String body = read(in);
                c.disconnect();
                if (status >= 400) throw new ServiceException(status, body);
                return new PutObjectResult(status, body);
            } catch (IOException e) {
                last = e;
            }
        }
        throw new ClientException("upload failed: " + last.getMessage(), last);
    }

    public String presignPublicObjectURL(String bucketName, String objectKey) {
        // The bucket name is ignored in this stub, unlike the SDK, whose public address names the
        // bucket.
        return endpoint + "/files/" + objectKey;
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toString("UTF-8");
    }
}
