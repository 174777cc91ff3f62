// Stand-in for the promo server, an ad service that is not rebuilt: a MINA server on this
// machine that reads each request as the app's PageSocketClient sends it, the key line and then
// the body line, and answers method 100 with the "list" and method 200 with the "detail" of the
// JSON data file it is given, or "none" when that part is absent.
package promoserver;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

import app.imagecache.PageSocketClient;

public class PromoServer extends IoHandlerAdapter {

    private final File dataFile;
    private final NioSocketAcceptor acceptor = new NioSocketAcceptor();

    public PromoServer(File dataFile) {
        this.dataFile = dataFile;
        TextLineCodecFactory codec = new TextLineCodecFactory(StandardCharsets.UTF_8);
        codec.setEncoderMaxLineLength(PageSocketClient.MAX_LINE);
        acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(codec));
        acceptor.setHandler(this);
    }

    /** Listens on 127.0.0.1 at port, any free one for 0, and returns the port. */
    public int start(int port) throws IOException {
        acceptor.bind(new InetSocketAddress("127.0.0.1", port));
        return acceptor.getLocalAddress().getPort();
    }

    public void stop() {
        acceptor.dispose(true);
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
        if (session.getAttribute("key") == null) {
            session.setAttribute("key", message);
            return;
        }
        int method = JsonParser.parseString((String) message).getAsJsonObject().get("method").getAsInt();
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonElement part = data.get(method == 100 ? "list" : method == 200 ? "detail" : "");
        session.write(part == null || part.isJsonNull() ? "none" : part.toString());
    }

    /** Arguments: the data file, and the port (9870 when left out). */
    public static void main(String[] args) throws IOException {
        int port = new PromoServer(new File(args[0])).start(args.length > 1 ? Integer.parseInt(args[1]) : 9870);
        System.out.println("promo stand-in on 127.0.0.1:" + port);
    }
}
