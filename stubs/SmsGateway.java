// Stand-in for the SMS providers' gateways (HuaXin 华信, AliDayu 阿里大鱼), which can't be reached here.
// Start: java stubs/SmsGateway.java [port]  (default 8086, on the loopback address)

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class SmsGateway {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8086;
        AtomicLong lastId = new AtomicLong();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> form = new LinkedHashMap<>();
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] pair = field.split("=", 2);
                form.put(URLDecoder.decode(pair[0], "UTF-8"), pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
            }
            String mobile = form.getOrDefault("mobile", "");
            String reason = !mobile.matches("1\\d{10}") ? "invalid mobile: " + mobile
                    : form.containsKey("content") || form.containsKey("templateCode") ? null
                    : "no content or template code";
            String answer = reason == null ? "SMS" + lastId.incrementAndGet() : reason;
            if (reason == null) {
                System.out.println(answer + " " + form);
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(reason == null ? 200 : 400, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("SMS gateway on http://localhost:" + port + "/");
    }
}
