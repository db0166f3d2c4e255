// A stand-in for the app's backend, for tests and local runs. One MockWebServer does the work of the
// REST endpoints (auth, forms, catalogs, activities, captures, folios, rejections, device reports), an
// S3-style object store, the app-update check with its APK download, and the command websocket. It keeps
// what it is sent in memory (state()) and answers from that state and from seed/*.json. See README.md.
package stubs;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

public final class StubServer implements Closeable {
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    static final DateTimeFormatter KEY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    static final Pattern MARKER = Pattern.compile(",M-([^,]*)$");

    public record Device(long id, String username, long companyId, String alias, String installationCode, String appVersion) {}
    public record Capture(long id, long deviceId, long subFormId, String captureId, int type, Map<String, Object> data) {}
    public record StoredObject(String bucket, String key, byte[] bytes, String etag, Map<String, String> headers) {}
    public record Command(long deviceId, String name, String key, String payload, String marker, String raw) {}
    public record Message(String from, String to, String text, String date, int deliveredTo) {}
    public record Push(long deviceId, String frame, boolean delivered) {}

    /** Everything the server holds; every accessor returns a copy taken under the lock. */
    public static final class State {
        final List<Map<String, Object>> accounts, forms, catalogs, profiles, activities, folios, users, rejections;
        final Map<String, Object> update;
        final Map<Long, Device> devices = new LinkedHashMap<>();
        final List<Capture> captures = new ArrayList<>();
        final List<Map<String, Object>> completed = new ArrayList<>(), statusUpdates = new ArrayList<>(),
                associations = new ArrayList<>(), registrations = new ArrayList<>(), history = new ArrayList<>();
        final Map<Long, String> publicIps = new LinkedHashMap<>();
        final Map<String, StoredObject> objects = new LinkedHashMap<>();
        final Map<String, TreeMap<Integer, byte[]>> uploads = new HashMap<>();
        final List<Command> commands = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        final List<Push> pushed = new ArrayList<>();
        final List<String> requests = new ArrayList<>();
        final Map<Long, List<WebSocket>> sockets = new HashMap<>();
        long nextDevice = 1000, nextCapture = 1, nextUpload = 1;
        int pageSize = 20;

        @SuppressWarnings("unchecked")
        State() {
            accounts = list(seed("accounts")); forms = list(seed("forms")); catalogs = list(seed("catalogs"));
            profiles = list(seed("profiles")); activities = list(seed("activities")); folios = list(seed("folios"));
            users = list(seed("users")); rejections = list(seed("rejections"));
            update = (Map<String, Object>) seed("update");
            for (Map<String, Object> a : accounts)
                for (Map<String, Object> d : maps(a.get("devices")))
                    devices.put(num(d.get("id")), new Device(num(d.get("id")), str(a.get("username")),
                            num(a.get("companyId")), str(d.get("alias")), str(d.get("installationCode")), ""));
        }

        public synchronized List<Device> devices() { return List.copyOf(devices.values()); }
        public synchronized List<Capture> captures() { return List.copyOf(captures); }
        public synchronized List<Map<String, Object>> completed() { return List.copyOf(completed); }
        public synchronized List<Map<String, Object>> statusUpdates() { return List.copyOf(statusUpdates); }
        public synchronized List<Map<String, Object>> associations() { return List.copyOf(associations); }
        public synchronized List<Map<String, Object>> registrations() { return List.copyOf(registrations); }
        public synchronized List<Map<String, Object>> history() { return List.copyOf(history); }
        public synchronized Map<Long, String> publicIps() { return Map.copyOf(publicIps); }
        public synchronized List<StoredObject> objects() { return List.copyOf(objects.values()); }
        public synchronized List<Command> commands() { return List.copyOf(commands); }
        public synchronized List<Message> messages() { return List.copyOf(messages); }
        public synchronized List<Push> pushed() { return List.copyOf(pushed); }
        public synchronized List<String> requests() { return List.copyOf(requests); }
        public synchronized List<Map<String, Object>> activities() { return List.copyOf(activities); }
        public synchronized void pageSize(int size) { pageSize = size; }

        /** The stored object with this key in any bucket, or null. */
        public synchronized StoredObject object(String key) {
            return objects.values().stream().filter(o -> o.key().equals(key)).findFirst().orElse(null);
        }

        /** Waits up to timeoutMs for a socket command with this name (the first one not yet seen at index from). */
        public synchronized Command awaitCommand(String name, int from, long timeoutMs) throws InterruptedException {
            long end = System.currentTimeMillis() + timeoutMs;
            while (true) {
                for (int i = from; i < commands.size(); i++) if (commands.get(i).name().equals(name)) return commands.get(i);
                long left = end - System.currentTimeMillis();
                if (left <= 0) return null;
                wait(left);
            }
        }
    }

    static final class Http extends RuntimeException {
        final int code;
        Http(int code, String message) { super(message); this.code = code; }
    }

    private final MockWebServer server = new MockWebServer();
    private final State state = new State();

    public static void main(String[] args) throws Exception {
        StubServer stub = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::close));
        System.out.println("stub backend at " + stub.url() + " (websocket " + stub.url().replaceFirst("^http", "ws") + "socket)");
        Thread.currentThread().join();
    }

    public StubServer start(int port) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                synchronized (state) {
                    try {
                        return handle(r);
                    } catch (Http e) {
                        return json(e.code, map("Mensaje", e.getMessage()));
                    } catch (Exception e) {
                        return json(500, map("Mensaje", String.valueOf(e)));
                    }
                }
            }
            // Answers "Expect: 100-continue" (sent by the AWS SDK's uploads) at once.
            @Override public MockResponse peek() { return new MockResponse().setSocketPolicy(SocketPolicy.EXPECT_CONTINUE); }
        });
        server.start(port);
        return this;
    }

    public String url() { return server.url("/").toString(); }
    public State state() { return state; }
    @Override public void close() { try { server.shutdown(); } catch (IOException ignored) { } }

    // ---------------------------------------------------------------- routes

    private MockResponse handle(RecordedRequest r) throws IOException {
        String method = r.getMethod();
        HttpUrl url = Objects.requireNonNull(r.getRequestUrl());
        List<String> p = new ArrayList<>(url.pathSegments());
        p.removeIf(String::isEmpty);
        byte[] raw = r.getBody().readByteArray();
        state.requests.add(method + " " + r.getPath());
        boolean get = method.equals("GET"), post = method.equals("POST");
        String[] a;
        if (get && m(p, "socket") != null) return socket(url);
        if (post && (m(p, "v1/Evidence/Auth/SignIn") != null || m(p, "v1/Evidence/Auth/SignUp") != null)) return auth(obj(raw));
        if (get && (a = m(p, "v1/Evidence/FormulariosDinamicos/*/InfoCatalogo")) != null) return formsInfo(device(a[0]));
        if (post && m(p, "v1/Evidence/FormulariosDinamicos/PorFormulariosIds/Catalogos") != null)
            return json(200, list(parse(raw)).stream().map(id -> formDto(form(num(id)))).toList());
        if (post && m(p, "v2/Evidence/PerfilValoresDefault/PorPerfilIds") != null) return profiles(list(parse(raw)));
        if (get && (a = m(p, "v2/Folios/*")) != null) return folios(device(a[0]));
        if (get && (a = m(p, "v1/Evidence/CatalogosDeUsuario/Cascada/*/Completo/Offset/*")) != null) return cascadePage(a[0], (int) num(a[1]));
        if (get && (a = m(p, "v1/Evidence/CatalogosDeUsuario/Cascada/*/Total")) != null) return json(200, cascade(a[0]).size());
        if (get && (a = m(p, "v4/Movil/*")) != null) return activities(device(a[0]));
        if (get && (a = m(p, "Servicios/SinAsignar/Total/*")) != null) return unassigned(device(a[0]));
        if (post && (a = m(p, "Servicios/Asociar/*/*/*/*")) != null) return associate(device(a[0]), num(a[1]), a[2], num(a[3]));
        if (post && (a = m(p, "Servicios/Estatus/*/*")) != null) return status(a[0], num(a[1]), list(parse(raw)));
        if (post && (a = m(p, "Subformulario/*/*/*/*")) != null) return subform(device(a[0]), num(a[1]), a[2], (int) num(a[3]), obj(raw));
        if (post && m(p, "Formulario/Completado") != null) return completed(obj(raw));
        if (get && (a = m(p, "v1/Evidence/Rechazos/*")) != null) return rejections(device(a[0]));
        if (post && (a = m(p, "v1/Evidence/Rechazos/Recaptura/*")) != null) return register(device(a[0]), obj(raw), false);
        if (post && (a = m(p, "v1/Evidence/Rechazos/CapturaVacia/*")) != null) return register(device(a[0]), obj(raw), true);
        if (post && (a = m(p, "Historico/*/*")) != null) {
            state.history.add(map("command", a[0], "deviceId", num(a[1]), "data", list(parse(raw))));
            return json(200, true);
        }
        if (post && (a = m(p, "Dispositivo/*/IpPublica")) != null) {
            state.publicIps.put(num(a[0]), new String(raw, StandardCharsets.UTF_8).trim().replace("\"", ""));
            return new MockResponse().setResponseCode(200);
        }
        if (get && m(p, "AppUpdate") != null) return json(200, updateDto());
        if (get && (a = m(p, "apk/*")) != null) return apk(a[0]);
        return s3(method, url, p, raw, r.getHeaders());
    }

    /** Matches path segments against a pattern of literal segments and "*"; returns the "*" values or null. */
    static String[] m(List<String> p, String pattern) {
        String[] q = pattern.split("/");
        if (q.length != p.size()) return null;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < q.length; i++) {
            if (q[i].equals("*")) out.add(p.get(i));
            else if (!q[i].equalsIgnoreCase(p.get(i))) return null;
        }
        return out.toArray(new String[0]);
    }

    // ---------------------------------------------------------------- accounts and devices

    /** Sign-in and sign-up alike: a QR code in IdUsuario registers a device; else Username/Alias/PinOPassword are checked. */
    private MockResponse auth(Map<String, Object> q) {
        String user = str(q.get("Username")), alias = str(q.get("Alias")), pin = str(q.get("PinOPassword"));
        String code = str(q.get("IdUsuario")), install = str(q.get("Codigo16Caracteres"));
        Map<String, Object> acc;
        if (!code.isBlank()) {
            acc = first(state.accounts, a -> code.equals(str(a.get("qrCode"))));
            if (acc == null) throw new Http(404, "Unknown QR code");
            if (alias.isBlank()) throw new Http(400, "Alias required");
        } else {
            acc = first(state.accounts, a -> user.equalsIgnoreCase(str(a.get("username"))));
            if (acc == null) throw new Http(404, "Unknown user");
            if (!alias.equalsIgnoreCase(str(acc.get("alias")))) throw new Http(401, "Wrong alias");
            if (!pin.equals(str(acc.get("password")))) throw new Http(401, "Wrong password");
        }
        String username = str(acc.get("username"));
        Device old = state.devices.values().stream()
                .filter(d -> d.username().equals(username) && !install.isBlank() && d.installationCode().equals(install))
                .findFirst().orElse(null);
        Device d = new Device(old != null ? old.id() : state.nextDevice++, username, num(acc.get("companyId")), alias, install,
                str(q.get("VersionApp")));
        state.devices.put(d.id(), d);
        return json(200, map("IdEmpresa", d.companyId(), "IdMovil", d.id(), "CodigoDeBloqueo", num(acc.get("lockCode"))));
    }

    private Device device(String id) {
        Device d = state.devices.get(num(id));
        if (d == null) throw new Http(404, "Unknown device " + id);
        return d;
    }

    private Map<String, Object> account(Device d) {
        return first(state.accounts, a -> d.username().equals(str(a.get("username"))));
    }

    // ---------------------------------------------------------------- forms, catalogs, profiles

    private Map<String, Object> form(long id) {
        Map<String, Object> f = first(state.forms, x -> num(x.get("Id")) == id);
        if (f == null) throw new Http(404, "Unknown form " + id);
        return f;
    }

    private MockResponse formsInfo(Device d) {
        List<Map<String, Object>> forms = list(account(d).get("forms")).stream().map(id -> formDto(form(num(id)))).toList();
        Set<String> ids = new LinkedHashSet<>();
        for (Map<String, Object> f : forms) for (Map<String, Object> c : maps(f.get("Catalogos"))) ids.add(str(c.get("IdInicioCatalogo")));
        return json(200, map("Formularios", forms, "Catalogos", ids.stream().map(this::catalogDto).toList()));
    }

    /** The wire FormDTO: seed form plus the bits computed from it (flags, parent ids, referenced catalogs). */
    private Map<String, Object> formDto(Map<String, Object> f) {
        Map<String, Object> out = new LinkedHashMap<>(f);
        Set<String> catalogIds = new LinkedHashSet<>();
        List<Object> subs = new ArrayList<>();
        for (Map<String, Object> s : maps(f.get("SubFormularios"))) {
            Map<String, Object> sub = new LinkedHashMap<>(s);
            sub.putIfAbsent("CantidadFotos", 0); sub.putIfAbsent("EsObligatorio", false); sub.putIfAbsent("RequiereRevision", false);
            sub.putIfAbsent("Aspecto", "0"); sub.putIfAbsent("Resolucion", 80); sub.putIfAbsent("TodasLasFotos", false);
            sub.put("TodasLasFotosBit", bit(sub.get("TodasLasFotos")));
            sub.put("EsObligatorioBit", bit(sub.get("EsObligatorio")));
            List<Object> controls = new ArrayList<>();
            for (Map<String, Object> c : maps(s.get("Controles"))) {
                Map<String, Object> ctl = new LinkedHashMap<>(c);
                ctl.putIfAbsent("EsObligatorio", false);
                ctl.putIfAbsent("Argumentos", "");
                ctl.put("EsObligatorioBit", bit(ctl.get("EsObligatorio")));
                ctl.put("IdSubFormulario", num(s.get("Id")));
                if (num(c.get("Id")) == 14) catalogIds.add(str(c.get("Argumentos")).split("\\|")[0]);
                controls.add(ctl);
            }
            sub.put("Controles", controls);
            subs.add(sub);
        }
        out.put("SubFormularios", subs);
        out.put("Repetidores", maps(f.get("Repetidores")).stream().map(rp -> {
            Map<String, Object> x = new LinkedHashMap<>(rp);
            x.put("IdFormulario", num(f.get("Id")));
            return x;
        }).toList());
        List<Map<String, Object>> cats = catalogIds.stream().map(this::catalogDto).toList();
        out.put("TieneCatalogos", !cats.isEmpty());
        out.put("Catalogos", cats);
        return out;
    }

    /** Subform by id, with its form under "form". */
    private Map<String, Object> subForm(long id) {
        for (Map<String, Object> f : state.forms)
            for (Map<String, Object> s : maps(f.get("SubFormularios")))
                if (num(s.get("Id")) == id) { Map<String, Object> x = new LinkedHashMap<>(s); x.put("form", f); return x; }
        throw new Http(404, "Unknown subform " + id);
    }

    private Map<String, Object> catalog(String rootId) {
        Map<String, Object> c = first(state.catalogs, x -> rootId.equals(str(x.get("IdInicioCatalogo"))));
        if (c == null) throw new Http(404, "Unknown catalog " + rootId);
        return c;
    }

    private Map<String, Object> catalogDto(String rootId) {
        Map<String, Object> c = catalog(rootId);
        return map("IdInicioCatalogo", rootId, "Nombre", c.get("Nombre"), "InformacionAdicional", c.get("InformacionAdicional"));
    }

    /** Every entry under parentId (a catalog root or any entry), depth first, as wire chunks. */
    private List<Map<String, Object>> cascade(String parentId) {
        for (Map<String, Object> c : state.catalogs) {
            String root = str(c.get("IdInicioCatalogo"));
            List<Map<String, Object>> all = new ArrayList<>();
            flatten(list(c.get("Elementos")), root, all);
            if (root.equals(parentId)) return all;
            for (Map<String, Object> e : all)
                if (parentId.equals(e.get("Id"))) {
                    List<Map<String, Object>> under = new ArrayList<>();
                    Set<Object> ids = new HashSet<>(Set.of(parentId));
                    for (Map<String, Object> x : all) if (ids.contains(x.get("IdPadre"))) { under.add(x); ids.add(x.get("Id")); }
                    return under;
                }
        }
        throw new Http(404, "Unknown catalog entry " + parentId);
    }

    private static void flatten(List<Map<String, Object>> entries, String parent, List<Map<String, Object>> out) {
        for (Map<String, Object> e : entries) {
            out.add(map("Id", str(e.get("Id")), "Valor", e.get("Valor"), "IdPadre", parent,
                    "MetaData", JSON.toJson(e.getOrDefault("MetaData", Map.of()))));
            flatten(list(e.get("Elementos")), str(e.get("Id")), out);
        }
    }

    private MockResponse cascadePage(String parentId, int offset) {
        List<Map<String, Object>> all = cascade(parentId);
        List<Map<String, Object>> page = all.subList(Math.min(offset, all.size()), Math.min(offset + state.pageSize, all.size()));
        return json(200, map("NextOffset", offset + page.size(), "CatalogoChunk", page));
    }

    private MockResponse profiles(List<Object> ids) {
        List<Object> out = new ArrayList<>();
        for (Object id : ids) {
            Map<String, Object> pr = first(state.profiles, x -> num(x.get("Id")) == num(id));
            if (pr == null) continue;
            Map<String, Object> dto = new LinkedHashMap<>(pr);
            dto.put("SubFormularios", maps(pr.get("SubFormularios")).stream().map(s -> {
                Map<String, Object> sub = subForm(num(s.get("Id")));
                Map<String, Object> x = new LinkedHashMap<>(s);
                x.putIfAbsent("ValorDefault", ""); x.putIfAbsent("Editable", true);
                x.put("IdTipo", num(sub.get("IdTipo")));
                x.put("Controles", maps(s.get("Controles")).stream().map(c -> {
                    Map<String, Object> ctl = first(maps(sub.get("Controles")), k -> num(k.get("Orden")) == num(c.get("Orden")));
                    if (ctl == null) throw new Http(500, "Profile names unknown control " + c.get("Orden"));
                    Map<String, Object> y = new LinkedHashMap<>(c);
                    y.put("Id", num(ctl.get("Id")));
                    y.putIfAbsent("ValorDefault", "");
                    y.putIfAbsent("Editable", true);
                    return y;
                }).toList());
                return x;
            }).toList());
            out.add(dto);
        }
        return json(200, out);
    }

    // ---------------------------------------------------------------- activities, captures, folios

    private Map<String, Object> activity(long id) {
        return first(state.activities, x -> num(x.get("IdServicio")) == id);
    }

    private MockResponse activities(Device d) {
        List<Map<String, Object>> mine = state.activities.stream().filter(a -> d.username().equals(a.get("user")))
                .sorted(Comparator.comparingLong((Map<String, Object> a) -> num(a.get("Grupo"))).thenComparingLong(a -> num(a.get("Orden"))))
                .toList();
        Map<Long, List<double[]>> routes = new TreeMap<>();
        List<Object> dtos = new ArrayList<>();
        for (Map<String, Object> a : mine) {
            long id = num(a.get("IdServicio"));
            List<double[]> route = routes.computeIfAbsent(num(a.get("Grupo")), g -> new ArrayList<>());
            for (Object w : list(a.get("Ruta"))) route.add(new double[]{dbl(((List<?>) w).get(0)), dbl(((List<?>) w).get(1))});
            route.add(new double[]{dbl(a.get("Latitud")), dbl(a.get("Longitud"))});
            List<Map<String, Object>> forms = maps(a.get("Formularios")).stream().map(f -> map("Id", num(f.get("Id")), "IdServicio", id,
                    "Nombre", form(num(f.get("Id"))).get("Nombre"), "IdPerfil", f.get("IdPerfil"))).toList();
            List<Map<String, Object>> refs = new ArrayList<>();
            for (Map<String, Object> rf : maps(a.get("Referencias")))
                refs.add(map("IdReferencia", id * 100 + refs.size() + 1, "IdServicio", id, "Valor", rf.get("Valor"), "Key", rf.get("Key")));
            dtos.add(map("IdServicio", id, "FechaAsignacion", a.get("FechaAsignacion"), "Grupo", num(a.get("Grupo")),
                    "Longitud", dbl(a.get("Longitud")), "Latitud", dbl(a.get("Latitud")),
                    "IdFormulario", forms.stream().map(f -> f.get("Id")).toList(), "Tags", list(a.get("Tags")),
                    "Formularios", forms, "Referencias", refs, "FechaCreacion", a.get("FechaCreacion"), "Orden", num(a.get("Orden")),
                    "EstatusActividad", num(a.get("EstatusActividad")), "IdDispositivo", d.id(), "Direccion", a.get("Direccion"),
                    "IdInterno", a.get("IdInterno"), "Descripcion", a.get("Descripcion"), "Titulo", a.get("Titulo")));
        }
        return json(200, map("Servicios", dtos, "Polylineas", routes.values().stream().map(StubServer::encodePolyline).toList()));
    }

    private MockResponse unassigned(Device d) {
        return json(200, state.activities.stream().filter(a -> a.get("user") == null && num(a.get("companyId")) == d.companyId()).count());
    }

    private MockResponse associate(Device d, long formId, String group, long activityId) {
        Map<String, Object> a = activity(activityId);
        boolean ok = a != null && num(a.get("companyId")) == d.companyId()
                && maps(a.get("Formularios")).stream().anyMatch(f -> num(f.get("Id")) == formId);
        if (ok) {
            if (a.get("user") == null) a.put("user", d.username());
            state.associations.add(map("idMovil", d.id(), "idFormulario", formId, "idGrupo", group, "idServicio", activityId));
        }
        return json(200, ok);
    }

    private MockResponse status(String idMovil, long idEstatus, List<Map<String, Object>> updates) {
        boolean all = true;
        for (Map<String, Object> u : updates) {
            Map<String, Object> a = activity(num(u.get("idServicio")));
            if (a == null) { all = false; continue; }
            a.put("EstatusActividad", u.containsKey("estatus") ? num(u.get("estatus")) : idEstatus);
            Map<String, Object> rec = new LinkedHashMap<>(u);
            rec.put("pathIdMovil", idMovil); rec.put("pathIdEstatus", idEstatus);
            state.statusUpdates.add(rec);
        }
        return json(200, all && !updates.isEmpty());
    }

    private MockResponse subform(Device d, long subFormId, String captureId, int type, Map<String, Object> data) {
        subForm(subFormId);
        for (Capture c : state.captures)
            if (c.deviceId() == d.id() && c.subFormId() == subFormId && c.captureId().equals(captureId)
                    && Objects.equals(c.data().get("Orden"), data.get("Orden"))
                    && Objects.equals(c.data().get("SubGrupoRepetidor"), data.get("SubGrupoRepetidor")))
                throw new Http(500, "Violation of UNIQUE KEY constraint 'UQ_Subformulario'. Capture " + c.id() + " already holds it.");
        Capture c = new Capture(state.nextCapture++, d.id(), subFormId, captureId, type, data);
        state.captures.add(c);
        return json(200, c.id());
    }

    private MockResponse completed(Map<String, Object> dto) {
        Device d = device(str(dto.get("idMovil")));
        form(num(dto.get("idFormulario")));
        Map<String, Object> rec = new LinkedHashMap<>(dto);
        String group = str(dto.get("idGrupo"));
        rec.put("subformularios", state.captures.stream().filter(c -> c.deviceId() == d.id() && c.captureId().equals(group)).count());
        rec.put("recibido", OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
        state.completed.add(rec);
        return new MockResponse().setResponseCode(200);
    }

    private MockResponse folios(Device d) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : state.folios)
            if (num(f.get("device")) == d.id())
                out.add(folioDto(str(f.get("Folio")), num(f.get("IdFormulario")), str(f.get("FechaSincronizacion")),
                        f.get("IdServicio") == null ? null : activity(num(f.get("IdServicio")))));
        for (Map<String, Object> c : state.completed)
            if (num(c.get("idMovil")) == d.id()) {
                Map<String, Object> as = first(state.associations, x -> x.get("idGrupo").equals(c.get("idGrupo")));
                out.add(folioDto(str(c.get("folio")), num(c.get("idFormulario")), str(c.get("recibido")),
                        as == null ? null : activity(num(as.get("idServicio")))));
            }
        return json(200, out);
    }

    private Map<String, Object> folioDto(String folio, long formId, String date, Map<String, Object> activity) {
        return map("Folio", folio, "IdFormulario", formId, "Formulario", form(formId).get("Nombre"), "FechaSincronizacion", date,
                "InfoServicio", activity == null ? null
                        : map("Id", num(activity.get("IdServicio")), "Titulo", activity.get("Titulo"), "IdExterno", activity.get("IdInterno")));
    }

    // ---------------------------------------------------------------- rejections

    private MockResponse rejections(Device d) {
        List<Object> urls = new ArrayList<>();
        for (Map<String, Object> r : state.rejections) {
            if (!d.username().equals(r.get("user"))) continue;
            Map<String, Object> sub = subForm(num(r.get("subform")));
            long id = num(r.get("IdRechazo"));
            urls.add(map("MotivoRechazo", r.get("MotivoRechazo"), "UrlFotoRechazada", r.get("UrlFotoRechazada"),
                    "FolioEvidence", r.get("FolioEvidence"), "NombreFormulario", ((Map<?, ?>) sub.get("form")).get("Nombre"),
                    "NombreSubFormulario", sub.get("Nombre"),
                    "Registrado", state.registrations.stream().anyMatch(x -> num(x.get("IdRechazo")) == id),
                    "TipoDocumento", r.get("TipoDocumento"), "TipoSubformulario", str(sub.get("IdTipo")),
                    "GrupoCaptura", r.get("GrupoCaptura"), "IdRechazo", id, "IdCaptura", r.get("IdCaptura")));
        }
        return json(200, map("UrlCloud", url(), "FirmaCloud", "", "UrlsRechazadas", urls));
    }

    /** Recapture (by UrlRechazada) or empty capture (by IdRechazo); answers the rejection id as a JSON string. */
    private MockResponse register(Device d, Map<String, Object> body, boolean empty) {
        Map<String, Object> r = first(state.rejections, x -> d.username().equals(x.get("user")) && (empty
                ? num(x.get("IdRechazo")) == num(body.get("IdRechazo"))
                : str(x.get("UrlFotoRechazada")).equals(str(body.get("UrlRechazada")))));
        if (r == null) throw new Http(404, "No such rejection for device " + d.id());
        Map<String, Object> rec = new LinkedHashMap<>(body);
        rec.put("IdRechazo", num(r.get("IdRechazo"))); rec.put("idMovil", d.id()); rec.put("vacia", empty);
        state.registrations.add(rec);
        return json(200, str(r.get("IdRechazo")));
    }

    // ---------------------------------------------------------------- app update

    private Map<String, Object> updateDto() {
        Map<String, Object> u = new LinkedHashMap<>(state.update);
        u.put("source_url", url() + "apk/" + u.remove("apk"));
        return u;
    }

    /** The APK download: a zip built from the update record (enough for a PackageInstaller session in tests). */
    private MockResponse apk(String name) throws IOException {
        if (!name.equals(state.update.get("apk"))) throw new Http(404, "No such APK " + name);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("assets/stub-update.txt"));
            zip.write(("versionCode=" + state.update.get("version_number") + "\nversionName=" + state.update.get("version_name") + "\n")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                .setBody(new Buffer().write(bytes.toByteArray()));
    }

    // ---------------------------------------------------------------- S3 object store (path style)

    private MockResponse s3(String method, HttpUrl url, List<String> p, byte[] raw, Headers h) {
        if (p.size() < 2) return s3Error(404, "NoSuchKey", "Not an object path");
        String bucket = p.get(0), key = String.join("/", p.subList(1, p.size())), id = bucket + "/" + key;
        String uploadId = url.queryParameter("uploadId");
        if (method.equals("POST") && url.queryParameterNames().contains("uploads")) {
            String u = "upload-" + state.nextUpload++;
            state.uploads.put(u, new TreeMap<>());
            return xml("<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + esc(key) + "</Key><UploadId>" + u
                    + "</UploadId></InitiateMultipartUploadResult>");
        }
        if (uploadId != null) {
            TreeMap<Integer, byte[]> parts = state.uploads.get(uploadId);
            if (parts == null) return s3Error(404, "NoSuchUpload", uploadId);
            switch (method) {
                case "PUT" -> {
                    byte[] part = unchunk(raw, h);
                    parts.put(Integer.parseInt(Objects.requireNonNull(url.queryParameter("partNumber"))), part);
                    return new MockResponse().setHeader("ETag", "\"" + hex(md5(part)) + "\"");
                }
                case "POST" -> {
                    state.uploads.remove(uploadId);
                    ByteArrayOutputStream all = new ByteArrayOutputStream(), sums = new ByteArrayOutputStream();
                    for (byte[] part : parts.values()) { all.writeBytes(part); sums.writeBytes(md5(part)); }
                    StoredObject o = store(bucket, key, all.toByteArray(), hex(md5(sums.toByteArray())) + "-" + parts.size(), h);
                    return xml("<CompleteMultipartUploadResult><Location>" + url() + esc(id) + "</Location><Bucket>" + bucket + "</Bucket><Key>"
                            + esc(key) + "</Key><ETag>\"" + o.etag() + "\"</ETag></CompleteMultipartUploadResult>");
                }
                case "DELETE" -> { state.uploads.remove(uploadId); return new MockResponse().setResponseCode(204); }
                default -> { }
            }
        }
        switch (method) {
            case "PUT" -> {
                StoredObject o = store(bucket, key, unchunk(raw, h), null, h);
                // Answered after a network's delay: the app attaches its transfer listener only after
                // the upload has started (S3UploadBase.startUpload), so an instant answer could end the
                // transfer before anything listens.
                return new MockResponse().setHeader("ETag", "\"" + o.etag() + "\"").setHeadersDelay(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            case "GET", "HEAD" -> {
                StoredObject o = state.objects.get(id);
                if (o == null) return s3Error(404, "NoSuchKey", key);
                MockResponse resp = new MockResponse().setHeader("ETag", "\"" + o.etag() + "\"")
                        .setHeader("Content-Type", o.headers().getOrDefault("content-type", "application/octet-stream"));
                return method.equals("GET") ? resp.setBody(new Buffer().write(o.bytes()))
                        : resp.setHeader("Content-Length", o.bytes().length);
            }
            case "DELETE" -> { state.objects.remove(id); return new MockResponse().setResponseCode(204); }
            default -> { return s3Error(405, "MethodNotAllowed", method); }
        }
    }

    private StoredObject store(String bucket, String key, byte[] bytes, String etag, Headers h) {
        Map<String, String> kept = new TreeMap<>();
        for (String n : h.names()) {
            String ln = n.toLowerCase(Locale.ROOT);
            if (ln.equals("content-type") || ln.equals("x-amz-tagging") || ln.startsWith("x-amz-meta-")) kept.put(ln, h.get(n));
        }
        StoredObject o = new StoredObject(bucket, key, bytes, etag != null ? etag : hex(md5(bytes)), kept);
        state.objects.put(bucket + "/" + key, o);
        return o;
    }

    /** Strips AWS SigV4 streaming chunks ("size;chunk-signature=...\r\ndata\r\n") when the SDK sent them. */
    static byte[] unchunk(byte[] raw, Headers h) {
        String sha = String.valueOf(h.get("x-amz-content-sha256")), enc = String.valueOf(h.get("Content-Encoding"));
        if (!sha.startsWith("STREAMING-") && !enc.contains("aws-chunked")) return raw;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < raw.length) {
            int eol = i;
            while (eol + 1 < raw.length && !(raw[eol] == '\r' && raw[eol + 1] == '\n')) eol++;
            int size = Integer.parseInt(new String(raw, i, eol - i, StandardCharsets.US_ASCII).split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(raw, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static MockResponse xml(String body) {
        return new MockResponse().setHeader("Content-Type", "application/xml")
                .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + body.replaceFirst(">", " xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\">"));
    }

    private static MockResponse s3Error(int code, String s3Code, String message) {
        return xml("<Error><Code>" + s3Code + "</Code><Message>" + esc(message) + "</Message></Error>").setResponseCode(code);
    }

    // ---------------------------------------------------------------- command websocket

    /** One socket connection; the device id comes from ?idMovil= or from the first field of the Q record. */
    private final class Connection extends WebSocketListener {
        long device;
        Connection(long device) { this.device = device; }
        @Override public void onOpen(WebSocket ws, Response response) { synchronized (state) { if (device > 0) bind(ws); } }
        @Override public void onMessage(WebSocket ws, String text) { synchronized (state) { record(this, ws, text); state.notifyAll(); } }
        @Override public void onClosing(WebSocket ws, int code, String reason) { ws.close(1000, null); unbind(ws); }
        @Override public void onFailure(WebSocket ws, Throwable t, Response response) { unbind(ws); }
        void bind(WebSocket ws) { state.sockets.computeIfAbsent(device, k -> new ArrayList<>()).add(ws); }
        void unbind(WebSocket ws) { synchronized (state) { state.sockets.values().forEach(l -> l.remove(ws)); } }
    }

    private MockResponse socket(HttpUrl url) {
        String q = url.queryParameter("idMovil");
        return new MockResponse().withWebSocketUpgrade(new Connection(q == null ? 0 : num(q)));
    }

    /** Incoming record "NAME,KEY,PAYLOAD[,M-n]": stored, acked "NAME,OK:NAME,KEY,MESSAGE". */
    private void record(Connection conn, WebSocket ws, String text) {
        String[] f = text.split(",", 3);
        String name = f[0].trim(), key = f.length > 1 ? f[1] : "", payload = f.length > 2 ? f[2] : "", marker = "";
        Matcher mk = MARKER.matcher(payload);
        if (mk.find()) { marker = "M-" + mk.group(1); payload = payload.substring(0, mk.start()); }
        String[] args = payload.split(",", -1);
        if (name.equals("Q") && conn.device == 0 && args[0].matches("\\d+")) { conn.device = Long.parseLong(args[0]); conn.bind(ws); }
        state.commands.add(new Command(conn.device, name, key, payload, marker, text));
        Device d = state.devices.get(conn.device);
        String message = switch (name) {
            case "SLUS" -> chatUsers(d);
            case "RSPM" -> chat(d, args);
            case "IMGAZ" -> String.valueOf(verdict(args[0]));
            default -> "";
        };
        ws.send(name + ",OK:" + name + "," + key + "," + message);
    }

    /** "id,username|id,username": the platform users of the device's company, then the other accounts' users. */
    private String chatUsers(Device d) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> u : state.users)
            if (d == null || num(u.get("companyId")) == d.companyId()) out.add(str(u.get("id")) + "," + str(u.get("username")));
        for (Map<String, Object> a : state.accounts)
            if (d == null || (num(a.get("companyId")) == d.companyId() && !d.username().equals(a.get("username"))))
                out.add(str(a.get("userId")) + "," + str(a.get("name")));
        return String.join("|", out);
    }

    /** RSPM payload "text,toUserId,lon,lat" (text may hold commas): stored, then pushed as MSJINDV "fromUserId,text" to the addressee's devices. */
    private String chat(Device d, String[] args) {
        if (args.length < 4) return "";
        int n = args.length;
        String to = args[n - 3], text = String.join(",", Arrays.copyOfRange(args, 0, n - 3));
        String from = d == null ? "" : str(account(d).get("userId"));
        int delivered = 0;
        for (Device other : state.devices.values())
            if (to.equals(str(account(other).get("userId"))) && push(other.id(), "MSJINDV", from + "," + text)) delivered++;
        state.messages.add(new Message(from, to, text, LocalDateTime.now().format(KEY_TIME), delivered));
        return String.valueOf(delivered);
    }

    /** IMGAZ verdict for the uploaded photo: 0 accepted (a JPEG/PNG is stored under the key), 1 undetermined (stored, not an image), 2 rejected (nothing stored). */
    private int verdict(String key) {
        StoredObject o = state.object(key);
        if (o == null) return 2;
        byte[] b = o.bytes();
        boolean jpeg = b.length > 2 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8;
        boolean png = b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
        return jpeg || png ? 0 : 1;
    }

    /** Sends the platform command "COMMAND,COMMAND,DATE,MESSAGE" (FBP, MSJINDV, ACTF, ACTSER, ACTBLEWL...) to the device's open sockets. */
    public boolean push(long deviceId, String command, String message) {
        synchronized (state) {
            String frame = command + "," + command + "," + LocalDateTime.now().format(KEY_TIME) + "," + message;
            boolean sent = false;
            for (WebSocket ws : state.sockets.getOrDefault(deviceId, List.of())) sent |= ws.send(frame);
            state.pushed.add(new Push(deviceId, frame, sent));
            return sent;
        }
    }

    // ---------------------------------------------------------------- helpers

    public static String encodePolyline(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] pt : points) {
            long lat = Math.round(pt[0] * 1e5), lng = Math.round(pt[1] * 1e5);
            encodeValue(lat - lastLat, sb);
            encodeValue(lng - lastLng, sb);
            lastLat = lat; lastLng = lng;
        }
        return sb.toString();
    }

    private static void encodeValue(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) { sb.append((char) ((0x20 | (v & 0x1f)) + 63)); v >>= 5; }
        sb.append((char) (v + 63));
    }

    static Object seed(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed/" + name + ".json")) {
            if (in == null) throw new IllegalStateException("missing seed/" + name + ".json");
            return norm(JSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException("bad seed/" + name + ".json", e);
        }
    }

    static Object parse(byte[] raw) throws IOException {
        return raw.length == 0 ? null : norm(JSON.fromJson(new String(raw, StandardCharsets.UTF_8)));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(byte[] raw) throws IOException {
        Object o = parse(raw);
        if (!(o instanceof Map)) throw new Http(400, "JSON object expected");
        return (Map<String, Object>) o;
    }

    /** Mutable copies, with whole-number doubles turned into longs so they are written back as integers. */
    static Object norm(Object o) {
        if (o instanceof Map<?, ?> mp) {
            Map<String, Object> out = new LinkedHashMap<>();
            mp.forEach((k, v) -> out.put(String.valueOf(k), norm(v)));
            return out;
        }
        if (o instanceof List<?> l) return l.stream().map(StubServer::norm).collect(Collectors.toCollection(ArrayList::new));
        if (o instanceof Double d && d == Math.rint(d) && !d.isInfinite() && Math.abs(d) < 1e15) return d.longValue();
        return o;
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> list(Object o) { return o == null ? new ArrayList<>() : (List<T>) o; }
    static List<Map<String, Object>> maps(Object o) { return list(o); }

    static long num(Object o) {
        if (o instanceof Number n) return n.longValue();
        try { return Long.parseLong(String.valueOf(o).trim()); } catch (NumberFormatException e) { throw new Http(400, "Not a number: " + o); }
    }

    static double dbl(Object o) { return o instanceof Number n ? n.doubleValue() : Double.parseDouble(String.valueOf(o)); }
    static String str(Object o) { return o == null ? "" : String.valueOf(o); }
    static String bit(Object b) { return Boolean.TRUE.equals(b) ? "1" : "0"; }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static <T extends Map<String, Object>> T first(List<T> items, java.util.function.Predicate<T> test) {
        return items.stream().filter(test).findFirst().orElse(null);
    }

    static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(JSON.toJson(body));
    }

    static byte[] md5(byte[] b) {
        try { return MessageDigest.getInstance("MD5").digest(b); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
}
