// Stand-in for the video host that parsed share links point at: serves the backend stand-in's files over HTTP/1.1 with Range requests.
package backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET and HEAD of /files/&lt;name&gt;, one request per connection. Header names go out spelled as
 * common servers spell them (Content-Length, Content-Range): the JDK's HttpServer rewrites them as
 * "Content-length", and downloaders that look a header up by its exact name in
 * HttpURLConnection.getHeaderFields() (Aria does) find no length on the JDK, whose map, unlike
 * Android's, is case-sensitive.
 */
final class FileHost {

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final Map<String, byte[]> files;
    private final ServerSocket socket;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "file-host");
        t.setDaemon(true);
        return t;
    });

    FileHost(Map<String, byte[]> files) throws IOException {
        this.files = files;
        this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        executor.execute(this::accept);
    }

    /** Base URL of the files, with a trailing slash. */
    String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/files/";
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        executor.shutdownNow();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                executor.execute(() -> serve(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (Socket c = s) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            String[] request = line(in).split(" ");
            String range = null;
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                int colon = h.indexOf(':');
                if (colon > 0 && h.substring(0, colon).trim().equalsIgnoreCase("Range")) {
                    range = h.substring(colon + 1).trim();
                }
            }
            OutputStream out = c.getOutputStream();
            String path = request.length > 1 ? request[1].split("\\?")[0] : "";
            byte[] data = path.startsWith("/files/") ? files.get(path.substring("/files/".length())) : null;
            boolean head = "HEAD".equals(request[0]);
            // Any method other than GET or HEAD gets 404 Not Found here, even for a file that
            // exists, whereas HTTP/1.1 servers answer a method they do not support with 405 or
            // 501.
            if (data == null || !(head || "GET".equals(request[0]))) {
                byte[] body = "not found".getBytes(StandardCharsets.UTF_8);
                write(out, "404 Not Found", "text/plain;charset=utf-8", body.length, null, body, 0, false);
                return;
            }
            int from = 0;
            int to = data.length - 1;
            // Only a single range of the form bytes=first-last or bytes=first- is read. A suffix
            // range such as bytes=-500, or a list of ranges, fails the match and is answered with
            // the whole file and 200, which HTTP allows because a server may ignore Range.
            Matcher m = RANGE.matcher(range == null ? "" : range);
            if (m.matches()) {
                from = Integer.parseInt(m.group(1));
                if (!m.group(2).isEmpty()) {
                    to = Math.min(to, Integer.parseInt(m.group(2)));
                }
                if (from > to) {
                    write(out, "416 Range Not Satisfiable", contentType(path), 0, "bytes */" + data.length, data, 0, true);
                    return;
                }
                write(out, "206 Partial Content", contentType(path), to - from + 1,
                        "bytes " + from + "-" + to + "/" + data.length, data, from, head);
                return;
            }
            write(out, "200 OK", contentType(path), data.length, null, data, 0, head);
        } catch (IOException | RuntimeException ignored) {
            // the client went away
        }
    }

    private static void write(OutputStream out, String status, String type, int length, String contentRange,
                              byte[] data, int from, boolean noBody) throws IOException {
        StringBuilder h = new StringBuilder("HTTP/1.1 ").append(status).append("\r\n")
                .append("Content-Type: ").append(type).append("\r\n")
                .append("Accept-Ranges: bytes\r\n")
                .append("Content-Length: ").append(length).append("\r\n");
        if (contentRange != null) {
            h.append("Content-Range: ").append(contentRange).append("\r\n");
        }
        h.append("Connection: close\r\n\r\n");
        out.write(h.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (!noBody) {
            out.write(data, from, length);
        }
        out.flush();
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int ch = in.read(); ch != -1 && ch != '\n'; ch = in.read()) {
            if (ch != '\r') {
                b.write(ch);
            }
        }
        return new String(b.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static String contentType(String path) {
        String n = path.toLowerCase(Locale.ROOT);
        return n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".png") ? "image/png" : "application/octet-stream";
    }
}
