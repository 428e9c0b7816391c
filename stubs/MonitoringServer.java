// Stand-in for the monitoring server, which commands alarm panels and cameras and is not rebuilt.
// It speaks the app's protocol (communication/Connection.kt, command/base/BackendCommand.kt) on 127.0.0.1 and
// answers each command from the state read from a data file (stubs/monitoring.txt), changed by the commands it gets.
// Run: java stubs/MonitoringServer.java <port> [<data file>]
import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MonitoringServer {
    static final int VERSION = 20, PACKET = 256;
    static final Charset TEXT = StandardCharsets.ISO_8859_1;
    static final String[] EVENT_TYPES = {"PANIC", "TIMED_PANIC", "TIMED_PANIC", "ASSISTED_ENTRY", "CUSTOM"};
    // The data file's lines split at ';', the kind first; messages get their id appended
    final List<String[]> records = new ArrayList<>();
    final Map<Long, String[]> currentSurvey = new HashMap<>();
    int lastMessageId;

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), Path.of(args.length > 1 ? args[1] : "stubs/monitoring.txt"));
        Thread.sleep(Long.MAX_VALUE);
    }

    /** Listens on 127.0.0.1 (port 0: a free one) in a daemon thread; closing the socket stops it. */
    public static ServerSocket start(int port, Path data) throws IOException {
        MonitoringServer server = new MonitoringServer();
        for (String line : Files.readAllLines(data))
            if (!line.isBlank() && !line.startsWith("#")) server.add(line.split(";", -1));
        ServerSocket socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!socket.isClosed())
                try {
                    Socket s = socket.accept();
                    new Thread(() -> server.serve(s)).start();
                } catch (IOException e) { }
        });
        accept.setDaemon(true);
        accept.start();
        System.out.println("Monitoring stand-in on 127.0.0.1:" + socket.getLocalPort());
        return socket;
    }

    synchronized void add(String[] record) {
        if (record[0].equals("message")) {
            record = Arrays.copyOf(record, 7);
            record[6] = "" + ++lastMessageId;
        }
        records.add(record);
    }

    /** The records of a kind whose first fields equal the keys. */
    synchronized List<String[]> all(String kind, Object... keys) {
        List<String[]> found = new ArrayList<>();
        next:
        for (String[] r : records) {
            if (!r[0].equals(kind)) continue;
            for (int i = 0; i < keys.length; i++)
                if (!r[i + 1].equals(String.valueOf(keys[i]))) continue next;
            found.add(r);
        }
        return found;
    }

    String[] find(String kind, Object... keys) {
        List<String[]> found = all(kind, keys);
        return found.isEmpty() ? null : found.get(0);
    }

    // One command a connection: initial package, prepared package, then the reply (status and length, type and data)
    void serve(Socket socket) {
        try (socket) {
            Link link = new Link(socket);
            byte[] initial = link.read(16, PACKET);
            int code = (int) num(initial, 0, 2), size = (int) num(initial, 2, initial.length - 2);
            link.token = 1 + new Random().nextInt(32766);
            link.send(new byte[]{1}, PACKET);
            int packet = code == 106 ? 2 << 20 : PACKET, lengthSize = code == 805 || code == 106 && size == 12 ? 4 : 2;
            ByteBuffer request = ByteBuffer.wrap(link.read(((size + 4) / 16 + 1) * 16, packet));
            byte[] reply, head = new byte[1 + lengthSize];
            try {
                reply = handle(code, request, size);
                head[0] = 1;
            } catch (IllegalStateException e) {
                reply = e.getMessage().getBytes(TEXT);
            }
            put(head, 1, lengthSize, reply.length);
            link.send(head, packet);
            link.read(16, packet);
            link.send(reply, packet);
            if (head[0] == 1) link.read(16, packet);
            System.out.println("command " + code + (head[0] == 1 ? " answered" : " refused: " + new String(reply, TEXT)));
        } catch (Exception e) {
            System.out.println("connection dropped: " + e);
        }
    }

    /** Type byte (0 normal, 1 user not found) and data; an IllegalStateException carries a failure message. */
    synchronized byte[] handle(int code, ByteBuffer in, int size) throws IOException {
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(reply);
        out.write(0);
        try {
            switch (code) {
                case 6 -> { }
                case 106 -> pendingMessages(user(in), size == 12 ? in.getInt() : 0, out);
                case 110 -> coordinates(user(in), in, size, out);
                case 116 -> setCurrentSurvey(user(in), in, size);
                case 800, 801, 802, 803, 804 -> event(code, user(in), in, size, out);
                case 805 -> customerEvents(user(in), in, size, out);
                default -> throw new IllegalStateException("Unknown command " + code);
            }
        } catch (UnknownUser e) {
            return new byte[]{1};
        }
        return reply.toByteArray();
    }

    static class UnknownUser extends RuntimeException { }

    long user(ByteBuffer in) {
        long login = in.getLong();
        if (find("user", login) == null) throw new UnknownUser();
        return login;
    }

    String[] customer(long login, long code) {
        String[] customer = find("customer", login, code);
        if (customer == null) throw new IllegalStateException("Customer not found");
        return customer;
    }

    // Messages after lastMessageId: [count 2] then [code 2][id 4][text][data] each, then [more 1]
    void pendingMessages(long login, int lastMessageId, DataOutputStream out) throws IOException {
        List<String[]> list = all("message", login);
        list.removeIf(m -> Integer.parseInt(m[6]) <= lastMessageId);
        if (list.isEmpty()) return;
        int count = Math.min(list.size(), 20);
        out.writeShort(count);
        for (String[] m : list.subList(0, count)) {
            out.writeShort(Integer.parseInt(m[3]));
            out.writeInt(Integer.parseInt(m[6]));
            string(out, m[4]);
            string(out, m[5]);
        }
        out.writeBoolean(list.size() > count);
    }

    // An inspector sends while on a survey; a customer while the event it names is the customer's last one
    void coordinates(long login, ByteBuffer in, int size, DataOutputStream out) throws IOException {
        boolean keepSending = currentSurvey.containsKey(login);
        if (in.get() == 2) {
            int width = (size - 25) / 2;
            List<String[]> messages = all("message", login, customer(login, num(in, width))[2]);
            String[] last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
            keepSending = last != null && last[6].equals("" + num(in, width)) && !last[3].equals("802");
        }
        out.writeBoolean(keepSending);
    }

    void setCurrentSurvey(long login, ByteBuffer in, int size) {
        String[] survey = find("survey", login, num(in, size - 18), in.getShort(), in.getLong());
        if (survey == null) throw new IllegalStateException("Survey not found");
        currentSurvey.put(login, survey);
    }

    // The event becomes a pending message of the login; the answer is its id
    void event(int code, long login, ByteBuffer in, int size, DataOutputStream out) throws IOException {
        int width = code == 804 ? (size - 8) / 2 : code < 802 ? size - 24 : size - 8;
        String[] c = customer(login, num(in, width));
        String type = EVENT_TYPES[code - 800];
        String[] event = code == 804 ? find("event", c[2], type, num(in, width)) : find("event", c[2], type);
        if (event == null) throw new IllegalStateException("Event not available for this customer");
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        int id = lastMessageId + 1;
        String remote = "|" + time + "|" + c[2] + "|" + code + "|" + event[3] + "|" + id;
        add(new String[]{"message", "" + login, c[2], "" + code, (code == 802 ? "Canceled: " : "") + event[5],
            "1" + remote.length() + remote + time.substring(0, 14) + "1"
                + String.format("%-10s%-2s%05d%03d", c[3], c[4], Integer.parseInt(c[5]), c[6].length()) + c[6]});
        out.writeInt(id);
    }

    // [length 4][JSON list of the customer's events]
    void customerEvents(long login, ByteBuffer in, int size, DataOutputStream out) throws IOException {
        StringJoiner json = new StringJoiner(",", "[", "]");
        for (String[] e : all("event", customer(login, num(in, size - 8))[2]))
            json.add(String.format("{\"id\":%s,\"type\":\"%s\",\"description\":\"%s\",\"numberCommandOrder\":%s}", e[3], e[2], e[5], e[4]));
        byte[] text = json.toString().getBytes(TEXT);
        out.writeInt(text.length);
        out.write(text);
    }

    // [width 1][length, width bytes][one byte a character]
    static void string(DataOutputStream out, String s) throws IOException {
        byte[] text = s.getBytes(TEXT), length = new byte[text.length < 256 ? 1 : text.length < 65536 ? 2 : 3];
        put(length, 0, length.length, text.length);
        out.write(length.length);
        out.write(length);
        out.write(text);
    }

    static long num(byte[] b, int at, int size) {
        long value = 0;
        for (int i = at; i < at + size; i++) value = value << 8 | b[i] & 0xFF;
        return value;
    }

    static long num(ByteBuffer in, int size) {
        byte[] b = new byte[size];
        in.get(b);
        return num(b, 0, size);
    }

    static void put(byte[] b, int at, int size, long value) {
        for (int i = at + size - 1; i >= at; i--, value >>= 8) b[i] = (byte) value;
    }

    // Each message AES-encrypted, ending in version and token, in packets each but the last answered with OK
    static class Link {
        final DataInputStream in;
        final OutputStream out;
        int token = -1;

        Link(Socket socket) throws IOException {
            in = new DataInputStream(socket.getInputStream());
            out = socket.getOutputStream();
        }

        byte[] read(int length, int packet) throws Exception {
            byte[] c = new byte[length];
            for (int i = 0; i < length; i += packet) {
                in.readFully(c, i, Math.min(packet, length - i));
                if (length - i > packet) send(new byte[]{1}, packet);
            }
            byte[] plain = cipher(Cipher.DECRYPT_MODE, c);
            int end = plain.length - (token < 0 ? 2 : 4);
            if (token >= 0 && num(plain, end + 2, 2) != token) throw new IOException("wrong token");
            return Arrays.copyOf(plain, end);
        }

        void send(byte[] data, int packet) throws Exception {
            byte[] plain = Arrays.copyOf(data, data.length + 4);
            put(plain, data.length, 2, VERSION);
            put(plain, data.length + 2, 2, token);
            byte[] c = cipher(Cipher.ENCRYPT_MODE, plain);
            for (int i = 0; i < c.length; i += packet) {
                out.write(c, i, Math.min(packet, c.length - i));
                if (c.length - i > packet) read(16, packet);
            }
        }

        // The key MoniMobileConnection.getKey() gives: sixteen zero bytes
        static byte[] cipher(int mode, byte[] data) throws Exception {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(new byte[16], "AES"));
            return cipher.doFinal(data);
        }
    }
}
