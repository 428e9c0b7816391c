// Stand-in for the monitoring server, which commands alarm panels and cameras and is not rebuilt.
// It speaks the app's protocol (communication/Connection.kt, command/base/BackendCommand.kt) on 127.0.0.1 and
// answers each command from the state read from a data file (stubs/monitoring.txt), changed by the commands it gets.
// On the same port it hands out each camera's picture over HTTP, as the camera's DVR would: a plain image, no video.
// Requests with strings (surveys, pictures, service orders) are read in the layout of protocol version 8 and later.
// Run: java stubs/MonitoringServer.java <port> [<data file>]
import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MonitoringServer {
    static final int VERSION = 20, PACKET = 256;
    static final Charset TEXT = StandardCharsets.ISO_8859_1;
    static final String[] EVENT_TYPES = {"PANIC", "TIMED_PANIC", "TIMED_PANIC", "ASSISTED_ENTRY", "CUSTOM"};
    // The name of the threads that serve a connection
    public static final String THREAD = "stand-in connection";
    // The data file's lines split at ';', the kind first; messages get their id appended
    final List<String[]> records = new ArrayList<>();
    final Map<Long, String[]> currentSurvey = new HashMap<>();
    // The idLogins that logged in since the start and did not log off; commands from others are from unknown users
    final Set<Long> sessions = new HashSet<>();
    int lastMessageId;
    // The coordinates each login sent since the server last asked for them (a message 105)
    final Map<Long, Integer> coordinatesSent = new HashMap<>();
    // The running stand-ins by their socket, for what the host adds to them (a push's message)
    static final Map<ServerSocket, MonitoringServer> RUNNING = new HashMap<>();
    long lastPhotoId;
    // Where its cameras' pictures are fetched: this stand-in's own address
    String address;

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
        server.address = "http://" + socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort();
        Thread accept = new Thread(() -> {
            while (!socket.isClosed())
                try {
                    Socket s = socket.accept();
                    new Thread(() -> server.serve(s), THREAD).start();
                } catch (IOException e) { }
        });
        accept.setDaemon(true);
        accept.start();
        RUNNING.put(socket, server);
        System.out.println("Monitoring stand-in on 127.0.0.1:" + socket.getLocalPort());
        return socket;
    }

    synchronized void add(String[] record) {
        if (record[0].equals("message")) {
            record = Arrays.copyOf(record, 7);
            record[6] = "" + ++lastMessageId;
            if (record[3].equals("105")) coordinatesSent.remove(Long.parseLong(record[1]));
        }
        records.add(record);
    }

    /** Adds a record (a data file's line) to the stand-in listening on the socket. */
    public static void add(ServerSocket socket, String line) {
        RUNNING.get(socket).add(line.split(";", -1));
    }

    /** The records of a kind, as data file lines, of the stand-in listening on the socket. */
    public static List<String> records(ServerSocket socket, String kind) {
        List<String> lines = new ArrayList<>();
        for (String[] r : RUNNING.get(socket).all(kind)) lines.add(String.join(";", r));
        return lines;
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
            InputStream input = new BufferedInputStream(socket.getInputStream());
            input.mark(4);
            boolean http = new String(input.readNBytes(4), TEXT).equals("GET ");
            input.reset();
            if (http) {
                picture(input, socket.getOutputStream());
                return;
            }
            Link link = new Link(input, socket.getOutputStream());
            byte[] initial = link.read(16, PACKET);
            int code = (int) num(initial, 0, 2), size = (int) num(initial, 2, initial.length - 2);
            link.token = 1 + new Random().nextInt(32766);
            link.send(new byte[]{1}, PACKET);
            int packet = code == 106 ? 2 << 20 : PACKET;
            int lengthSize = code == 4 || code == 805 || code == 806 || code == 109 || code / 100 == 6 || code == 106 && size == 12
                || code / 100 == 2 || code == 300 || code / 100 == 4 || code / 100 == 5 || code / 100 == 7 ? 4 : 2;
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

    /** Type byte (0 normal, 1 user not found, 2 change password) and data; an IllegalStateException carries a failure message. */
    synchronized byte[] handle(int code, ByteBuffer in, int size) throws IOException {
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(reply);
        out.write(0);
        try {
            switch (code) {
                case 1 -> {
                    byte type = login(in, out);
                    byte[] login = reply.toByteArray();
                    login[0] = type;
                    return login;
                }
                case 2 -> sessions.remove(user(in));
                case 3 -> changePassword(find("user", user(in)), in);
                case 4 -> companyData(user(in), out);
                case 6 -> { }
                case 100 -> userMessage(user(in), in, size);
                case 101, 102 -> testMode(code, user(in), in, size);
                case 106 -> pendingMessages(user(in), size == 12 ? in.getInt() : 0, out);
                case 110 -> coordinates(user(in), in, size, out);
                case 109 -> eventPictures(user(in), in, out);
                case 107, 108 -> answerEvent(code, user(in), in);
                case 111 -> pendingSurveys(user(in), out);
                case 112 -> surveyInfo(survey(user(in), in), out);
                case 113 -> surveyEvents(survey(user(in), in), out);
                case 114 -> completeSurvey(user(in), in, out);
                case 115 -> saveSurveyPhoto(user(in), in, out);
                case 116 -> setCurrentSurvey(user(in), in, size);
                case 800, 801, 802, 803, 804 -> event(code, user(in), in, size, out);
                case 805 -> customerEvents(user(in), in, size, out);
                case 200 -> alarmCustomers(user(in), out);
                case 201, 202, 203, 204 -> central(code, user(in), in, out);
                case 220 -> dvrs(user(in), in, out);
                case 300 -> bankSlips(user(in), out);
                case 400 -> realties(user(in), out);
                case 401, 402, 403, 404 -> qrCodes(code, user(in), in, out);
                case 407, 408, 409, 410, 411, 417, 418, 419, 420, 421, 422, 423, 424, 425, 426, 427, 428, 429, 430, 431, 432, 433, 434,
                    435, 436, 437, 438, 439, 440, 441, 442, 443, 444 -> realtyCadastre(code, user(in), in, out);
                case 446 -> commonAreas(user(in), in, out);
                case 457, 458 -> people(code, user(in), in, out);
                case 500, 501 -> activations(code, user(in), in, out);
                case 700 -> digitalKeys(user(in), out);
                case 701, 702 -> keyActivations(code, user(in), in, out);
                case 806 -> eventCustomers(user(in), out);
                default -> {
                    if (code / 100 != 6) throw new IllegalStateException("Unknown command " + code);
                    serviceOrder(code, user(in), in, out);
                }
            }
        } catch (UnknownUser e) {
            return new byte[]{1};
        }
        return reply.toByteArray();
    }

    static class UnknownUser extends RuntimeException { }

    long user(ByteBuffer in) {
        long login = in.getLong();
        if (!sessions.contains(login) || find("user", login) == null) throw new UnknownUser();
        return login;
    }

    // The login's id, permissions, name, settings ("key=value" joined by ';') and mobile user code (LoginMarshaller, protocol 20).
    // The first string tells the request's layout: before protocol 8 a length of 2 bytes, whose first is 0 for a short login
    byte login(ByteBuffer in, DataOutputStream out) throws IOException {
        boolean before8 = in.get(0) == 0;
        String login = string(in, before8), password = string(in, before8);
        String[] user = null;
        for (String[] u : all("user")) if (u[2].equals(login)) user = u;
        if (user == null) throw new IllegalStateException("Unknown login");
        if (!user[3].equals(password)) throw new IllegalStateException("Wrong password");
        System.out.println("login " + login + " from " + string(in, before8) + " (" + string(in, before8) + "), app " + in.getShort() + (in.get() == 1 ? " custom" : ""));
        sessions.add(Long.parseLong(user[1]));
        out.writeLong(Long.parseLong(user[1]));
        for (char permission : user[7].toCharArray()) out.write(permission - '0');
        string(out, user[4]);
        StringJoiner settings = new StringJoiner(";");
        for (String[] s : all("setting", user[1])) settings.add(s[2] + "=" + s[3]);
        string(out, settings.toString());
        out.writeInt(Integer.parseInt(user[6]));
        return (byte) (user[5].equals("1") ? 2 : 0);
    }

    void changePassword(String[] user, ByteBuffer in) {
        if (!user[3].equals(string(in))) throw new IllegalStateException("Current password is wrong");
        user[3] = string(in);
        user[5] = "0";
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

    // An inspector sends while on a survey or until he sent the fixes his data asks for (again after a message 105);
    // a customer while the event it names is the customer's last one. An inspector's fixes are recorded
    void coordinates(long login, ByteBuffer in, int size, DataOutputStream out) throws IOException {
        boolean keepSending = currentSurvey.containsKey(login);
        if (in.get(8) == 1) {
            in.position(9);
            double latitude = in.getDouble(), longitude = in.getDouble();
            records.add(new String[]{"coordinate", "" + login, "" + latitude, "" + longitude, "" + System.currentTimeMillis()});
            System.out.println("coordinates of " + login + ": " + latitude + "," + longitude);
            String[] asked = find("sendcoordinates", login);
            int sent = coordinatesSent.merge(login, 1, Integer::sum);
            keepSending |= asked != null && sent < Integer.parseInt(asked[2]);
        } else if (in.get() == 2) {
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
        int width = code == 804 ? (size - 8) / 2 : code <= 802 ? size - 24 : size - 8;
        String[] c = customer(login, num(in, width));
        String type = EVENT_TYPES[code - 800];
        String[] event = code == 804 ? find("event", c[2], type, num(in, width)) : find("event", c[2], type);
        if (event == null) throw new IllegalStateException("Event not available for this customer");
        String place = code <= 802 ? in.getDouble() + "," + in.getDouble() : "";
        long now = System.currentTimeMillis();
        if (code == 802) {
            String[] timed = null;
            for (String[] r : all("received", login, c[2], 801)) timed = r;
            if (timed == null || !timed[7].equals("1") || Long.parseLong(timed[6]) < now) throw new IllegalStateException("No timed panic to cancel");
            timed[7] = "0";
        }
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(now));
        int id = lastMessageId + 1;
        // received;idLogin;customer code;command;event id;place;until (a timed panic can be canceled until then);open (1)
        add(new String[]{"received", "" + login, c[2], "" + code, event[3], place,
            "" + (now + 1000L * (c.length > 7 && !c[7].isEmpty() ? Integer.parseInt(c[7]) : 10)), code == 801 ? "1" : "0"});
        System.out.println("event " + code + " (" + event[5] + ") of customer " + c[2] + (place.isEmpty() ? "" : " at " + place));
        String remote = "|" + time + "|" + c[2] + "|" + code + "|" + event[3] + "|" + id;
        add(new String[]{"message", "" + login, c[2], "" + code, (code == 802 ? "Canceled: " : "") + event[5],
            "1" + remote.length() + remote + time.substring(0, 14) + customerBlock(c)});
        out.writeInt(id);
    }

    // A pending message's customer: [flag 1][code 10][partition 2][company 5][name length 3][name]
    static String customerBlock(String[] c) {
        return "1" + String.format("%-10s%-2s%05d%03d", c[3], c[4], Integer.parseInt(c[5]), c[6].length()) + c[6];
    }

    // [idLogin][text][customer code]: the customer's user gets the text as a pending message
    void userMessage(long login, ByteBuffer in, int size) {
        String text = string(in);
        String[] c = customer(login, num(in, size - in.position()));
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        add(new String[]{"message", c[1], c[2], "100", text, "0" + time + customerBlock(c)});
    }

    // 101 [idLogin][hours 2][customer code]: test mode on for the hours; 102 [idLogin][customer code]: off.
    // The customer's user is told by a pending message of the same code.
    void testMode(int code, long login, ByteBuffer in, int size) {
        int hours = code == 101 ? in.getShort() : 0;
        String[] c = customer(login, num(in, size - in.position()));
        String[] mode = find("testmode", c[2]);
        if (code == 102 && mode == null) throw new IllegalStateException("Test mode is not on for " + c[6]);
        if (mode != null) records.remove(mode);
        Date now = new Date(), until = new Date(now.getTime() + hours * 3600_000L);
        String text = code == 101 ? "Test mode on until " + new SimpleDateFormat("HH:mm").format(until) : "Test mode off";
        if (code == 101) records.add(new String[]{"testmode", c[2], new SimpleDateFormat("yyyyMMddHHmmss").format(until)});
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        add(new String[]{"message", c[1], c[2], "" + code, text,
            "0" + format.format(now) + customerBlock(c) + format.format(code == 101 ? until : now) + (code == 101 ? "1" : "0")});
    }

    // [length 4][JSON list of the customer's events]
    void customerEvents(long login, ByteBuffer in, int size, DataOutputStream out) throws IOException {
        StringJoiner json = new StringJoiner(",", "[", "]");
        for (String[] e : all("event", customer(login, num(in, size - 8))[2]))
            json.add(String.format("{\"id\":%s,\"type\":\"%s\",\"description\":\"%s\",\"numberCommandOrder\":%s}", e[3], e[2], e[5], e[4]));
        text(out, json.toString());
    }

    // The login's customers, each with the kinds of event its records allow
    void eventCustomers(long login, DataOutputStream out) throws IOException {
        StringJoiner json = new StringJoiner(",", "[", "]");
        for (String[] c : all("customer", login)) {
            Set<String> types = new HashSet<>();
            for (String[] e : all("event", c[2])) types.add(e[2]);
            json.add(String.format("{\"primaryKey\":%s,\"code\":\"%s\",\"partition\":\"%s\",\"name\":\"%s\",\"panic\":%s,\"panicTemp\":%s,"
                    + "\"panicTempSeconds\":%s,\"custom\":%s,\"assistedEntry\":%s}", c[2], c[3], c[4], c[6], types.contains("PANIC"),
                types.contains("TIMED_PANIC"), c.length > 7 && !c[7].isEmpty() ? c[7] : "null", types.contains("CUSTOM"), types.contains("ASSISTED_ENTRY")));
        }
        text(out, json.toString());
    }

    // The login's customers with their centrals: [length 4][JSON list]
    void alarmCustomers(long login, DataOutputStream out) throws IOException {
        StringJoiner json = new StringJoiner(",", "[", "]");
        for (String[] c : all("customer", login)) {
            StringJoiner centrals = new StringJoiner(",", "[", "]");
            for (String[] central : all("central", c[2]))
                centrals.add(String.format("{\"primaryKey\":%s,\"description\":\"%s\"}", central[2], central[3]));
            json.add(String.format("{\"primaryKey\":%s,\"code\":\"%s\",\"partition\":\"%s\",\"name\":\"%s\",\"centrals\":%s}",
                c[2], c[3], c[4], c[6], centrals));
        }
        text(out, json.toString());
    }

    // [idLogin][customer code 4][central code 4]: 201 the central's status; 202 (arm) and 203 (disarm) then
    // [partition 4, 0 for all][password][internal arm 1], 204 (zone isolation) then [password][isolate 1][sector codes
    // split by ','], and the central's answer. A wrong password is refused with
    // GPRS failure 00000002; a central that fails answers its code, not meant for the user
    void central(int code, long login, ByteBuffer in, DataOutputStream out) throws IOException {
        String[] c = customer(login, in.getInt()), central = find("central", c[2], in.getInt());
        if (central == null) throw new IllegalStateException("Central not found");
        List<String[]> partitions = all("partition", central[2]);
        if (code == 201) {
            StringJoiner json = new StringJoiner(",", "[", "]");
            for (String[] p : partitions) json.add(String.format("{\"code\":%s,\"description\":\"%s\",\"state\":\"%s\"}", p[2], p[3], p[4]));
            StringJoiner sectors = new StringJoiner(",", "[", "]");
            for (String[] z : all("sector", central[2])) sectors.add(String.format("{\"code\":%s,\"description\":\"%s\",\"isolated\":%s}", z[2], z[3], z[4].equals("1")));
            text(out, String.format("{\"multipleArmDisarm\":%s,\"internalArming\":%s,\"requirePassword\":%s,\"partitionsEnabled\":%s,\"partitions\":%s,\"sectors\":%s}",
                central[5].equals("1"), central[6].equals("1"), !central[4].isEmpty(), partitions.size() > 1, json, sectors));
            return;
        }
        int partition = code == 204 ? 0 : in.getInt();
        String password = string(in);
        boolean flag = in.get() == 1;
        if (!central[7].isEmpty()) text(out, gprsFailure(central[7], false));
        else if (!central[4].isEmpty() && !central[4].equals(password)) text(out, gprsFailure("00000002", true));
        else if (code == 204) {
            List<String> codes = Arrays.asList(string(in).split(","));
            for (String[] z : all("sector", central[2])) if (codes.contains(z[2])) z[4] = flag ? "1" : "0";
            System.out.println("central " + central[2] + (flag ? " isolated" : " enabled") + " sectors " + codes);
            text(out, "{\"success\":true}");
        } else {
            for (String[] p : partitions)
                if (!p[4].equals("Unscheduled") && (partition == 0 || p[2].equals("" + partition))) p[4] = code == 202 ? "Armed" : "Unarmed";
            System.out.println("central " + central[2] + (code == 202 ? " armed" : " disarmed") + (flag ? " (internal)" : "") + ", partition " + partition);
            text(out, "{\"success\":true}");
        }
    }

    static String gprsFailure(String fail, boolean userFriendly) {
        return String.format("{\"success\":false,\"failReason\":{\"type\":\"Gprs\",\"fail\":\"%s\",\"userFriendly\":%s}}", fail, userFriendly);
    }

    // [idLogin][customer code 4]: the customer's DVRs, each with its cameras and the address of each camera's picture
    void dvrs(long login, ByteBuffer in, DataOutputStream out) throws IOException {
        StringJoiner json = new StringJoiner(",", "[", "]");
        for (String[] d : all("dvr", customer(login, in.getInt())[2])) {
            StringJoiner cameras = new StringJoiner(",", "[", "]");
            for (String[] c : all("camera", d[2]))
                cameras.add(String.format("{\"primaryKey\":%s,\"description\":\"%s\",\"url\":\"%s/camera/%s/%s\"}", c[2], c[3], address, d[2], c[2]));
            json.add(String.format("{\"primaryKey\":%s,\"description\":\"%s\",\"cameras\":%s}", d[2], d[3], cameras));
        }
        text(out, json.toString());
    }

    // A camera's picture as its DVR hands it out (GET /camera/<dvr>/<camera>): a plain PNG of the camera's colour; an offline
    // camera answers 503
    void picture(InputStream in, OutputStream out) throws IOException {
        String[] path = new BufferedReader(new InputStreamReader(in, TEXT)).readLine().split(" ")[1].split("/");
        String[] camera = path.length == 4 ? find("camera", path[2], path[3]) : null;
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        if (camera != null && camera[5].equals("1")) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++)
                for (int y = 0; y < 48; y++) image.setRGB(x, y, Integer.decode(camera[4]));
            javax.imageio.ImageIO.write(image, "png", png);
        } else System.out.println("camera " + String.join("/", path) + " offline");
        out.write(((png.size() > 0 ? "HTTP/1.0 200 OK\r\nContent-Type: image/png" : "HTTP/1.0 503 Service Unavailable")
            + "\r\nContent-Length: " + png.size() + "\r\n\r\n").getBytes(TEXT));
        png.writeTo(out);
        out.flush();
    }

    // [idLogin][customer code 4], 501 then [activation code 4]: the customer's activations, or the one run with its new state
    void activations(int code, long login, ByteBuffer in, DataOutputStream out) throws IOException {
        String[] c = customer(login, in.getInt());
        if (code == 500) {
            StringJoiner json = new StringJoiner(",", "[", "]");
            for (String[] a : all("activation", c[2])) json.add(activation(a));
            text(out, json.toString());
            return;
        }
        text(out, activation(run(find("activation", c[2], in.getInt()))));
    }

    String activation(String[] a) {
        return String.format("{\"code\":%s,\"description\":\"%s\",\"status\":\"%s\"}", a[2], a[3], a[4]);
    }

    // Running an activation swaps its two states, unless its record holds a refusal
    String[] run(String[] a) {
        if (a == null) throw new IllegalStateException("Activation not found");
        if (!a[6].isEmpty()) throw new IllegalStateException(a[6]);
        String state = a[4];
        a[4] = a[5];
        a[5] = state;
        return a;
    }

    // The login's bank slips, each with its customer
    void bankSlips(long login, DataOutputStream out) throws IOException {
        StringJoiner json = new StringJoiner(",", "[", "]");
        for (String[] b : all("bankslip", login)) {
            String[] c = customer(login, Long.parseLong(b[2]));
            json.add(String.format("{\"dueDate\":\"%s\",\"value\":%s,\"typedLine\":\"%s\",\"expired\":%s,\"customer\":{\"primaryKey\":%s,"
                + "\"code\":\"%s\",\"partition\":\"%s\",\"name\":\"%s\"}}", b[3], b[4], b[5], b[6].equals("1"), c[2], c[3], c[4], c[6]));
        }
        text(out, json.toString());
    }

    // The login's realties, each with its customer
    void realties(long login, DataOutputStream out) throws IOException {
        StringJoiner json = new StringJoiner(",", "[", "]");
        for (String[] r : all("realty", login)) {
            String[] c = customer(login, Long.parseLong(r[3]));
            StringJoiner equipments = new StringJoiner(",", "[", "]");
            for (String[] e : all("equipment", r[2])) equipments.add(String.format("{\"code\":%s,\"description\":\"%s\"}", e[2], e[3]));
            json.add(String.format("{\"code\":%s,\"description\":\"%s\",\"customer\":{\"primaryKey\":%s,"
                + "\"code\":\"%s\",\"partition\":\"%s\",\"name\":\"%s\"},\"equipments\":%s}", r[2], r[4], c[2], c[3], c[4], c[6], equipments));
        }
        text(out, json.toString());
    }

    // A realty's records of a kind: realty code, code, then these fields (the last of a person, its photo, is not listed)
    static final Map<String, String[]> REALTY_FIELDS = Map.of(
        "dweller", new String[]{"name", "document", "phone", "photo"},
        "party", new String[]{"description", "date", "commonArea"},
        "ticket", new String[]{"subject", "description", "situation"},
        "vehicle", new String[]{"plate", "model", "color"},
        "visitor", new String[]{"name", "document", "photo"},
        "serviceprovider", new String[]{"name", "document", "company", "photo"});

    // [idLogin][realty code 4], then [code 4] (info, delete, photo) or [JSON] (insert, update): parties 407-411, dwellers
    // 417-422, vehicles 423-427, visitors 428-433, service providers 434-439, tickets 440-444 (a new ticket is open)
    void realtyCadastre(int code, long login, ByteBuffer in, DataOutputStream out) throws IOException {
        String kind = code <= 411 ? "party" : code <= 422 ? "dweller" : code <= 427 ? "vehicle" : code <= 433 ? "visitor"
            : code <= 439 ? "serviceprovider" : "ticket";
        int operation = code <= 411 ? code - 407 : code <= 422 ? code - 417 : code <= 427 ? new int[]{0, 4, 3, 2, 1}[code - 423]
            : code <= 433 ? code - 428 : code <= 439 ? code - 434 : code - 440;
        String[] realty = find("realty", login, in.getInt());
        if (realty == null) throw new IllegalStateException("Realty not found");
        String[] names = REALTY_FIELDS.get(kind);
        if (operation == 0) {
            StringJoiner json = new StringJoiner(",", "[", "]");
            for (String[] r : all(kind, realty[2])) json.add(realtyJson(r, names, names.length - (names[names.length - 1].equals("photo") ? 1 : 0)));
            text(out, json.toString());
            return;
        }
        if (operation == 2 || operation == 4) {
            String json = string(in);
            String[] record = operation == 4 ? new String[names.length + 3] : find(kind, realty[2], field(json, "code", "0"));
            if (record == null) throw new IllegalStateException("Not found");
            for (int i = 0; i < names.length; i++) record[i + 3] = text(json, names[i], record[i + 3] == null ? "" : record[i + 3]);
            if (kind.equals("vehicle") && record[3].isBlank()) throw new IllegalStateException("The plate is required");
            if (kind.equals("ticket") && operation == 4) record[5] = "Open";
            for (String[] r : all(kind, realty[2]))
                if (r != record && kind.equals("vehicle") && r[3].equalsIgnoreCase(record[3])) {
                    text(out, "{\"code\":0,\"message\":\"A vehicle with this plate is already registered\"}");
                    return;
                }
                else if (r != record && kind.equals("party") && r[4].equals(record[4]) && r[5].equals(record[5])) {
                    text(out, "{\"code\":0,\"message\":\"The common area is already booked on that date\"}");
                    return;
                }
            if (operation == 4) {
                int last = 0;
                for (String[] r : all(kind)) last = Math.max(last, Integer.parseInt(r[2]));
                record[0] = kind;
                record[1] = realty[2];
                record[2] = "" + (last + 1);
                records.add(record);
            }
            System.out.println(kind + " " + record[2] + (operation == 4 ? " inserted" : " updated") + " in realty " + realty[2]);
            text(out, "{\"code\":" + record[2] + ",\"message\":\"\"}");
            return;
        }
        String[] record = find(kind, realty[2], in.getInt());
        if (record == null) throw new IllegalStateException("Not found");
        if (operation == 1) text(out, realtyJson(record, names, names.length - (names[names.length - 1].equals("photo") ? 1 : 0)));
        else if (operation == 3) {
            records.remove(record);
            text(out, "{\"code\":" + record[2] + ",\"message\":\"\"}");
        } else text(out, String.format("{\"photo\":\"%s\",\"photoBase64\":\"%s\"}", record[2], record[names.length + 2]));
    }

    // [idLogin][realty code 4], then [document] (457: the people known with that document) or [person's code 4] (458: the
    // person's photo)
    void people(int code, long login, ByteBuffer in, DataOutputStream out) throws IOException {
        if (find("realty", login, in.getInt()) == null) throw new IllegalStateException("Realty not found");
        if (code == 458) {
            String[] p = find("people", in.getInt());
            if (p == null) throw new IllegalStateException("Person not found");
            text(out, String.format("{\"photo\":\"%s\",\"photoBase64\":\"%s\"}", p[1], p[5]));
            return;
        }
        String document = string(in);
        StringJoiner json = new StringJoiner(",", "[", "]");
        for (String[] p : all("people"))
            if (p[3].equals(document))
                json.add(String.format("{\"code\":%s,\"name\":\"%s\",\"cpf\":\"%s\",\"rg\":\"%s\"}", p[1], p[2], p[3], p[4]));
        text(out, json.toString());
    }

    // [idLogin][realty code 4]: the common areas of the realty's customer
    void commonAreas(long login, ByteBuffer in, DataOutputStream out) throws IOException {
        String[] realty = find("realty", login, in.getInt());
        if (realty == null) throw new IllegalStateException("Realty not found");
        StringJoiner json = new StringJoiner(",", "[", "]");
        for (String[] a : all("commonarea", realty[3])) json.add(String.format("{\"code\":%s,\"description\":\"%s\"}", a[2], a[3]));
        text(out, json.toString());
    }

    // [idLogin][realty code 4], then [equipment code 4] (401 the valid QR code, 402 all, 403 a new one, valid for a day) or
    // [QR code 4] (404 cancels it)
    void qrCodes(int code, long login, ByteBuffer in, DataOutputStream out) throws IOException {
        String[] realty = find("realty", login, in.getInt());
        if (realty == null) throw new IllegalStateException("Realty not found");
        int number = in.getInt();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String[] valid = null;
        List<String[]> list = new ArrayList<>();
        for (String[] q : all("qrcode", realty[2])) {
            if (code == 404 ? !q[2].equals("" + number) : !q[3].equals("" + number)) continue;
            list.add(0, q);
            try {
                if (q[6].equals("0") && format.parse(q[5]).after(new Date())) valid = q;
            } catch (java.text.ParseException e) {
                throw new IllegalStateException(e);
            }
        }
        if (code == 402) {
            StringJoiner json = new StringJoiner(",", "[", "]");
            for (String[] q : list) json.add(qrCodeJson(q));
            text(out, json.toString());
        } else if (code == 401) text(out, valid == null ? "{\"code\":0}" : qrCodeJson(valid));
        else if (code == 404) {
            if (valid == null) text(out, "{\"code\":0,\"message\":\"The QR code is no longer valid\"}");
            else {
                valid[6] = "1";
                System.out.println("QR code " + valid[2] + " cancelled in realty " + realty[2]);
                text(out, "{\"code\":" + valid[2] + ",\"message\":\"\"}");
            }
        } else if (valid != null) text(out, "{\"code\":0,\"message\":\"The equipment has a valid QR code\"}");
        else {
            if (find("equipment", realty[2], number) == null) throw new IllegalStateException("Equipment not found");
            int last = 0;
            for (String[] q : all("qrcode")) last = Math.max(last, Integer.parseInt(q[2]));
            String value = String.format("%08d", new Random().nextInt(100_000_000));
            String[] q = {"qrcode", realty[2], "" + (last + 1), "" + number, value, format.format(new Date(System.currentTimeMillis() + 86_400_000L)), "0"};
            records.add(q);
            System.out.println("QR code " + q[2] + " created in realty " + realty[2]);
            text(out, qrCodeJson(q));
        }
    }

    static String qrCodeJson(String[] q) {
        return String.format("{\"code\":%s,\"value\":\"%s\",\"validity\":\"%s\",\"cancelled\":%s}", q[2], q[4], q[5], q[6].equals("1"));
    }

    static String realtyJson(String[] record, String[] names, int count) {
        StringBuilder json = new StringBuilder("{\"code\":" + record[2]);
        for (int i = 0; i < count; i++) json.append(",\"").append(names[i]).append("\":\"").append(record[i + 3]).append('"');
        return json.append('}').toString();
    }

    // A text field of the JSON the app sends, else the value it had
    static String text(String json, String name, String value) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1).replace("\\n", "").replace("\\/", "/") : value;
    }

    // The login's digital keys, each with its customer
    // [idLogin]: the company's name and logo as JSON
    void companyData(long login, DataOutputStream out) throws IOException {
        String[] c = find("company");
        text(out, String.format("{\"companyName\":\"%s\",\"logo\":\"%s\"}", c[1], c[2]));
    }

    void digitalKeys(long login, DataOutputStream out) throws IOException {
        StringJoiner json = new StringJoiner(",", "[", "]");
        for (String[] k : all("digitalkey", login)) {
            String[] c = customer(login, Long.parseLong(k[3]));
            json.add(String.format("{\"code\":%s,\"description\":\"%s\",\"validateLocation\":%s,\"customer\":{\"primaryKey\":%s,"
                + "\"code\":\"%s\",\"partition\":\"%s\",\"name\":\"%s\"}}", k[2], k[4], k[5].equals("1"), c[2], c[3], c[4], c[6]));
        }
        text(out, json.toString());
    }

    // [idLogin][key code 4], 702 then [activation code 2]: the key's activations (their state in the description), or one run
    void keyActivations(int code, long login, ByteBuffer in, DataOutputStream out) throws IOException {
        String[] key = find("digitalkey", login, in.getInt());
        if (key == null) throw new IllegalStateException("Digital key not found");
        if (code == 702) {
            run(find("keyactivation", key[2], in.getShort()));
            return;
        }
        StringJoiner json = new StringJoiner(",", "[", "]");
        for (String[] a : all("keyactivation", key[2])) json.add(String.format("{\"code\":%s,\"description\":\"%s: %s\"}", a[2], a[3], a[4]));
        text(out, json.toString());
    }

    // The event is named as its message holds it: the customer's second code and the event's id
    void eventPictures(long login, ByteBuffer in, DataOutputStream out) throws IOException {
        String secondCode = string(in);
        in.position(in.position() + 2);
        string(in);
        in.position(in.position() + 11);
        short event = in.getShort();
        StringJoiner json = new StringJoiner(",", "[", "]");
        for (String[] c : all("customer", login))
            if (c[3].equals(secondCode))
                for (String[] p : all("picture", c[2], event)) json.add("\"" + p[3] + "\"");
        text(out, json.toString());
    }

    // 107 (its conclusion) or 108 (a request for a service) [idLogin][event as for 109][text]: the answer is kept and the
    // event's message can no longer be answered; a request needs a message that allows it
    void answerEvent(int code, long login, ByteBuffer in) {
        String secondCode = string(in);
        in.position(in.position() + 2);
        string(in);
        in.position(in.position() + 9);
        String event = "|" + in.getShort() + "|" + in.getShort() + "|" + string(in);
        String text = string(in);
        List<String[]> messages = new ArrayList<>();
        for (String[] c : all("customer", login)) if (c[3].equals(secondCode)) messages.addAll(all("message", login, c[2]));
        for (String[] m : messages) {
            String data = m[5];
            int remote = data.startsWith("1") ? Integer.parseInt(data.substring(1, data.indexOf('|'))) : 0;
            if (remote == 0 || !data.substring(0, data.indexOf('|') + remote).endsWith(event)) continue;
            // The status follows the time and the customer block: [flag 1][code 10][partition 2][company 5][name length 3][name]
            int at = data.indexOf('|') + remote + 14;
            at += data.charAt(at) == '1' ? 21 + Integer.parseInt(data.substring(at + 18, at + 21)) : 1;
            char status = data.charAt(at);
            if (status == '0' || code == 108 && status != '2')
                throw new IllegalStateException(status == '0' ? "This event was already answered" : "A service cannot be requested for this event");
            m[5] = data.substring(0, at) + "0" + data.substring(at + 1);
            records.add(new String[]{"answer", "" + login, m[6], "" + code, text});
            System.out.println("answer " + code + " to message " + m[6] + ": " + text);
            return;
        }
        throw new IllegalStateException("Event not found");
    }

    // [idLogin][customer code 4][event type 2][event complement 8]: one of the login's pending surveys
    String[] survey(long login, ByteBuffer in) {
        String[] survey = find("survey", login, in.getInt(), in.getShort(), in.getLong());
        if (survey == null) throw new IllegalStateException("Survey not found");
        return survey;
    }

    // [count 2] then each of the login's surveys: [customer code 4][code][partition][event type 2][event complement 8][current 1]
    void pendingSurveys(long login, DataOutputStream out) throws IOException {
        List<String[]> surveys = all("survey", login);
        out.writeShort(surveys.size());
        for (String[] survey : surveys) {
            String[] c = customer(login, Long.parseLong(survey[2]));
            out.writeInt(Integer.parseInt(c[2]));
            string(out, c[3]);
            string(out, c[4]);
            out.writeShort(Integer.parseInt(survey[3]));
            out.writeLong(Long.parseLong(survey[4]));
            out.writeBoolean(currentSurvey.get(login) == survey);
        }
    }

    // The customer, its place and phones, then the event (SurveyInfoMarshaller's layout), from the customer's customerinfo record
    void surveyInfo(String[] survey, DataOutputStream out) throws IOException {
        String[] c = customer(Long.parseLong(survey[1]), Long.parseLong(survey[2])), i = find("customerinfo", c[2]);
        if (i == null) throw new IllegalStateException("Customer information not found");
        out.writeInt(Integer.parseInt(c[2]));
        string(out, c[6]);
        string(out, i[2]);
        out.write(Integer.parseInt(i[3]));
        for (int k = 4; k < 9; k++) string(out, i[k]);
        out.writeDouble(Double.parseDouble(survey[9]));
        out.writeDouble(Double.parseDouble(survey[10]));
        string(out, c[8]);
        string(out, i[9]);
        string(out, i[10]);
        out.writeInt(Integer.parseInt(i[11]));
        out.writeInt(Integer.parseInt(i[12]));
        string(out, i[13]);
        string(out, i[14]);
        out.writeInt(Integer.parseInt(i[15]));
        for (int k = 16; k < 22; k++) string(out, i[k]);
        List<String[]> phones = all("phone", c[2]);
        out.writeShort(phones.size());
        for (String[] p : phones) {
            for (int k = 2; k < 5; k++) out.writeInt(Integer.parseInt(p[k]));
            string(out, p[5]);
        }
        event(out, survey[11], survey[5], survey[6], survey[7]);
        out.writeBoolean(!survey[8].equals("0"));
        out.writeBoolean(survey[8].equals("2"));
    }

    // [count 2] then each of the survey's events
    void surveyEvents(String[] survey, DataOutputStream out) throws IOException {
        List<String[]> events = all("surveyevent", survey[2], survey[3], survey[4]);
        out.writeShort(events.size());
        for (String[] e : events) event(out, e[4], e[5], e[6], e[7]);
    }

    // [year 2][month][day][hour][minute][second][millisecond 2][event][zone][sector]; the time as yyyyMMddHHmmss
    static void event(DataOutputStream out, String time, String event, String zone, String sector) throws IOException {
        out.writeShort(Integer.parseInt(time.substring(0, 4)));
        for (int i = 4; i < 14; i += 2) out.write(Integer.parseInt(time.substring(i, i + 2)));
        out.writeShort(0);
        for (String s : new String[]{event, zone, sector}) string(out, s);
    }

    // The survey leaves the pending list for its conclusion (report and place); its photos get ids from the one answered on
    void completeSurvey(long login, ByteBuffer in, DataOutputStream out) throws IOException {
        String[] survey = survey(login, in);
        String report = string(in);
        short photos = in.getShort();
        in.get();
        String place = in.getDouble() + ";" + in.getDouble();
        records.remove(survey);
        add(new String[]{"surveyconclusion", "" + login, survey[2], survey[3], survey[4], report, photos + "", place});
        System.out.println("survey " + survey[4] + " concluded: " + report + " at " + place.replace(';', ','));
        currentSurvey.remove(login, survey);
        long first = lastPhotoId + 1;
        for (int i = 0; i < photos; i++) records.add(new String[]{"surveyphoto", "" + login, "" + ++lastPhotoId, survey[4], ""});
        out.writeLong(first);
    }

    // Status 0 kept, 1 not expected, 2 not a picture
    void saveSurveyPhoto(long login, ByteBuffer in, DataOutputStream out) throws IOException {
        String[] photo = find("surveyphoto", login, in.getLong());
        String data = string(in);
        int status = photo == null || !photo[4].isEmpty() ? 1 : 0;
        try {
            if (status == 0 && Base64.getDecoder().decode(data).length == 0) status = 2;
        } catch (IllegalArgumentException e) {
            status = 2;
        }
        if (status == 0) {
            photo[4] = data;
            long kept = all("surveyphoto", login).stream().filter(p -> p[3].equals(photo[3]) && !p[4].isEmpty()).count();
            System.out.println("survey " + photo[3] + ": photo " + photo[2] + " kept, " + kept + " in all");
        }
        out.write(status);
    }

    // Service orders as JSON; an update changes the order's record
    void serviceOrder(int code, long login, ByteBuffer in, DataOutputStream out) throws IOException {
        if (code == 600 || code == 615 || code == 618) {
            StringJoiner json = new StringJoiner(",", "[", "]");
            if (code == 618)
                for (String[] r : all("reason")) json.add(String.format("{\"code\":%s,\"description\":\"%s\"}", r[1], r[2]));
            else {
                // 600: the orders the technician executes; 615: those of the customers the user sees. Each needs its permission
                String permissions = find("user", login)[7];
                if (permissions.charAt(code == 600 ? 8 : 17) != '1') throw new IllegalStateException("Not allowed");
                for (String[] o : all("serviceorder"))
                    if (code == 600 ? o[2].equals("" + login) : find("customer", login, o[3]) != null) json.add(order(o, login));
            }
            text(out, json.toString());
            return;
        }
        if (code == 614) {
            String[] photo = find("sophoto", in.getLong());
            if (photo == null) throw new IllegalStateException("Photo not found");
            text(out, photo[5]);
            return;
        }
        String[] o = find("serviceorder", in.getInt());
        if (o == null) throw new IllegalStateException("Service order not found");
        switch (code) {
            case 601 -> {
                String[] c = customer(Long.parseLong(o[2]), Long.parseLong(o[3])), info = find("customerinfo", o[3]);
                StringJoiner phones = new StringJoiner(",", "[", "]");
                for (String[] p : all("phone", o[3])) phones.add(String.format("{\"number\":\"(%s) %s\",\"description\":\"%s\"}", p[3], p[4], p[5]));
                text(out, String.format("{\"customer\":{\"address\":\"%s\",\"number\":\"%s\",\"neighborhood\":\"%s\"%s,\"phones\":%s}}",
                    c.length > 8 ? c[8] : "", info == null ? "" : info[9], info == null ? "" : info[10], regionCity(info), phones));
            }
            case 603 -> {
                StringJoiner json = new StringJoiner(",", "[", "]");
                String[] problems = o[8].isEmpty() ? new String[0] : o[8].split("\\|");
                for (int i = 0; i < problems.length; i++) json.add(String.format("{\"code\":%d,\"description\":\"%s\"}", i + 1, problems[i]));
                text(out, json.toString());
            }
            case 606 -> {
                // The reason may come as a JSON text inside the JSON
                String json = string(in).replace("\\", "");
                o[4] = field(json, "situacaoexecucao", o[4]);
                Matcher reason = Pattern.compile("\"MotivoExecucaoPendente\"\\s*:\\s*\"?\\{([^}]*)\\}").matcher(json);
                if (reason.find()) o[9] = field(reason.group(1), "code", "");
            }
            case 612 -> {
                StringJoiner json = new StringJoiner(",", "[", "]");
                for (String[] p : all("sophoto")) if (p[2].equals(o[1]))
                    json.add(String.format("{\"photo\":%s,\"description\":\"%s\",\"date\":\"%s\"}", p[1], p[3], p[4]));
                text(out, json.toString());
            }
            case 613 -> {
                String description = string(in);
                // When it was taken: year (2 bytes), month, day, hour, minute, second, milliseconds (2 bytes)
                String date = String.format("%04d-%02d-%02d %02d:%02d:%02d.%03d", in.getShort(), in.get(), in.get(), in.get(), in.get(), in.get(), in.getShort());
                records.add(new String[]{"sophoto", "" + ++lastPhotoId, o[1], description, date, string(in)});
                System.out.println("service order " + o[1] + ": photo " + lastPhotoId + " \"" + description + "\" kept");
            }
            case 616 -> {
                String json = string(in);
                o[5] = field(json, "SituacaoAutorizacao", o[5]);
                Matcher note = Pattern.compile("\"ObservacaoAutorizacao\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
                if (note.find()) o[6] = note.group(1);
            }
            case 617, 619 -> text(out, order(o, login));
            default -> throw new IllegalStateException("Unknown command " + code);
        }
    }

    // An order as JSON: its customer with its place, its situations, the pending reason and whether the user may authorize it
    String order(String[] o, long login) {
        String[] c = customer(Long.parseLong(o[2]), Long.parseLong(o[3])), technician = find("user", o[2]), reason = find("reason", o[9]);
        return String.format("{\"code\":%s,\"customer\":{\"code\":%s,\"secondCode\":\"%s\",\"partition\":\"%s\",\"name\":\"%s\"%s},"
                + "\"technician\":{\"name\":\"%s\"},\"situationExecution\":%s,\"authorizationSituation\":%s,\"authorizationDescription\":\"%s\","
                + "\"canAuthorizeServiceOrder\":%s,\"note\":\"%s\"%s}", o[1], c[2], c[3], c[4], c[6], regionCity(find("customerinfo", o[3])), technician[4],
                o[4], o[5], o[6], find("user", login)[7].charAt(18) == '1', o[7],
                reason == null ? "" : String.format(",\"pendingExecutionReason\":{\"code\":%s,\"description\":\"%s\"}", reason[1], reason[2]));
    }

    // ,"regionCity":{...} from the customer's details, else nothing
    static String regionCity(String[] info) {
        if (info == null) return "";
        return String.format(",\"regionCity\":{\"code\":%s,\"description\":\"%s\",\"city\":{\"code\":%s,\"description\":\"%s\"}}", info[15], info[16], info[12], info[13]);
    }

    // A number field of the JSON the app sends, else the value it had
    static String field(String json, String name, String value) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*(\\d+)").matcher(json);
        return m.find() ? m.group(1) : value;
    }

    // [length 4][text]
    static void text(DataOutputStream out, String s) throws IOException {
        byte[] text = s.getBytes(TEXT);
        out.writeInt(text.length);
        out.write(text);
    }

    // A string as the app writes it from protocol version 8: [width 1][length][characters]
    static String string(ByteBuffer in) {
        byte[] text = new byte[(int) num(in, in.get())];
        in.get(text);
        return new String(text, TEXT);
    }

    static String string(ByteBuffer in, boolean before8) {
        if (!before8) return string(in);
        byte[] text = new byte[in.getShort() & 0xFFFF];
        in.get(text);
        return new String(text, TEXT);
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

        Link(InputStream in, OutputStream out) {
            this.in = new DataInputStream(in);
            this.out = out;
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
