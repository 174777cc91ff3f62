package app.imagecache;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

/**
 * Sends one request to the promo server, the key line and then the body line, and hands the
 * replies to the handler, which closes the session. The server is the system properties
 * promo.host and promo.port, this machine's 127.0.0.1:9870 when they are not set.
 */
public class PageSocketClient extends Thread {

    /** The longest reply line read, in characters. */
    public static final int MAX_LINE = 1024 * 1024;

    private final String key;
    private final String body;
    private final IoHandler handler;

    public PageSocketClient(String key, String body, IoHandler handler) {
        this.key = key;
        this.body = body;
        this.handler = handler;
    }

    @Override
    public void run() {
        NioSocketConnector connector = new NioSocketConnector();
        TextLineCodecFactory codec = new TextLineCodecFactory(StandardCharsets.UTF_8);
        codec.setDecoderMaxLineLength(MAX_LINE);
        connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(codec));
        connector.setHandler(handler);
        connector.setConnectTimeoutMillis(5000);
        try {
            ConnectFuture future = connector.connect(new InetSocketAddress(
                    System.getProperty("promo.host", "127.0.0.1"), Integer.getInteger("promo.port", 9870)));
            future.awaitUninterruptibly();
            if (future.isConnected()) {
                IoSession session = future.getSession();
                session.write(key);
                session.write(body);
                session.getCloseFuture().awaitUninterruptibly();
            }
        } finally {
            connector.dispose();
        }
    }
}
