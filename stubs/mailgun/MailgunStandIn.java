// Stand-in for Mailgun's messages API, which can't be reached here.
package mailgun;

import com.sun.net.httpserver.HttpServer;

import java.net.*;
import java.util.*;

public class MailgunStandIn {
    public static final List<Map<String, String>> MESSAGES = new Vector<>();

    public static HttpServer start() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8025), 0);
        server.createContext("/messages", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String field : new Scanner(exchange.getRequestBody()).next().split("&")) {
                String[] pair = field.split("=", 2);
                form.put(URLDecoder.decode(pair[0], "UTF-8"), URLDecoder.decode(pair[1], "UTF-8"));
            }
            // Only an empty "to" gives 400 here, whereas real Mailgun also rejects requests
            // without API-key authentication.
            boolean hasTo = !form.getOrDefault("to", "").isEmpty();
            if (hasTo) MESSAGES.add(form);
            exchange.sendResponseHeaders(hasTo ? 200 : 400, -1);
            exchange.close();
        });
        server.start();
        return server;
    }
}
