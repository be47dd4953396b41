/*
 * Sends one request per call as a URL-encoded form POSTed to the gateway URL, then turns the HTTP
 * status and body into an SmsResponse. The form always starts with mobile and sign. The provider
 * then decides whether the rendered text or the template code with its parameters follows. I/O
 * failures come back as an unaccepted response rather than an exception.
 */
package com.evtenix.cp.sms;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

/**
 * 经短信网关发送短信：华信直接发内容，阿里大鱼发模板代码和参数
 */
public class SmsServiceImpl implements SmsService {

    private final SmsProviderType provider;
    private final String gatewayUrl;

    public SmsServiceImpl(SmsProviderType provider, String gatewayUrl) {
        this.provider = provider;
        this.gatewayUrl = gatewayUrl;
    }

    @Override
    public SmsResponse sendSms(SmsRequest request) {
        try {
            StringBuilder form = new StringBuilder();
            String sign = request.getSignName().getName();
            addField(form, "mobile", request.getMobile());
            addField(form, "sign", sign);
            if (canSendContentDirectly()) {
                // The sign is also put in brackets ahead of the filled template text.
                addField(form, "content", "【" + sign + "】" + request.getContent());
            } else {
                addField(form, "templateCode", request.getTemplateType().getTemplateCode());
                for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                    // Each parameter becomes its own field, e.g. code 1234 is sent as
                    // param.code=1234.
                    addField(form, "param." + param.getKey(), param.getValue());
                }
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(gatewayUrl).openConnection();
            // Writing a body makes HttpURLConnection send a POST.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Only 200 counts as accepted; any other status, 2xx included, is reported as not
            // accepted.
            boolean accepted = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
            InputStream in = accepted ? connection.getInputStream() : connection.getErrorStream();
            // getErrorStream is null when there is no error body, e.g. an empty 400, so the
            // message is empty.
            if (in == null) {
                return new SmsResponse(false, "");
            }
            // The \A delimiter makes the whole body one token; an empty body gives "".
            try (Scanner answer = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return new SmsResponse(accepted, answer.hasNext() ? answer.next() : "");
            }
        } catch (IOException e) {
            // Connection and read failures, a malformed URL included, give the exception text;
            // runtime exceptions such as a null field value are not caught here.
            return new SmsResponse(false, e.toString());
        }
    }

    @Override
    public boolean canSendContentDirectly() {
        return provider == SmsProviderType.HuaXin;
    }

    private static void addField(StringBuilder form, String name, String value) throws IOException {
        // Only the value is encoded, as UTF-8 with spaces as +; every field after the first is
        // preceded by &.
        form.append(form.length() == 0 ? "" : "&").append(name).append('=').append(URLEncoder.encode(value, "UTF-8"));
    }
}
