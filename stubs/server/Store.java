package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;

/**
 * In-memory state of the backend stand-in (users, rooms, gifts, orders...) loaded from seed.json,
 * plus the builders that turn it into the app's model shapes. Callers hold the Store lock.
 */
final class Store {
    static final SecureRandom RND = new SecureRandom();

    static final class User {
        String id, code, account, pwHash = "", mobile = "", countryCode = "", nickname, avatar = "", signature = "";
        String language = "en", token, thirdKey = "", taskDay = "";
        int gender, userType;
        long birthday, coins, pearls, spent, earned, created, nextGoldAt;
        final Set<String> follows = new LinkedHashSet<>(), taskClaimed = new HashSet<>(), boughtProducts = new HashSet<>();
        List<String> pictureWall = new ArrayList<>();
        final Map<String, Long> bag = new LinkedHashMap<>(), taskCount = new HashMap<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        final Room room;
        User(String id) { this.id = id; room = new Room(id); }
    }

    static final class Room {
        final String id;
        boolean living;
        String title = "", cover = "", password = "", gameId = "1", tag = "en", incomeDay = "";
        long startedAt, hot, liveIncome, todayIncome, liveSecondsToday;
        int shares;
        final Set<String> watchers = new LinkedHashSet<>(), visitors = new HashSet<>(), admins = new LinkedHashSet<>();
        final Map<String, Long> mutedUntil = new HashMap<>();
        final Map<String, Map<String, Object>> blocked = new LinkedHashMap<>();
        Room(String id) { this.id = id; }
    }

    static final class Pk {
        String a, b;
        long punishAt, end, va, vb;
        final Map<String, Long> seatsA = new LinkedHashMap<>(), seatsB = new LinkedHashMap<>();
    }

    static final class Order { String no, userId, productId, status = "created"; }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> byToken = new HashMap<>();
    final Map<String, Pk> pks = new HashMap<>();
    final Map<String, String> pkInvites = new HashMap<>(); // invited anchor -> inviting anchor
    final Deque<String> pkQueue = new ArrayDeque<>();
    final List<Map<String, Object>> giftRecords = new ArrayList<>(), reports = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> sms = new HashMap<>();
    final Map<String, Long> stsTokens = new HashMap<>(), points = new HashMap<>();
    Map<String, Object> config;
    List<Map<String, Object>> tags, banners, adverts, gifts, products, exchange, games, tasks, announcements;
    long nextUserId = 20001, nextMsgId = 1;
    String base;
    /** Set by BackendServer to its emitRoomEvent. */
    java.util.function.BiConsumer<String, Map<String, Object>> emit = (room, event) -> { };

    void event(String roomId, String type, Map<String, Object> data) { emit.accept(roomId, Json.obj("type", type, "data", data)); }
    static long now() { return System.currentTimeMillis() / 1000; }
    static String today() { return LocalDate.now(ZoneId.systemDefault()).toString(); }

    static String hash(String pw) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("stand-in:" + pw).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String newToken() {
        byte[] b = new byte[18];
        RND.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String str(Object o) { return o == null ? "" : o instanceof Double && (Double) o == Math.rint((Double) o) ? String.valueOf(((Double) o).longValue()) : String.valueOf(o); }

    static long num(Object o) {
        try { return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(str(o).trim()); } catch (NumberFormatException e) { return 0; }
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object o) { return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o; }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) { return o == null ? new LinkedHashMap<>() : (Map<String, Object>) o; }

    /** Loads seed.json; "{base}" in any string becomes this server's http://127.0.0.1:port. */
    @SuppressWarnings("unchecked")
    void load(String seedText, String base) {
        this.base = base;
        Map<String, Object> seed = (Map<String, Object>) fill(Json.parse(seedText), base);
        config = map(seed.get("config"));
        tags = list(seed.get("languageTags")); banners = list(seed.get("banners")); adverts = list(seed.get("adverts"));
        gifts = list(seed.get("gifts")); products = list(seed.get("products")); exchange = list(seed.get("exchange"));
        games = list(seed.get("games")); tasks = list(seed.get("tasks")); announcements = list(seed.get("announcements"));
        for (Map<String, Object> s : list(seed.get("users"))) {
            User u = new User(str(s.get("userId")));
            u.code = str(s.get("userCode")); u.account = str(s.get("account")); u.thirdKey = str(s.get("thirdKey"));
            u.pwHash = s.containsKey("password") ? hash(str(s.get("password"))) : "";
            u.mobile = str(s.get("mobile")); u.countryCode = str(s.get("countryCode"));
            u.nickname = str(s.get("nickname")); u.avatar = str(s.get("avatar")); u.signature = str(s.get("signature"));
            u.gender = (int) num(s.get("gender")); u.birthday = num(s.get("birthday")); u.userType = (int) num(s.get("userType"));
            u.language = s.containsKey("language") ? str(s.get("language")) : "en";
            u.coins = num(s.get("coins")); u.pearls = num(s.get("pearls")); u.created = now();
            for (Object f : (List<Object>) s.getOrDefault("follows", List.of())) u.follows.add(str(f));
            for (Object p : (List<Object>) s.getOrDefault("pictureWall", List.of())) u.pictureWall.add(str(p));
            map(s.get("bag")).forEach((k, v) -> u.bag.put(k, num(v)));
            Map<String, Object> live = map(s.get("live"));
            if (!live.isEmpty()) {
                u.room.title = str(live.get("title")); u.room.cover = str(live.get("cover")); u.room.password = str(live.get("password"));
                u.room.gameId = live.containsKey("gameId") ? str(live.get("gameId")) : "1";
                u.room.tag = live.containsKey("tag") ? str(live.get("tag")) : u.language;
                u.room.living = Boolean.TRUE.equals(live.get("living")); u.room.startedAt = now();
                for (Object a : (List<Object>) live.getOrDefault("admins", List.of())) u.room.admins.add(str(a));
            }
            users.put(u.id, u);
            String tok = str(s.get("token"));
            if (!tok.isEmpty()) { u.token = tok; byToken.put(tok, u); }
            nextUserId = Math.max(nextUserId, num(u.id) + 1);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object fill(Object o, String base) {
        if (o instanceof String) return ((String) o).replace("{base}", base);
        if (o instanceof Map) ((Map<String, Object>) o).replaceAll((k, v) -> fill(v, base));
        if (o instanceof List) ((List<Object>) o).replaceAll(v -> fill(v, base));
        return o;
    }

    // ---------------------------------------------------------------- lookups and rules

    User user(String id) { return id == null ? null : users.get(id.trim()); }
    User byCode(String code) { return users.values().stream().filter(u -> u.code.equals(code)).findFirst().orElse(null); }
    Map<String, Object> gift(String id) { return find(gifts, "id", id); }

    static Map<String, Object> find(List<Map<String, Object>> l, String key, String val) {
        for (Map<String, Object> m : l) if (str(m.get(key)).equals(val)) return m;
        return null;
    }

    String login(User u) {
        if (u.token != null) byToken.remove(u.token); // one session per user: older tokens get 10028
        byToken.put(u.token = newToken(), u);
        return u.token;
    }

    User newUser(String nickname) {
        User u = new User(String.valueOf(nextUserId++));
        u.code = String.valueOf(800000 + num(u.id) % 100000);
        while (byCode(u.code) != null) u.code = String.valueOf(100000 + RND.nextInt(899999));
        u.account = "u" + u.code; u.nickname = nickname; u.created = now();
        u.avatar = base + "/files/seed/avatar-" + u.id + ".png";
        users.put(u.id, u);
        message(u, "Welcome! Your ID is " + u.code + ".");
        return u;
    }

    void message(User u, String content) { u.messages.add(Json.obj("id", nextMsgId++, "time", now(), "content", content)); }

    long fansCount(User u) { return users.values().stream().filter(o -> o.follows.contains(u.id)).count(); }
    static int level(User u) { return (int) Math.min(99, 1 + u.spent / 1000); }
    static int flag(boolean b) { return b ? 1 : 0; }
    boolean isManager(User me, Room r) { return me.id.equals(r.id) || r.admins.contains(me.id); }
    /** Room heat: gift value received during this live plus 10 per current watcher. */
    static long hot(Room r) { return r.hot + 10L * r.watchers.size(); }

    /** Daily task counter; a new day resets progress and claims. */
    void countTask(User u, String metric, long n) {
        String d = today();
        if (!d.equals(u.taskDay)) { u.taskDay = d; u.taskCount.clear(); u.taskClaimed.clear(); }
        u.taskCount.merge(metric, n, Long::sum);
    }

    void addRoomIncome(Room r, long v) {
        String d = today();
        if (!d.equals(r.incomeDay)) { r.incomeDay = d; r.todayIncome = 0; r.liveSecondsToday = 0; }
        r.todayIncome += v; r.liveIncome += v; r.hot += v;
    }

    /** Current PK of a room; a PK past its end time is settled and dropped here (lazily). */
    Pk pkOf(String roomId) {
        Pk p = pks.get(roomId);
        if (p != null && now() >= p.end) { endPk(p); return null; }
        return p;
    }

    void endPk(Pk p) {
        pks.remove(p.a); pks.remove(p.b);
        Map<String, Object> res = Json.obj("roomAId", p.a, "roomBId", p.b, "roomAResult", p.va > p.vb ? "1" : "0", "roomBResult", p.vb > p.va ? "1" : "0");
        for (String r : List.of(p.a, p.b)) {
            event(r, "pkSettlement", res);
            event(r, "pkOver", Json.obj("roomId", r, "streamUrl", "rtmp://127.0.0.1/live/" + r));
        }
    }

    // ---------------------------------------------------------------- model builders

    Map<String, Object> loginModel(User u, String token) {
        return Json.obj("token", token, "userId", u.id, "uid", u.id, "userCode", u.code, "userType", u.userType,
                "nickname", u.nickname, "avatar", u.avatar, "imUser", u.id, "language", u.language);
    }

    Map<String, Object> userInfo(User u) {
        return Json.obj("userId", u.id, "uid", u.id, "userCode", u.code, "nickname", u.nickname, "avatar", u.avatar,
                "signature", u.signature, "gender", u.gender, "birthday", String.valueOf(u.birthday),
                "level", String.valueOf(level(u)), "fans", String.valueOf(fansCount(u)),
                "follows", String.valueOf(u.follows.size()), "mobile", u.mobile, "countryCode", u.countryCode,
                "userType", u.userType, "language", u.language, "goodId", "",
                "wallet", List.of(Json.obj("type", "coin", "amount", String.valueOf(u.coins)),
                        Json.obj("type", "pearl", "amount", String.valueOf(u.pearls))));
    }

    Map<String, Object> liveModel(User u) {
        Room r = u.room;
        Map<String, Object> g = find(games, "id", r.gameId);
        return Json.obj("userId", u.id, "userCode", u.code, "roomId", r.id, "liveCover", r.cover.isEmpty() ? u.avatar : r.cover,
                "isPk", flag(pkOf(r.id) != null), "hotValue", String.valueOf(hot(r)),
                "nickname", u.nickname, "isPrivate", flag(!r.password.isEmpty()), "isLiving", flag(r.living),
                "gameIcon", g == null ? "" : str(g.get("icon")), "avatar", u.avatar, "title", r.title, "tagName", r.tag,
                "watcherCount", r.watchers.size());
    }

    Map<String, Object> anchorModel(User u, User me, int byCode) {
        return Json.obj("avatar", u.avatar, "fansCount", fansCount(u), "isFollow", flag(me != null && me.follows.contains(u.id)),
                "isLiving", flag(u.room.living), "isPrivate", flag(!u.room.password.isEmpty()), "nickname", u.nickname,
                "queryByUserCode", byCode, "roomId", u.room.id, "userCode", u.code, "userId", u.id);
    }

    Map<String, Object> guideModel(User u) {
        return Json.obj("avatar", u.avatar, "fansCount", String.valueOf(fansCount(u)), "isLiving", flag(u.room.living),
                "nickname", u.nickname, "userCode", u.code, "userId", u.id);
    }

    Map<String, Object> fanModel(User u, User me) {
        return Json.obj("avatar", u.avatar, "isFans", flag(u.follows.contains(me.id)), "isFollows", flag(me.follows.contains(u.id)),
                "level", level(u), "nickname", u.nickname, "signature", u.signature, "userCode", u.code, "userId", u.id);
    }

    Map<String, Object> pkItem(User u) {
        return Json.obj("userId", u.id, "userName", u.nickname, "userAvatar", u.avatar, "fansCount", fansCount(u),
                "userCode", u.code, "roomId", u.room.id);
    }

    Map<String, Object> watcher(User u) {
        return Json.obj("watcherAvatar", u.avatar, "watcherCode", u.code, "watcherId", u.id, "watcherLevel", level(u),
                "watcherName", u.nickname);
    }

    Map<String, Object> seat(User u) { return Json.obj("userId", u.id, "userName", u.nickname, "userAvatar", u.avatar); }

    Map<String, Object> enterModel(User owner, User me) {
        Room r = owner.room;
        Map<String, Object> g = find(games, "id", r.gameId);
        String type = me.id.equals(owner.id) ? "1" : r.admins.contains(me.id) ? "2" : "0";
        addRoomIncome(r, 0);
        return Json.obj("gameUrl", g == null ? "" : str(g.get("gameUrl")), "hotValue", String.valueOf(hot(r)),
                "imGroupId", "room_" + r.id, "isPk", flag(pkOf(r.id) != null), "isPkButtonShow", type.equals("1") ? "1" : "0",
                "roomId", r.id, "shareContent", owner.nickname + " is live now: " + r.title, "shareIcon", owner.avatar,
                "shareTitle", r.title, "shareUrl", base + "/page/share?room=" + r.id, "streamUrl", "rtmp://127.0.0.1/live/" + r.id,
                "systemNotice", "Be kind. Sharing contacts or abusive content gets the account banned.",
                "todayIncome", String.valueOf(r.todayIncome), "userAvatar", owner.avatar, "userId", owner.id,
                "userName", owner.nickname, "userType", type);
    }
}
