// Stand-in for the game backend (MSL API with its GraphQL operations, sharkboot config): a plain HTTP server on 127.0.0.1.
package com.netflix.nfgsdk.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;

/**
 * The backend the SDK talks to, kept in memory and computed from the request and the state:
 * accounts and profiles (with PINs), stat and achievement definitions and leaderboards come from a
 * data file ({@code data.json} next to this class); sessions (signed-in account and current
 * profile per device), devices, SSO tokens, cloud-save slots, stats, achievement unlocks, player
 * handles and push consents are kept as requests change them.
 *
 * <p>Wire format (written by the MSL stand-in, {@code com.netflix.msl.client.MslClient}):
 * <ul>
 * <li>{@code POST /msl/android/7.64/api}: the body is the GraphQL request JSON
 * ({@code operationName}, {@code variables}, {@code query}); the answer is the GraphQL response
 * JSON ({@code data} or {@code errors}). Identity headers: {@code X-MSL-Esn} (required),
 * {@code X-MSL-DeviceId}, {@code X-MSL-UserId}, {@code X-MSL-ProfileGuid}, {@code X-MSL-Server}
 * (must be this server's identity) and the SDK's {@code X-Netflix-Internal-Profile-Guid}. Answer
 * headers: {@code X-MSL-DeviceId} (registered device), {@code X-MSL-SsoToken} (issued at sign-in),
 * {@code X-MSL-UserIds} (ids bound to the device), {@code X-MSL-Logout} (the device's user is
 * unknown here).</li>
 * <li>{@code /sharkboot/config?appId=...}: {@code {"serverIdentity":..., "appId":...}}.</li>
 * <li>{@code GET /avatars/<name>.png}: the profiles' avatar images, placeholder files in the
 * {@code avatars} folder next to the data file; the data file names them by path, and profiles
 * answer them under this server's address.</li>
 * </ul>
 * Start: {@link #start()} (free port; sets the system property {@code nfgsdk.backend} the MSL
 * stand-in reads), {@link #stop()}; or {@code main} to run it alone.
 */
public final class BackendServer {
    /** The system property the MSL stand-in reads for the backend's base URL. */
    public static final String BACKEND_PROPERTY = "nfgsdk.backend";
    /** Where the data file lies in the source tree. */
    public static final String DATA_FILE = "stubs/com/netflix/nfgsdk/backend/data.json";

    private static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final JsonObject data;
    private final Path avatars;
    private final HttpServer server;
    private final AtomicLong ids = new AtomicLong(1);

    // State
    private final Map<String, String> devices = new HashMap<>();            // esn -> device id
    private final Map<String, Session> sessions = new HashMap<>();          // esn -> session
    private final Map<String, String> ssoTokens = new HashMap<>();          // token -> account guid
    private final Map<String, Map<String, Snapshot>> slots = new HashMap<>(); // profile -> slot -> snapshot
    private final Map<String, Map<String, Long>> stats = new HashMap<>();    // profile -> stat -> aggregate
    private final Map<String, Map<String, String[]>> unlocks = new HashMap<>(); // profile -> name -> {unlockedAt, markedReadAt}
    private final Map<String, String> handles = new HashMap<>();            // profile -> handle
    private final Map<String, Set<String>> pushConsents = new HashMap<>();  // profile -> push tokens

    private static final class Session {
        JsonObject account;
        JsonObject profile;
    }

    private static final class Snapshot {
        final String id;
        final String createTimestamp;
        final String base64Data;

        Snapshot(final String id, final String createTimestamp, final String base64Data) {
            this.id = id;
            this.createTimestamp = createTimestamp;
            this.base64Data = base64Data;
        }
    }

    /** An error answer of a whole operation (GraphQL {@code errors}). */
    private static final class GraphQlError extends Exception {
        GraphQlError(final String message) {
            super(message);
        }
    }

    private BackendServer(final JsonObject data, final Path avatars) throws IOException {
        this.data = data;
        this.avatars = avatars;
        for (final JsonElement account : data.getAsJsonArray("accounts")) {
            for (final JsonElement profile : account.getAsJsonObject().getAsJsonArray("profiles")) {
                final JsonObject p = profile.getAsJsonObject();
                if (!p.get("handle").isJsonNull()) {
                    handles.put(p.get("guid").getAsString(), p.get("handle").getAsString());
                }
                if (p.has("statValues")) {
                    final Map<String, Long> mine = stats.computeIfAbsent(guid(p), k -> new HashMap<>());
                    p.getAsJsonObject("statValues").entrySet().forEach(e -> mine.put(e.getKey(), e.getValue().getAsLong()));
                }
            }
        }
        // Slots another device saved before this one starts: profile guid -> slot name -> Base64 data.
        final JsonObject seeded = data.getAsJsonObject("cloudSave").has("slots")
                ? data.getAsJsonObject("cloudSave").getAsJsonObject("slots") : new JsonObject();
        for (final String profileGuid : seeded.keySet()) {
            for (final Map.Entry<String, JsonElement> slot : seeded.getAsJsonObject(profileGuid).entrySet()) {
                slots.computeIfAbsent(profileGuid, k -> new LinkedHashMap<>()).put(slot.getKey(),
                        new Snapshot("SNAP-" + ids.getAndIncrement(), now(), slot.getValue().getAsString()));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/msl/", this::handleMsl);
        server.createContext("/sharkboot/", this::handleSharkboot);
        server.createContext("/avatars/", this::handleAvatar);
    }

    /** Starts a server over the default data file and sets {@link #BACKEND_PROPERTY} to its URL. */
    public static BackendServer start() throws IOException {
        return start(findDataFile());
    }

    /** Starts a server over the given data file and sets {@link #BACKEND_PROPERTY} to its URL. */
    public static BackendServer start(final Path dataFile) throws IOException {
        final JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        final BackendServer backend = new BackendServer(data, dataFile.toAbsolutePath().getParent().resolve("avatars"));
        backend.server.start();
        System.setProperty(BACKEND_PROPERTY, backend.baseUrl());
        return backend;
    }

    /** Stops the server and clears {@link #BACKEND_PROPERTY}. */
    public void stop() {
        server.stop(0);
        if (baseUrl().equals(System.getProperty(BACKEND_PROPERTY))) {
            System.clearProperty(BACKEND_PROPERTY);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    private static Path findDataFile() throws IOException {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            final File candidate = new File(dir, DATA_FILE);
            if (candidate.isFile()) {
                return candidate.toPath();
            }
            dir = dir.getParentFile();
        }
        throw new IOException("Backend data file not found: " + DATA_FILE);
    }

    // ---------------------------------------------------------------- HTTP

    private void handleSharkboot(final HttpExchange exchange) throws IOException {
        readBody(exchange);
        final String query = exchange.getRequestURI().getQuery();
        final JsonObject config = new JsonObject();
        config.addProperty("serverIdentity", data.get("serverIdentity").getAsString());
        config.addProperty("appId", query != null && query.startsWith("appId=") ? query.substring(6) : null);
        send(exchange, 200, config);
    }

    private void handleAvatar(final HttpExchange exchange) throws IOException {
        readBody(exchange);
        final Path file = avatars.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (!Files.isRegularFile(file)) {
            sendError(exchange, 404, "no such avatar: " + exchange.getRequestURI().getPath());
            return;
        }
        final byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void handleMsl(final HttpExchange exchange) throws IOException {
        final byte[] body = readBody(exchange);
        final String esn = exchange.getRequestHeaders().getFirst("X-MSL-Esn");
        final String server = exchange.getRequestHeaders().getFirst("X-MSL-Server");
        if (esn == null || esn.isEmpty()) {
            sendError(exchange, 400, "missing entity identity (X-MSL-Esn)");
            return;
        }
        if (!data.get("serverIdentity").getAsString().equals(server)) {
            sendError(exchange, 400, "message not addressed to this server: " + server);
            return;
        }
        // The body is read as plain GraphQL JSON and the sender's identity comes from the
        // X-MSL-Esn and related HTTP headers, whereas MSL carries entity and user identity inside
        // message headers protected by encryption and integrity checks. Here no key exchange,
        // token or signature is checked; only a non-empty ESN and a matching server identity are
        // required.
        final JsonObject request;
        try {
            request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (final RuntimeException e) {
            sendError(exchange, 400, "payload is not a GraphQL request: " + e.getMessage());
            return;
        }
        final String operation = operationName(request);
        final JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
                ? request.getAsJsonObject("variables") : new JsonObject();
        final String userId = exchange.getRequestHeaders().getFirst("X-MSL-UserId");
        String profileGuid = exchange.getRequestHeaders().getFirst("X-Netflix-Internal-Profile-Guid");
        if (profileGuid == null || profileGuid.isEmpty()) {
            profileGuid = exchange.getRequestHeaders().getFirst("X-MSL-ProfileGuid");
        }
        final JsonObject answer = new JsonObject();
        synchronized (this) {
            // Device registration: the first message of an ESN registers it.
            String deviceId = devices.get(esn);
            if (deviceId == null) {
                deviceId = "DEV-" + ids.getAndIncrement();
                devices.put(esn, deviceId);
            }
            if (!deviceId.equals(exchange.getRequestHeaders().getFirst("X-MSL-DeviceId"))) {
                exchange.getResponseHeaders().set("X-MSL-DeviceId", deviceId);
            }
            final Session session = sessions.computeIfAbsent(esn, k -> new Session());
            try {
                answer.add("data", execute(operation, variables, session, profileGuid, exchange));
            } catch (final GraphQlError e) {
                final JsonObject error = new JsonObject();
                error.addProperty("message", e.getMessage());
                final JsonArray errors = new JsonArray();
                errors.add(error);
                answer.add("errors", errors);
                answer.add("data", JsonNull.INSTANCE);
            }
            exchange.getResponseHeaders().set("X-MSL-UserIds", boundIds(session, userId));
            if (userId != null && session.account == null && !isSignInOperation(operation)) {
                exchange.getResponseHeaders().set("X-MSL-Logout", "true");
            }
        }
        send(exchange, 200, answer);
    }

    private static boolean isSignInOperation(final String operation) {
        return "NgpLogin".equals(operation) || "NgpSSOLogin".equals(operation)
                || "NgpLoginConfiguration".equals(operation) || "NgpSdkConfig".equals(operation)
                || "AllocateSyntheticTests".equals(operation) || "NgpLogout".equals(operation);
    }

    /** The user ids and profile guids the device's session is bound to, comma separated. */
    private static String boundIds(final Session session, final String userId) {
        if (session.account == null) {
            return "";
        }
        final Set<String> bound = new LinkedHashSet<>();
        if (userId != null) bound.add(userId);
        bound.add(session.account.get("ownerGuid").getAsString());
        for (final JsonElement p : session.account.getAsJsonArray("profiles")) {
            bound.add(p.getAsJsonObject().get("guid").getAsString());
        }
        return String.join(",", bound);
    }

    /** The operation name of the request, or else its first root field. */
    private static String operationName(final JsonObject request) {
        if (request.has("operationName") && !request.get("operationName").isJsonNull()) {
            return request.get("operationName").getAsString();
        }
        final String query = request.has("query") ? request.get("query").getAsString() : "";
        final java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\b(query|mutation)\\s+(\\w+)").matcher(query);
        return m.find() ? m.group(2) : "";
    }

    private static byte[] readBody(final HttpExchange exchange) throws IOException {
        final InputStream in = exchange.getRequestBody();
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static void send(final HttpExchange exchange, final int status, final JsonObject json) throws IOException {
        final byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendError(final HttpExchange exchange, final int status, final String message) throws IOException {
        final JsonObject json = new JsonObject();
        json.addProperty("error", message);
        send(exchange, status, json);
    }

    // ---------------------------------------------------------------- operations

    private JsonObject execute(final String operation, final JsonObject v, final Session session, final String profileGuid,
            final HttpExchange exchange) throws GraphQlError {
        // Only the operation name picks the handler, and the query's selection set is never read.
        // Each answer therefore has a fixed shape, unlike a GraphQL server, which returns just the
        // fields the query selects.
        switch (operation) {
            case "NgpLoginConfiguration": return loginConfiguration();
            case "NgpLogin": return login(v, session, exchange);
            case "NgpSSOLogin": return ssoLogin(v, session, exchange);
            case "NgpCreateSSOToken": return field("createSSOToken", issueSsoToken(account(session)));
            case "NgpLogout": return logout(session);
            case "RefreshAccount": return field("account", session.account == null ? null : account(session.account));
            case "ProfileSwitch": return profileSwitch(v, session);
            case "NgpCheckAccess": return checkAccess(session);
            case "NgpSdkConfig": return field("ngpSdkConfig", sdkConfig());
            case "AllocateSyntheticTests": return syntheticTests(exchange.getRequestHeaders().getFirst("X-MSL-Esn"));
            case "createAutoLoginToken": account(session); return field("createAutoLoginToken", "ALT-" + UUID.randomUUID());
            case "NgpRegisterPushConsent": return pushConsent(v, session, profileGuid, true);
            case "NgpRevokePushConsent": return pushConsent(v, session, profileGuid, false);
            case "NgpProgressGetSlotIds": return slotIds(profile(session, profileGuid));
            case "NgpProgressSlot": return slot(v, profile(session, profileGuid));
            case "NgpProgressSaveSlot": return saveSlot(v, profile(session, profileGuid));
            case "NgpProgressDeleteSlot": return deleteSlot(v, profile(session, profileGuid));
            case "SubmitStatsBatch": return submitStats(v, profile(session, profileGuid));
            case "GetAggregatedStatValue": return aggregatedStat(v, profile(session, profileGuid));
            case "LeaderboardInfo": return leaderboard(v, null, "info", session, profileGuid);
            case "LeaderboardTopEntries": return leaderboard(v, "topEntries", "top", session, profileGuid);
            case "LeaderboardPlayerCenteredEntries": return leaderboard(v, "playerCentricEntries", "around", session, profileGuid);
            case "LeaderboardMoreEntriesForward": return leaderboard(v, "moreEntries", "after", session, profileGuid);
            case "LeaderboardMoreEntriesBackward": return leaderboard(v, "moreEntries", "before", session, profileGuid);
            case "LeaderboardCurrentPlayerEntry": return leaderboard(v, "currentPlayerEntry", "current", session, profileGuid);
            case "Achievements": return achievements(profile(session, profileGuid));
            case "unlockAchievements": return unlockAchievements(v, profile(session, profileGuid));
            case "markAchievementsAsRead": return markAchievementsRead(v, profile(session, profileGuid));
            case "NgpPublicUsers": return publicUsers(v);
            case "upiHandleAvailability": return handleAvailability(v, profile(session, profileGuid));
            case "upiSetHandle": return setHandle(v, profile(session, profileGuid));
            default: throw new GraphQlError("Unknown operation: " + operation);
        }
    }

    // --- sign-in

    private JsonObject loginConfiguration() {
        final JsonObject result = new JsonObject();
        result.add("ngpLoginConfiguration", data.getAsJsonObject("loginConfiguration").deepCopy());
        final JsonArray countries = new JsonArray();
        for (final JsonElement c : data.getAsJsonArray("countries")) {
            final JsonObject country = new JsonObject();
            country.addProperty("phoneCodePrefix", c.getAsJsonObject().get("phoneCodePrefix").getAsString());
            country.addProperty("code", c.getAsJsonObject().get("code").getAsString());
            country.add("name", localized(c.getAsJsonObject().get("name").getAsString(), false));
            countries.add(country);
        }
        result.add("countries", countries);
        return result;
    }

    private JsonObject login(final JsonObject v, final Session session, final HttpExchange exchange) {
        final JsonObject credentials = v.has("credentials") && v.get("credentials").isJsonObject() ? v.getAsJsonObject("credentials") : new JsonObject();
        final String loginId = str(credentials, "userLoginId");
        final String password = str(credentials, "password");
        final String countryCode = str(credentials, "countryCode");
        final boolean phone = loginId != null && loginId.matches("[+0-9 ()-]+");
        String cause = null;
        JsonObject account = null;
        if (loginId == null || loginId.trim().isEmpty()) {
            cause = "INCORRECT_USER_LOGIN_ID";
        } else if (password == null || password.isEmpty()) {
            cause = "INCORRECT_PASSWORD";
        } else {
            for (final JsonElement a : data.getAsJsonArray("accounts")) {
                final JsonObject candidate = a.getAsJsonObject();
                final boolean match = phone
                        ? loginId.replaceAll("[^0-9]", "").endsWith(candidate.get("phone").getAsString())
                                && (countryCode == null || countryCode.equals(callingCode(candidate.get("countryCode").getAsString())))
                        : loginId.trim().equalsIgnoreCase(candidate.get("email").getAsString());
                if (match) account = candidate;
            }
            if (account == null) {
                cause = phone ? "INCORRECT_PHONE_NUMBER" : "INCORRECT_USER_LOGIN_ID";
            } else if (!password.equals(account.get("password").getAsString())) {
                cause = "INCORRECT_PASSWORD";
                account = null;
            }
        }
        final JsonObject result = new JsonObject();
        if (account == null) {
            result.addProperty("__typename", "LoginFailure");
            result.addProperty("cause", cause);
        } else {
            signIn(session, account, exchange);
            result.addProperty("__typename", "LoginSuccess");
            result.add("account", account(account));
        }
        return field("ngpLogin", result);
    }

    /** The calling code the login configuration gives a country (e.g. "+1" for "US"), as the SDK sends it. */
    private String callingCode(final String country) {
        for (final JsonElement c : data.getAsJsonArray("countries")) {
            if (c.getAsJsonObject().get("code").getAsString().equals(country)) return c.getAsJsonObject().get("phoneCodePrefix").getAsString();
        }
        return null;
    }

    private JsonObject ssoLogin(final JsonObject v, final Session session, final HttpExchange exchange) {
        final String token = str(v, "ssoToken");
        final String guid = token == null ? null : ssoTokens.get(token);
        final JsonObject result = new JsonObject();
        if (guid == null) {
            result.addProperty("__typename", "NGPSSOLoginFailure");
            result.addProperty("cause", "TOKEN_INVALID");
            result.add("localizedString", localized("The sign-in token is not valid.", false));
        } else {
            final JsonObject account = accountByGuid(guid);
            signIn(session, account, exchange);
            result.addProperty("__typename", "NGPSSOLoginSuccess");
            result.add("account", account(account));
        }
        return field("ngpSSOLogin", result);
    }

    private void signIn(final Session session, final JsonObject account, final HttpExchange exchange) {
        session.account = account;
        session.profile = null;
        exchange.getResponseHeaders().set("X-MSL-SsoToken", issueSsoToken(account));
    }

    private String issueSsoToken(final JsonObject account) {
        final String token = "SSO-" + UUID.randomUUID();
        ssoTokens.put(token, account.get("ownerGuid").getAsString());
        return token;
    }

    private JsonObject logout(final Session session) {
        final JsonObject result = new JsonObject();
        if (session.account == null) {
            result.addProperty("__typename", "NGPLogoutFailure");
            result.addProperty("reason", "NOT_SIGNED_IN");
        } else {
            session.account = null;
            session.profile = null;
            // The success branch's second key is a hidden string in the SDK; it is not sent.
            result.addProperty("__typename", "NGPLogoutSuccess");
        }
        return field("ngpLogout", result);
    }

    private JsonObject profileSwitch(final JsonObject v, final Session session) throws GraphQlError {
        final JsonObject account = account(session);
        final String guid = str(v, "profileGuid");
        final String pin = str(v, "profileAccessPin");
        final JsonObject profile = profileOf(account, guid);
        final JsonObject result = new JsonObject();
        String reason = null;
        if (profile == null) {
            reason = "PROFILE_DELETED";
        } else if (!profile.get("pin").isJsonNull()) {
            if (pin == null || pin.isEmpty()) {
                reason = "PROFILE_ACCESS_PIN_NOT_SUPPLIED";
            } else if (!pin.equals(profile.get("pin").getAsString())) {
                reason = "PROFILE_ACCESS_PIN_INCORRECT";
            }
        }
        if (reason != null) {
            result.addProperty("__typename", "NGPProfileSwitchFailure");
            result.addProperty("reason", reason);
            result.add("localizedString", localized(reason.startsWith("PROFILE_ACCESS_PIN") ? "Enter the profile's PIN." : "Profile not found.", false));
        } else {
            session.profile = profile;
            result.addProperty("__typename", "NGPProfileSwitchSuccess");
            final JsonObject token = new JsonObject();
            token.addProperty("token", "GAT-" + UUID.randomUUID());
            result.add("accessToken", token);
            final JsonObject ngpProfile = new JsonObject();
            ngpProfile.addProperty("id", guid);
            ngpProfile.addProperty("loggingId", "LOG-" + guid);
            result.add("ngpProfile", ngpProfile);
            final JsonObject user = new JsonObject();
            user.addProperty("id", profile.get("userId").getAsString());
            result.add("ngpAuthenticatedUser", user);
        }
        return field("ngpProfileSwitch", result);
    }

    private JsonObject checkAccess(final Session session) {
        final JsonObject result = new JsonObject();
        if (session.account == null) {
            result.addProperty("__typename", "NGPAccessDeniedError");
            result.addProperty("action", "FORCE_LOGOUT");
            result.add("localizedString", localized("Please sign in again.", false));
        } else {
            result.addProperty("__typename", "NGPAccess");
            final JsonObject renewed = new JsonObject();
            renewed.addProperty("token", "GAT-" + UUID.randomUUID());
            result.add("renewedAccessToken", renewed);
            final JsonObject limits = new JsonObject();
            limits.addProperty("__typename", "NGPLimits");
            limits.addProperty("ngpToken", "NGP-" + UUID.randomUUID());
            result.add("limits", limits);
        }
        return field("ngpCheckAccess", result);
    }

    private JsonObject sdkConfig() {
        final JsonObject config = data.getAsJsonObject("sdkConfig");
        final JsonObject android = new JsonObject();
        for (final String key : new String[] {"isDeviceIdTokenDisabled", "isSharedLogoutDisabled", "isSsoDisabled", "ssoRevokedAppPackages"}) {
            android.add(key, config.get(key).deepCopy());
        }
        final JsonObject result = new JsonObject();
        result.add("androidSdkConfig", android);
        result.add("isRemoteDebugLoggerEnabled", config.get("isRemoteDebugLoggerEnabled").deepCopy());
        return result;
    }

    private JsonObject syntheticTests(final String esn) {
        final JsonArray tests = new JsonArray();
        for (final JsonElement t : data.getAsJsonArray("syntheticTests")) {
            final int testId = t.getAsJsonObject().get("testId").getAsInt();
            final int cells = t.getAsJsonObject().get("cells").getAsInt();
            final JsonObject test = new JsonObject();
            test.addProperty("testId", testId);
            test.addProperty("cell", 1 + Math.floorMod((esn + ":" + testId).hashCode(), cells));
            tests.add(test);
        }
        return field("allocateSyntheticTests", tests);
    }

    private JsonObject pushConsent(final JsonObject v, final Session session, final String profileGuid, final boolean register) throws GraphQlError {
        final JsonObject profile = profile(session, profileGuid);
        final String token = str(v, "pushDeviceToken");
        final Set<String> tokens = pushConsents.computeIfAbsent(guid(profile), k -> new LinkedHashSet<>());
        final boolean success;
        if (token == null || token.isEmpty()) {
            success = false;
        } else if (register) {
            tokens.add(token);
            success = true;
        } else {
            success = tokens.remove(token);
        }
        final JsonObject info = new JsonObject();
        info.addProperty("success", success);
        final JsonArray infos = new JsonArray();
        infos.add(info);
        final JsonObject result = new JsonObject();
        result.add("infos", infos);
        return field(register ? "registerPushConsent" : "revokePushConsent", result);
    }

    // --- cloud save

    private JsonObject slotIds(final JsonObject profile) {
        final JsonArray list = new JsonArray();
        for (final Map.Entry<String, Snapshot> e : slotsOf(profile).entrySet()) {
            final JsonObject slot = new JsonObject();
            slot.addProperty("slotClientId", e.getKey());
            final JsonObject snapshot = new JsonObject();
            snapshot.addProperty("id", e.getValue().id);
            slot.add("currentSnapshot", snapshot);
            list.add(slot);
        }
        return field("ngpProgress_slots", list);
    }

    private JsonObject slot(final JsonObject v, final JsonObject profile) {
        final String name = str(v, "slotName");
        final Snapshot snapshot = name == null ? null : slotsOf(profile).get(name);
        final JsonObject result = new JsonObject();
        if (name == null || name.isEmpty()) {
            validationError(result, "slotName must not be empty");
        } else if (snapshot == null) {
            result.addProperty("__typename", "NGPProgress_SlotNotFoundError");
        } else {
            result.addProperty("__typename", "NGPProgress_Slot");
            result.addProperty("slotClientId", name);
            result.add("currentSnapshot", snapshot(snapshot));
        }
        return field("ngpProgress_slot", result);
    }

    private JsonObject saveSlot(final JsonObject v, final JsonObject profile) {
        final String name = str(v, "slotName");
        final String base = str(v, "snapShotId");
        final String base64Data = str(v, "base64Data");
        final String crc = str(v, "crc");
        final Map<String, Snapshot> mine = slotsOf(profile);
        final Snapshot current = name == null ? null : mine.get(name);
        final JsonObject limits = data.getAsJsonObject("cloudSave");
        final JsonObject result = new JsonObject();
        if (name == null || name.isEmpty()) {
            validationError(result, "slotName must not be empty");
        } else if (base64Data == null || !isBase64(base64Data)) {
            validationError(result, "base64Data is not Base64");
        } else if (crc != null && !crc.equals(crc32(base64Data))) {
            result.addProperty("__typename", "NGPProgress_SnapshotChecksumError");
        } else if (Base64.getDecoder().decode(base64Data).length > limits.get("maxBytes").getAsInt()) {
            result.addProperty("__typename", "NGPProgress_SizeLimitExceededError");
        } else if (current != null && !current.id.equals(base)) {
            // The stored copy is newer than the one the writer started from.
            result.addProperty("__typename", "NGPProgress_SlotConflictError");
            result.add("currentSnapshot", snapshot(current));
        } else if (current == null && mine.size() >= limits.get("maxSlots").getAsInt()) {
            result.addProperty("__typename", "NGPProgress_SlotLimitExceededError");
        } else {
            final Snapshot saved = new Snapshot("SNAP-" + ids.getAndIncrement(), now(), base64Data);
            mine.put(name, saved);
            result.addProperty("__typename", "NGPProgress_SaveSlotSuccess");
            final JsonObject slot = new JsonObject();
            slot.addProperty("slotClientId", name);
            slot.add("currentSnapshot", snapshot(saved));
            result.add("slot", slot);
        }
        return field("ngpProgress_saveSlot", result);
    }

    private JsonObject deleteSlot(final JsonObject v, final JsonObject profile) {
        final String name = str(v, "slotName");
        final String base = str(v, "snapShotId");
        final Map<String, Snapshot> mine = slotsOf(profile);
        final Snapshot current = name == null ? null : mine.get(name);
        final JsonObject result = new JsonObject();
        if (name == null || name.isEmpty()) {
            validationError(result, "slotName must not be empty");
        } else if (current == null) {
            result.addProperty("__typename", "NGPProgress_SlotNotFoundError");
        } else if (!current.id.equals(base)) {
            result.addProperty("__typename", "NGPProgress_SlotConflictError");
            result.add("currentSnapshot", snapshot(current));
        } else {
            mine.remove(name);
            result.addProperty("__typename", "NGPProgress_DeleteSlotSuccess");
            result.addProperty("slotClientId", name);
            result.addProperty("lastSnapshotId", current.id);
        }
        return field("ngpProgress_deleteSlot", result);
    }

    private Map<String, Snapshot> slotsOf(final JsonObject profile) {
        return slots.computeIfAbsent(guid(profile), k -> new LinkedHashMap<>());
    }

    private static JsonObject snapshot(final Snapshot snapshot) {
        final JsonObject json = new JsonObject();
        json.addProperty("__typename", "NGPProgress_Snapshot");
        json.addProperty("id", snapshot.id);
        json.addProperty("createTimestamp", snapshot.createTimestamp);
        final JsonObject download = new JsonObject();
        download.addProperty("base64Data", snapshot.base64Data);
        json.add("directDownload", download);
        return json;
    }

    private static void validationError(final JsonObject result, final String description) {
        result.addProperty("__typename", "NGPProgress_ValidationError");
        result.addProperty("description", description);
    }

    private static boolean isBase64(final String text) {
        try {
            Base64.getDecoder().decode(text);
            return true;
        } catch (final IllegalArgumentException e) {
            return false;
        }
    }

    private static String crc32(final String base64Data) {
        final CRC32 crc = new CRC32();
        crc.update(base64Data.getBytes(StandardCharsets.UTF_8));
        return Long.toString(crc.getValue());
    }

    // --- stats and leaderboards

    private JsonObject submitStats(final JsonObject v, final JsonObject profile) {
        final JsonArray results = new JsonArray();
        final JsonArray input = v.has("statsArray") && v.get("statsArray").isJsonArray() ? v.getAsJsonArray("statsArray") : new JsonArray();
        final Map<String, Long> mine = stats.computeIfAbsent(guid(profile), k -> new HashMap<>());
        for (final JsonElement e : input) {
            final JsonObject item = e.getAsJsonObject();
            final String name = str(item, "statDefinitionName");
            final Long value = longOf(item, "statValue");
            final JsonObject definition = statDefinition(name);
            final JsonObject result = new JsonObject();
            if (definition == null || value == null) {
                result.addProperty("__typename", "NGPStat_UnknownStatDefinitionError");
            } else if (definition.has("archived") && definition.get("archived").getAsBoolean()) {
                result.addProperty("__typename", "NGPStat_ArchivedStatDefinitionError");
            } else {
                final Long before = mine.get(name);
                final long aggregate;
                switch (definition.get("aggregation").getAsString()) {
                    case "SUM": aggregate = (before == null ? 0 : before) + value; break;
                    case "MIN": aggregate = before == null ? value : Math.min(before, value); break;
                    case "LATEST": aggregate = value; break;
                    default: aggregate = before == null ? value : Math.max(before, value); break;
                }
                mine.put(name, aggregate);
                result.addProperty("__typename", "NGPStat_SubmitStatValueSuccess");
                result.addProperty("statDefinitionName", name);
                result.addProperty("statValue", value);
                result.addProperty("aggregatedStatValue", aggregate);
            }
            results.add(result);
        }
        return field("ngpStat_submitStatValues", results);
    }

    private JsonObject aggregatedStat(final JsonObject v, final JsonObject profile) {
        final String name = str(v, "aggregatedStatName");
        final JsonObject result = new JsonObject();
        final Long value = stats.computeIfAbsent(guid(profile), k -> new HashMap<>()).get(name);
        if (statDefinition(name) == null) {
            result.addProperty("__typename", "NGPStat_UnknownStatDefinitionError");
        } else if (value == null) {
            result.addProperty("__typename", "NGPStat_StatValueNotFoundError");
        } else {
            result.addProperty("__typename", "NGPStat_StatValueSuccess");
            result.addProperty("statDefinitionName", name);
            result.addProperty("aggregatedStatValue", value);
        }
        return field("ngpStat_aggregatedStatValue", result);
    }

    private JsonObject statDefinition(final String name) {
        for (final JsonElement s : data.getAsJsonArray("stats")) {
            if (s.getAsJsonObject().get("name").getAsString().equals(name)) return s.getAsJsonObject();
        }
        return null;
    }

    /** The board's entries: every profile with a value of the board's stat, best first. */
    private List<JsonObject> ranked(final JsonObject board) {
        final String stat = board.get("stat").getAsString();
        final List<Object[]> values = new ArrayList<>();
        for (final JsonElement a : data.getAsJsonArray("accounts")) {
            for (final JsonElement p : a.getAsJsonObject().getAsJsonArray("profiles")) {
                final Map<String, Long> mine = stats.get(guid(p.getAsJsonObject()));
                if (mine != null && mine.containsKey(stat)) values.add(new Object[] {p.getAsJsonObject(), mine.get(stat)});
            }
        }
        values.sort((x, y) -> Long.compare((Long) y[1], (Long) x[1]));
        final List<JsonObject> entries = new ArrayList<>();
        int rank = 0;
        long previous = Long.MIN_VALUE;
        for (int i = 0; i < values.size(); i++) {
            final long value = (Long) values.get(i)[1];
            if (i == 0 || value != previous) rank = i + 1;
            previous = value;
            final JsonObject entry = new JsonObject();
            entry.addProperty("__typename", "NGPLeaderboard_Entry");
            entry.addProperty("position", i + 1);
            entry.addProperty("rank", rank);
            entry.addProperty("statValue", value);
            entry.add("player", player((JsonObject) values.get(i)[0]));
            entries.add(entry);
        }
        return entries;
    }

    private JsonObject leaderboard(final JsonObject v, final String field, final String mode, final Session session, final String profileGuid)
            throws GraphQlError {
        final String name = str(v, "leaderboardName");
        JsonObject board = null;
        for (final JsonElement b : data.getAsJsonArray("leaderboards")) {
            if (b.getAsJsonObject().get("name").getAsString().equals(name)) board = b.getAsJsonObject();
        }
        final JsonObject result = new JsonObject();
        if (board == null) {
            result.addProperty("__typename", "NGPLeaderboard_NotFoundError");
            return field("ngpLeaderboard", result);
        }
        final List<JsonObject> entries = ranked(board);
        result.addProperty("__typename", "NGPLeaderboard");
        result.addProperty("name", name);
        if ("info".equals(mode)) {
            result.addProperty("totalPlayerEntries", entries.size());
            return field("ngpLeaderboard", result);
        }
        int mineAt = -1;
        if ("around".equals(mode) || "current".equals(mode)) {
            final String userId = profile(session, profileGuid).get("userId").getAsString();
            for (int i = 0; i < entries.size(); i++) {
                if (userId.equals(entries.get(i).getAsJsonObject("player").get("id").getAsString())) mineAt = i;
            }
        }
        if ("current".equals(mode) || ("around".equals(mode) && mineAt < 0)) {
            final JsonObject current;
            if (mineAt < 0) {
                current = new JsonObject();
                current.addProperty("__typename", "NGPLeaderboard_EntryNotFoundError");
            } else {
                current = entries.get(mineAt);
            }
            result.add(field, current);
            return field("ngpLeaderboard", result);
        }
        int from;
        int to;
        switch (mode) {
            case "top": {
                from = 0;
                to = Math.min(entries.size(), intOr(v, "maxEntries", entries.size()));
                break;
            }
            case "around": {
                final int max = intOr(v, "maxEntries", entries.size());
                if (mineAt < 0) {
                    from = 0;
                    to = 0;
                } else {
                    from = Math.max(0, mineAt - max / 2);
                    to = Math.min(entries.size(), from + max);
                    from = Math.max(0, to - max);
                }
                break;
            }
            case "after": {
                from = Math.min(entries.size(), cursor(str(v, "after"), 0));
                to = Math.min(entries.size(), from + intOr(v, "first", entries.size()));
                break;
            }
            default: {
                to = Math.max(0, Math.min(entries.size(), cursor(str(v, "before"), entries.size() + 1) - 1));
                from = Math.max(0, to - intOr(v, "last", entries.size()));
                break;
            }
        }
        final JsonObject connection = new JsonObject();
        connection.addProperty("__typename", "NGPLeaderboard_EntriesConnection");
        final JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("__typename", "PageInfo");
        pageInfo.addProperty("hasNextPage", to < entries.size());
        pageInfo.addProperty("hasPreviousPage", from > 0);
        pageInfo.addProperty("startCursor", to > from ? "pos:" + (from + 1) : null);
        pageInfo.addProperty("endCursor", to > from ? "pos:" + to : null);
        connection.add("pageInfo", pageInfo);
        final JsonArray edges = new JsonArray();
        for (int i = from; i < to; i++) {
            final JsonObject edge = new JsonObject();
            edge.add("node", entries.get(i));
            edges.add(edge);
        }
        connection.add("edges", edges);
        result.add(field, connection);
        return field("ngpLeaderboard", result);
    }

    /** The position a cursor names ("pos:N"), or the fallback. */
    private static int cursor(final String cursor, final int fallback) {
        if (cursor == null || !cursor.startsWith("pos:")) return fallback;
        try {
            return Integer.parseInt(cursor.substring(4));
        } catch (final NumberFormatException e) {
            return fallback;
        }
    }

    private JsonObject player(final JsonObject profile) {
        final JsonObject player = new JsonObject();
        player.addProperty("__typename", "NGPPlayer");
        player.addProperty("id", profile.get("userId").getAsString());
        player.add("publicIdentity", publicIdentity(profile));
        return player;
    }

    private JsonElement publicIdentity(final JsonObject profile) {
        final String handle = handles.get(guid(profile));
        if (handle == null) return JsonNull.INSTANCE;
        final JsonObject identity = new JsonObject();
        identity.addProperty("__typename", "UPIPublicIdentity");
        final JsonObject h = new JsonObject();
        h.addProperty("__typename", "UPIHandle");
        h.addProperty("fullHandle", handle);
        identity.add("handle", h);
        return identity;
    }

    // --- achievements

    private JsonObject achievements(final JsonObject profile) {
        final Map<String, String[]> mine = unlocks.computeIfAbsent(guid(profile), k -> new HashMap<>());
        final JsonArray list = new JsonArray();
        for (final JsonElement e : data.getAsJsonArray("achievements")) {
            final JsonObject def = e.getAsJsonObject();
            final String name = def.get("name").getAsString();
            if (def.has("archived") && def.get("archived").getAsBoolean() && !mine.containsKey(name)) continue;
            final JsonObject achievement = new JsonObject();
            achievement.addProperty("__typename", "NGPAchievement");
            achievement.addProperty("name", name);
            final JsonObject definition = new JsonObject();
            definition.addProperty("__typename", "NGPAchievement_Definition");
            for (final String key : new String[] {"title", "lockedDescription", "lockedIconUrl", "unlockedDescription", "unlockedIconUrl", "createdAt"}) {
                definition.add(key, def.get(key).deepCopy());
            }
            achievement.add("definition", definition);
            final JsonObject status = new JsonObject();
            final String[] unlock = mine.get(name);
            if (unlock != null) {
                status.addProperty("__typename", "NGPAchievement_Unlocked");
                status.addProperty("unlockedAt", unlock[0]);
                status.addProperty("markedReadAt", unlock[1]);
            } else {
                status.addProperty("__typename", "NGPAchievement_Locked");
                status.addProperty("isHidden", def.get("isHidden").getAsBoolean());
            }
            achievement.add("status", status);
            list.add(achievement);
        }
        return field("ngpAchievements", list);
    }

    private JsonObject unlockAchievements(final JsonObject v, final JsonObject profile) {
        final Map<String, String[]> mine = unlocks.computeIfAbsent(guid(profile), k -> new HashMap<>());
        final JsonArray results = new JsonArray();
        for (final JsonElement e : inputList(v)) {
            final JsonObject item = e.getAsJsonObject();
            final String name = str(item, "achievementName");
            final String key = str(item, "idempotentKey");
            final JsonObject def = achievementDefinition(name);
            final JsonObject result = new JsonObject();
            if (def == null) {
                result.addProperty("__typename", "NGPAchievement_UnknownAchievementError");
                result.addProperty("achievementName", name);
                result.addProperty("message", "Unknown achievement " + name);
            } else if (def.has("archived") && def.get("archived").getAsBoolean()) {
                result.addProperty("__typename", "NGPAchievement_ArchivedAchievementError");
                result.addProperty("achievementName", name);
                result.addProperty("message", "Achievement " + name + " is archived");
            } else {
                // An achievement stays unlocked at its first unlock time.
                final String[] unlock = mine.computeIfAbsent(name, k -> new String[] {now(), null});
                result.addProperty("__typename", "NGPAchievement_UnlockSuccess");
                result.addProperty("achievementName", name);
                result.addProperty("idempotentKey", key);
                result.addProperty("unlockedAt", unlock[0]);
            }
            results.add(result);
        }
        return field("ngpAchievement_unlock", results);
    }

    private JsonObject markAchievementsRead(final JsonObject v, final JsonObject profile) {
        final Map<String, String[]> mine = unlocks.computeIfAbsent(guid(profile), k -> new HashMap<>());
        final JsonArray results = new JsonArray();
        for (final JsonElement e : inputList(v)) {
            final JsonObject item = e.getAsJsonObject();
            final String name = str(item, "achievementName");
            final String[] unlock = name == null ? null : mine.get(name);
            final JsonObject result = new JsonObject();
            if (achievementDefinition(name) == null) {
                result.addProperty("__typename", "NGPAchievement_UnknownAchievementError");
                result.addProperty("achievementName", name);
                result.addProperty("message", "Unknown achievement " + name);
            } else if (unlock == null) {
                result.addProperty("__typename", "NGPAchievement_AchievementLockedError");
                result.addProperty("achievementName", name);
                result.addProperty("message", "Achievement " + name + " is locked");
            } else {
                if (unlock[1] == null) unlock[1] = now();
                result.addProperty("__typename", "NGPAchievement_MarkAsReadSuccess");
                result.addProperty("achievementName", name);
                result.addProperty("idempotentKey", str(item, "idempotentKey"));
                result.addProperty("readAt", unlock[1]);
            }
            results.add(result);
        }
        return field("ngpAchievement_unlockedMarkAsRead", results);
    }

    private JsonObject achievementDefinition(final String name) {
        for (final JsonElement e : data.getAsJsonArray("achievements")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray inputList(final JsonObject v) {
        final JsonElement input = v.get("input");
        if (input == null || input.isJsonNull()) return new JsonArray();
        if (input.isJsonArray()) return input.getAsJsonArray();
        final JsonArray one = new JsonArray();
        one.add(input);
        return one;
    }

    // --- player identity

    private JsonObject publicUsers(final JsonObject v) {
        final JsonArray results = new JsonArray();
        final JsonElement userIds = v.get("userIds");
        if (userIds != null && userIds.isJsonArray()) {
            for (final JsonElement id : userIds.getAsJsonArray()) {
                final JsonObject profile = profileByUserId(id.getAsString());
                final JsonObject user = new JsonObject();
                if (profile == null) {
                    user.addProperty("__typename", "NGPPublicUserNotFoundError");
                    user.addProperty("userId", id.getAsString());
                    user.add("localizedDescription", localized("No player with this id.", false));
                } else {
                    user.addProperty("__typename", "NGPPublicUser");
                    user.addProperty("id", id.getAsString());
                    user.add("publicIdentity", publicIdentity(profile));
                }
                results.add(user);
            }
        }
        return field("ngpPublicUsers", results);
    }

    /**
     * Null if the handle may be taken by this profile, else the error type, message and error code
     * (the SDK's StatusCode values: -1602 invalid, -1601 moderated, -1603 unavailable).
     */
    private String[] handleProblem(final String handle, final JsonObject profile) {
        final JsonObject rules = data.getAsJsonObject("handleConfiguration");
        if (handle == null || handle.length() < rules.get("minLength").getAsInt() || handle.length() > rules.get("maxLength").getAsInt()
                || !handle.matches(rules.get("pattern").getAsString())) {
            return new String[] {"UPIHandleValidationError", "Handles have " + rules.get("minLength") + " to " + rules.get("maxLength")
                    + " letters, digits or underscores.", "-1602"};
        }
        for (final JsonElement word : data.getAsJsonArray("moderatedWords")) {
            if (handle.toLowerCase(Locale.ROOT).contains(word.getAsString())) {
                return new String[] {"UPIHandleModerationError", "This handle is not allowed.", "-1601"};
            }
        }
        for (final Map.Entry<String, String> e : handles.entrySet()) {
            if (e.getValue().equalsIgnoreCase(handle) && !e.getKey().equals(guid(profile))) {
                return new String[] {"UPIHandleUnavailableError", "This handle is taken.", "-1603"};
            }
        }
        return null;
    }

    private JsonObject handleAvailability(final JsonObject v, final JsonObject profile) {
        final String handle = str(v, "handle");
        final String[] problem = handleProblem(handle, profile);
        final JsonObject result = new JsonObject();
        if (problem == null) {
            result.addProperty("__typename", "UPIHandleAvailable");
            result.add("localizedDescription", localized(handle + " is available.", true));
        } else {
            // The type the SDK reads as a refusal; the query selects no fields of it.
            result.addProperty("__typename", "UPIHandleUnavailable");
        }
        return field("upiHandleAvailability", result);
    }

    private JsonObject setHandle(final JsonObject v, final JsonObject profile) {
        final String handle = str(v, "handle");
        final String[] problem = handleProblem(handle, profile);
        final JsonObject result = new JsonObject();
        if (problem == null) {
            handles.put(guid(profile), handle);
            result.addProperty("__typename", "UPISetHandleSuccess");
            final JsonObject h = new JsonObject();
            h.addProperty("__typename", "UPIHandle");
            h.addProperty("fullHandle", handle);
            result.add("handle", h);
        } else {
            result.addProperty("__typename", problem[0]);
            result.add("alert", alert(problem));
        }
        return field("upiSetHandle", result);
    }

    /** An alert dialog with the fields the query documents select. */
    private static JsonObject alert(final String[] problem) {
        final JsonObject alert = new JsonObject();
        alert.addProperty("__typename", "AlertDialog");
        alert.add("title", localized("Player handle", true));
        alert.add("message", localized(problem[1], true));
        alert.addProperty("errorCode", problem[2]);
        final JsonObject dismiss = new JsonObject();
        dismiss.add("label", localized("OK", true));
        alert.add("dismissAction", dismiss);
        alert.add("secondaryAction", JsonNull.INSTANCE);
        return alert;
    }

    // --- accounts and profiles

    private JsonObject account(final Session session) throws GraphQlError {
        if (session.account == null) throw new GraphQlError("Not signed in");
        return session.account;
    }

    /** The caller's profile: the one the session switched to; a profile header naming another is refused. */
    private JsonObject profile(final Session session, final String profileGuid) throws GraphQlError {
        account(session);
        if (session.profile == null) throw new GraphQlError("No profile selected");
        if (profileGuid != null && !profileGuid.equals(guid(session.profile))) {
            throw new GraphQlError("Profile " + profileGuid + " is not the one this session switched to");
        }
        return session.profile;
    }

    private static JsonObject profileOf(final JsonObject account, final String guid) {
        if (guid == null) return null;
        for (final JsonElement p : account.getAsJsonArray("profiles")) {
            if (guid.equals(p.getAsJsonObject().get("guid").getAsString())) return p.getAsJsonObject();
        }
        return null;
    }

    private JsonObject profileByUserId(final String userId) {
        for (final JsonElement a : data.getAsJsonArray("accounts")) {
            for (final JsonElement p : a.getAsJsonObject().getAsJsonArray("profiles")) {
                if (p.getAsJsonObject().get("userId").getAsString().equals(userId)) return p.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject accountByGuid(final String guid) {
        for (final JsonElement a : data.getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("ownerGuid").getAsString().equals(guid)) return a.getAsJsonObject();
        }
        return null;
    }

    /** The account as the SDK's account fragment reads it. */
    private JsonObject account(final JsonObject account) {
        final JsonObject json = new JsonObject();
        json.addProperty("__typename", "Account");
        json.addProperty("ownerGuid", account.get("ownerGuid").getAsString());
        final JsonObject rules = data.getAsJsonObject("handleConfiguration");
        final JsonArray profiles = new JsonArray();
        for (final JsonElement e : account.getAsJsonArray("profiles")) {
            final JsonObject p = e.getAsJsonObject();
            final JsonObject profile = new JsonObject();
            profile.addProperty("__typename", "Profile");
            profile.addProperty("guid", guid(p));
            profile.addProperty("userId", p.get("userId").getAsString());
            profile.addProperty("name", p.get("name").getAsString());
            profile.addProperty("isAccountOwner", p.get("isAccountOwner").getAsBoolean());
            profile.addProperty("isKids", p.get("isKids").getAsBoolean());
            profile.addProperty("isPinLocked", !p.get("pin").isJsonNull());
            profile.addProperty("primaryLanguage", p.get("primaryLanguage").getAsString());
            final JsonObject avatar = new JsonObject();
            avatar.addProperty("url", baseUrl() + p.get("avatarUrl").getAsString());
            profile.add("avatar", avatar);
            final String handle = handles.get(guid(p));
            if (handle == null) {
                profile.add("publicIdentity", JsonNull.INSTANCE);
            } else {
                final JsonObject identity = new JsonObject();
                final JsonObject h = new JsonObject();
                h.addProperty("fullHandle", handle);
                identity.add("handle", h);
                profile.add("publicIdentity", identity);
            }
            final JsonObject configuration = new JsonObject();
            configuration.addProperty("__typename", "UPIConfiguration");
            final JsonObject handleConfiguration = new JsonObject();
            handleConfiguration.addProperty("__typename", "UPIHandleConfiguration");
            handleConfiguration.addProperty("handleMinLength", rules.get("minLength").getAsInt());
            handleConfiguration.addProperty("handleMaxLength", rules.get("maxLength").getAsInt());
            handleConfiguration.addProperty("handlePattern", rules.get("pattern").getAsString());
            handleConfiguration.addProperty("isHandleRequired", rules.get("required").getAsBoolean());
            configuration.add("handleConfiguration", handleConfiguration);
            profile.add("publicIdentityConfiguration", configuration);
            profiles.add(profile);
        }
        json.add("profiles", profiles);
        return json;
    }

    // ---------------------------------------------------------------- helpers

    private static String guid(final JsonObject profile) {
        return profile.get("guid").getAsString();
    }

    private static JsonObject field(final String name, final Object value) {
        final JsonObject json = new JsonObject();
        if (value == null) {
            json.add(name, JsonNull.INSTANCE);
        } else if (value instanceof JsonElement) {
            json.add(name, (JsonElement) value);
        } else {
            json.addProperty(name, value.toString());
        }
        return json;
    }

    private static JsonObject localized(final String value, final boolean typed) {
        final JsonObject json = new JsonObject();
        if (typed) json.addProperty("__typename", "LocalizedString");
        json.addProperty("value", value);
        return json;
    }

    private static String str(final JsonObject json, final String key) {
        final JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Long longOf(final JsonObject json, final String key) {
        final JsonElement e = json.get(key);
        if (e == null || e.isJsonNull()) return null;
        try {
            return e.getAsLong();
        } catch (final RuntimeException ex) {
            return null;
        }
    }

    private static int intOr(final JsonObject json, final String key, final int fallback) {
        final JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    private static String now() {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
