package server;

import static server.BackendServer.fail;
import static server.Store.flag;
import static server.Store.num;
import static server.Store.str;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

/** Accounts, sessions, profiles, follows, home lists, wallet, payments, messages, misc. */
final class UserApi {
    static String time(long sec) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(sec), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static <T> List<T> page(List<T> all, long pageIndex, int size) {
        int from = (int) Math.max(0, (Math.max(1, pageIndex) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Store.User other(Store st, String id) { if (st.user(id) == null) throw fail("User " + id + " does not exist"); return st.user(id); }

    /** Checks and consumes a pending SMS code. */
    static void checkSms(Store st, String cc, String mobile, int type, String code) {
        String key = cc + "|" + mobile + "|" + type; Map<String, Object> e = st.sms.get(key);
        if (e == null || num(e.get("expires")) < Store.now()) throw fail("The verification code is invalid or has expired, please request a new one");
        if (num(e.get("tries")) >= 5) { st.sms.remove(key); throw fail("Too many wrong attempts, please request a new code"); }
        if (!str(e.get("code")).equals(code)) { e.put("tries", num(e.get("tries")) + 1); throw fail("Wrong verification code"); }
        st.sms.remove(key);
    }

    static void follow(Store st, Store.User me, String targetId, boolean on) {
        Store.User t = other(st, targetId);
        if (t == me) throw fail("You cannot follow yourself");
        if (on && me.follows.add(t.id)) st.message(t, me.nickname + " started following you.");
        if (!on) me.follows.remove(t.id);
    }

    static void register(BackendServer s) {
        Store st = s.st;

        // ------------------------------------------------------------ accounts and sessions
        s.on("third/sms/sendCode", false, c -> {
            String cc = c.s("countryCode").replace("+", ""), mobile = c.need("mobile");
            int type = (int) c.n("type", 0);
            if (!mobile.matches("\\d{5,15}")) throw fail("Please enter a valid mobile number");
            String key = cc + "|" + mobile + "|" + type; Map<String, Object> old = st.sms.get(key);
            if (old != null && num(old.get("sent")) + 60 > Store.now()) throw fail("Please wait a minute before requesting another code");
            String code = String.format("%06d", Store.RND.nextInt(1_000_000));
            st.sms.put(key, Json.obj("code", code, "sent", Store.now(), "expires", Store.now() + 300, "tries", 0));
            System.out.println("[backend] SMS code for +" + cc + " " + mobile + " (type " + type + "): " + code);
            return Json.obj("expireSeconds", 300);
        });
        s.on("user/auth/mobileLogin", false, c -> {
            String cc = c.s("countryCode").replace("+", ""), mobile = c.need("smsMobile");
            checkSms(st, cc, mobile, 0, c.need("smsCode"));
            Store.User u = st.users.values().stream().filter(x -> x.mobile.equals(mobile) && x.countryCode.equals(cc)).findFirst().orElse(null);
            if (u == null) { u = st.newUser("User" + mobile.substring(mobile.length() - 4)); u.mobile = mobile; u.countryCode = cc; }
            return st.loginModel(u, st.login(u));
        });
        s.on("user/auth/login", false, c -> {
            String acc = c.need("account"), pw = c.need("password");
            for (Store.User u : st.users.values()) {
                if (acc.equals(u.account) || acc.equals(u.code) || (!u.mobile.isEmpty() && acc.equals(u.mobile))) {
                    if (u.pwHash.isEmpty() || !u.pwHash.equals(Store.hash(pw))) break;
                    return st.loginModel(u, st.login(u));
                }
            }
            throw fail("Wrong account or password");
        });
        s.on("user/auth/appLogin", false, c -> {
            String ch = c.need("channel").toLowerCase(Locale.ROOT), tok = c.need("accessToken"), union = c.s("unionid");
            String key = ch + ":" + (union.isEmpty() ? tok : union);
            Store.User u = st.users.values().stream().filter(x -> key.equals(x.thirdKey)).findFirst().orElse(null);
            if (u == null) { u = st.newUser(Character.toUpperCase(ch.charAt(0)) + ch.substring(1) + " user"); u.thirdKey = key; }
            return st.loginModel(u, st.login(u));
        });
        s.on("user/auth/auto", true, c -> Json.obj("token", st.login(c.me), "userId", c.me.id));
        s.on("user/info/mobileBind", true, c -> {
            String cc = c.s("countryCode").replace("+", ""), mobile = c.need("mobile");
            for (Store.User x : st.users.values())
                if (x != c.me && x.mobile.equals(mobile) && x.countryCode.equals(cc)) throw fail("This number is already bound to another account");
            checkSms(st, cc, mobile, 1, c.need("code"));
            c.me.mobile = mobile; c.me.countryCode = cc;
            return Json.obj("mobile", mobile);
        });
        s.on("user/self/changeLanguage", true, c -> {
            String l = c.need("language");
            if (!l.matches("[A-Za-z_-]{2,10}")) throw fail("Unsupported language");
            c.me.language = l; return Json.obj("language", l);
        });
        s.on("user/auth/point", false, c -> Json.obj("count", st.points.merge(c.s("type"), 1L, Long::sum)));

        // ------------------------------------------------------------ misc
        s.on("activity/config/getAppUpdateInfo", false, c -> {
            Map<String, Object> up = Store.map(st.config.get("appUpdate"));
            boolean newer = num(c.header("appVersion")) < num(up.get("versionCode"));
            return Json.obj("appVersion", str(up.get("appVersion")), "content", str(up.get("content")), "downloadUrl", str(up.get("downloadUrl")),
                    "isUpdate", flag(newer), "title", str(up.get("title")), "updateType", newer ? (int) num(up.get("updateType")) : 0);
        });
        s.on("user/home/getAdvIcon", false, c -> st.adverts.stream().filter(a -> num(a.get("expireTime")) == 0 || num(a.get("expireTime")) > Store.now())
                .map(a -> Json.obj("icon", a.get("icon"), "jumpUrl", a.get("jumpUrl"), "waitTime", num(a.get("waitTime")), "expireTime", num(a.get("expireTime"))))
                .collect(Collectors.toList()));
        s.on("activity/config/getSwitch", false, c -> Json.obj("gameSwitch", num(st.config.get("gameSwitch")), "withdrawSwitch", num(st.config.get("withdrawSwitch"))));
        // Only words in Translate's small fixed English and Chinese word list are converted here,
        // and any other word comes back unchanged between the marker characters, whereas Google's
        // Cloud Translation service translates whole sentences between many languages.
        s.on("third/google/translateText", true, c -> Json.obj("translateContent", Translate.translate(c.s("content"))));

        // ------------------------------------------------------------ home
        s.on("user/home/languageTags", false, c -> st.tags);
        s.on("user/home/getBanners", false, c -> {
            long type = c.n("type", 0); String tag = c.s("tagName");
            return st.banners.stream().filter(b -> (type == 0 || num(b.get("type")) == type)
                            && (tag.isEmpty() || str(b.get("tagName")).isEmpty() || str(b.get("tagName")).equals(tag)))
                    .map(b -> Json.obj("icon", b.get("icon"), "jumpUrl", b.get("jumpUrl"))).collect(Collectors.toList());
        });
        s.on("activity/preferentialPackage/preferentialPackageConfig", true, c -> {
            Map<String, Object> pk = Store.map(st.config.get("giftPackage"));
            String pid = str(pk.get("productId"));
            return Json.obj("title", pk.get("title"), "productId", pid, "isNew", flag(Store.now() - c.me.created < 7 * 86400),
                    "isBought", flag(c.me.boughtProducts.contains(pid)), "packageDetailList", pk.get("packageDetailList"));
        });
        s.on("user/home/followBatch", true, c -> {
            List<String> ids = c.arr("followUserIds");
            if (ids.isEmpty()) throw fail("Choose at least one user to follow");
            int n = 0;
            for (String id : ids) if (!id.equals(c.me.id) && st.user(id) != null) { follow(st, c.me, id, true); n++; }
            return Json.obj("followed", n);
        });
        s.on("user/home/getFollowList", true, c -> c.me.follows.stream().map(st::user).filter(Objects::nonNull)
                .sorted(Comparator.comparingInt((Store.User u) -> u.room.living ? 0 : 1)).map(st::liveModel).collect(Collectors.toList()));
        s.on("user/home/getRecommendAnchors", true, c -> st.users.values().stream()
                .filter(u -> u.userType == 1 && u != c.me && !c.me.follows.contains(u.id))
                .sorted(Comparator.comparingLong(st::fansCount).reversed()).limit(9).map(st::guideModel).collect(Collectors.toList()));
        s.on("user/home/getLikeS", true, c -> st.users.values().stream().filter(u -> u.userType == 1 && u != c.me)
                .sorted(Comparator.comparingInt((Store.User u) -> u.room.living ? 0 : 1).thenComparing(Comparator.comparingLong(st::fansCount).reversed()))
                .limit(20).map(u -> st.anchorModel(u, c.me, 0)).collect(Collectors.toList()));
        s.on("user/home/queryUser", true, c -> {
            String q = c.need("userNameOrCode").toLowerCase(Locale.ROOT);
            int byCode = (int) c.n("queryByUserCode", 0); long after = c.n("lastUserId", 0);
            return st.users.values().stream().filter(u -> num(u.id) > after)
                    .filter(u -> byCode == 1 ? u.code.equals(q) : u.nickname.toLowerCase(Locale.ROOT).contains(q) || u.code.equals(q))
                    .sorted(Comparator.comparingLong(u -> num(u.id))).limit(20).map(u -> st.anchorModel(u, c.me, byCode)).collect(Collectors.toList());
        });
        s.on("user/home/hotRoomList", false, c -> {
            String tag = c.s("tagName");
            return st.users.values().stream().filter(u -> u.room.living && (tag.isEmpty() || tag.equals("hot") || u.room.tag.equals(tag)))
                    .sorted(Comparator.comparingLong((Store.User u) -> Store.hot(u.room)).reversed())
                    .map(st::liveModel).collect(Collectors.toList());
        });
        s.on("user/home/getRecommendList", false, c -> {
            return st.users.values().stream().filter(u -> u.room.living && u != c.me)
                    .sorted(Comparator.comparingInt((Store.User u) -> u.room.watchers.size()).reversed()).limit(20)
                    .map(st::liveModel).collect(Collectors.toList());
        });

        // ------------------------------------------------------------ users
        s.on("user/info/get", true, c -> st.userInfo(c.me));
        s.on("user/info/modify", true, c -> {
            Store.User u = c.me;
            String nick = c.s("nickname"), sig = c.s("signature"), avatar = c.s("avatar");
            if (c.p.containsKey("nickname") && (nick.isEmpty() || nick.length() > 20)) throw fail("Nickname must be 1 to 20 characters");
            if (sig.length() > 100) throw fail("Signature must be at most 100 characters");
            long bd = c.n("birthday", u.birthday), g = c.n("gender", u.gender);
            if (bd > Store.now()) throw fail("Birthday cannot be in the future");
            if (g < 0 || g > 2) throw fail("Invalid gender");
            if (!nick.isEmpty()) u.nickname = nick;
            if (c.p.containsKey("signature")) u.signature = sig;
            if (!avatar.isEmpty()) u.avatar = avatar;
            u.birthday = bd; u.gender = (int) g;
            return st.userInfo(u);
        });
        s.on("user/simpleUserInfo", true, c -> {
            String id = c.s("userId");
            if (!id.isEmpty() && !id.equals(c.me.id)) throw fail("You can only view your own wallet");
            return Json.obj("coin", String.valueOf(c.me.coins), "pearl", String.valueOf(c.me.pearls), "userId", c.me.id);
        });
        BackendServer.Handler followH = c -> {
            boolean on = c.n("isFollow", 1) == 1;
            follow(st, c.me, c.need("followUserId"), on);
            return Json.obj("isFollow", flag(on), "fansCount", st.fansCount(st.user(c.s("followUserId"))));
        };
        s.on("user/followUser", true, followH);
        s.onWrapped("user/follow", c -> { followH.handle(c); return null; });
        s.on("user/info/fans", true, c -> page(st.users.values().stream().filter(u -> u.follows.contains(c.me.id))
                .map(u -> st.fanModel(u, c.me)).collect(Collectors.toList()), c.n("pageIndex", 1), 20));
        s.on("user/info/follows", true, c -> {
            List<String> ids = new ArrayList<>(c.me.follows); Collections.reverse(ids); // newest first
            return page(ids.stream().map(st::user).filter(Objects::nonNull).map(u -> st.fanModel(u, c.me)).collect(Collectors.toList()), c.n("pageIndex", 1), 20);
        });
        s.on("user/getDetail", true, c -> {
            Store.User t = other(st, c.need("lookToUserId")), owner = st.user(c.s("roomOwnerId"));
            boolean ownerView = owner != null && owner == c.me, manage = owner != null && st.isManager(c.me, owner.room);
            boolean target = t != c.me && t != owner;
            return Json.obj("avatar", t.avatar, "canAdmin", flag(ownerView && target && !owner.room.admins.contains(t.id)),
                    "canBanned", flag(manage && target), "canBlack", flag(manage && target), "cost", t.spent,
                    "fansCount", st.fansCount(t), "follows", t.follows.size(), "gender", t.gender, "imUser", t.id, "income", t.earned,
                    "isFollow", flag(c.me.follows.contains(t.id)), "level", Store.level(t), "nickname", t.nickname,
                    "signature", t.signature, "userCode", t.code, "userId", t.id);
        });
        s.on("user/selectDataPageDetail", true, c -> {
            Store.User t = other(st, c.need("lookToUserId"));
            return Json.obj("avatar", t.avatar, "cost", t.spent, "fansCount", st.fansCount(t), "follows", t.follows.size(), "gender", t.gender,
                    "imUser", num(t.id), "income", t.earned, "isFollow", flag(c.me.follows.contains(t.id)), "isLiving", flag(t.room.living),
                    "isPrivate", flag(!t.room.password.isEmpty()), "level", Store.level(t), "nickname", t.nickname, "pictureWall", t.pictureWall,
                    "roomId", num(t.room.id), "signature", t.signature, "userCode", t.code, "userId", num(t.id));
        });
        s.on("user/updatePictureWall", true, c -> {
            List<String> pics = c.arr("pictureWall");
            if (pics.size() > 9) throw fail("At most 9 pictures");
            for (String p : pics) if (!p.matches("https?://\\S+")) throw fail("Not a picture URL: " + p);
            c.me.pictureWall = new ArrayList<>(pics);
            return Json.obj("pictureWall", pics);
        });
        s.on("user/report", true, c -> {
            Store.User t = other(st, c.need("reportToUserId"));
            if (t == c.me) throw fail("You cannot report yourself");
            st.reports.add(Json.obj("from", c.me.id, "to", t.id, "desc", c.s("reportDesc"), "time", Store.now()));
            return Json.obj("reports", st.reports.size());
        });

        // ------------------------------------------------------------ wallet and payment
        s.on("user/self/exchangeCoinList", true, c -> st.exchange.stream()
                .map(e -> Json.obj("coin", str(e.get("coin")), "pearl", str(e.get("pearl")), "productId", str(e.get("productId")))).collect(Collectors.toList()));
        s.on("user/self/exchange", true, c -> {
            Map<String, Object> e = Store.find(st.exchange, "productId", c.need("productId"));
            if (e == null) throw fail("No such exchange item");
            long pearl = num(e.get("pearl"));
            if (c.me.pearls < pearl) throw fail("Not enough pearls");
            c.me.pearls -= pearl; c.me.coins += num(e.get("coin"));
            st.message(c.me, "Exchanged " + pearl + " pearls for " + num(e.get("coin")) + " coins.");
            return Json.obj("coin", String.valueOf(c.me.coins), "pearl", String.valueOf(c.me.pearls));
        });
        s.on("user/self/giftRecord", true, c -> {
            boolean sent = c.n("recordType", 0) == 0;
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = st.giftRecords.size() - 1; i >= 0; i--) {
                Map<String, Object> r = st.giftRecords.get(i);
                if (!c.me.id.equals(r.get(sent ? "from" : "to"))) continue;
                Store.User o = st.user(str(r.get(sent ? "to" : "from")));
                out.add(Json.obj("userId", o.id, "userCode", o.code, "nickname", o.nickname, "avatar", o.avatar, "consume", str(r.get("coins")),
                        "giftName", r.get("giftName"), "giftNum", str(r.get("num")), "giftIcon", r.get("giftIcon"), "giftType", r.get("giftType"),
                        "createTime", time(num(r.get("time")))));
            }
            return page(out, c.n("pageIndex", 1), 20);
        });
        s.on("third/oss/sts", true, c -> {
            String sec = Store.newToken();
            long exp = Store.now() + 3600;
            st.stsTokens.values().removeIf(t -> t < Store.now()); st.stsTokens.put(sec, exp);
            return Json.obj("accessKeyId", "STS." + Store.newToken().substring(0, 16), "accessKeySecret", Store.newToken(),
                    "expiration", Instant.ofEpochSecond(exp).toString(), "securityToken", sec, "endpoint", st.base,
                    "bucketName", "upload", "uploadUrl", st.base + "/upload/", "fileUrl", st.base + "/files/");
        });
        s.on("pay/productList", false, c -> st.products.stream().filter(p -> !Boolean.TRUE.equals(p.get("hidden")))
                .map(p -> Json.obj("productId", p.get("productId"), "productName", p.get("productName"), "price", str(p.get("price")),
                        "priceDesc", p.get("priceDesc"), "currency", p.get("currency"))).collect(Collectors.toList()));
        s.on("pay/createOrder", true, c -> {
            Map<String, Object> p = Store.find(st.products, "productId", c.need("productId"));
            if (p == null) throw fail("No such product");
            if (Boolean.TRUE.equals(p.get("once")) && c.me.boughtProducts.contains(str(p.get("productId")))) throw fail("This package can only be bought once");
            Store.Order o = new Store.Order();
            o.no = "ORD" + System.currentTimeMillis() + String.format("%04d", Store.RND.nextInt(10000));
            o.userId = c.me.id; o.productId = str(p.get("productId"));
            st.orders.put(o.no, o);
            return o.no;
        });
        s.on("pay/handlePayResult", true, c -> {
            Store.Order o = st.orders.get(c.need("orderNo"));
            if (o == null || !o.userId.equals(c.me.id)) throw fail("No such order");
            int payType = (int) c.n("payType", 0);
            String receipt = c.s("receipt");
            if (!o.status.equals("paid")) {
                if (payType == 1 || payType == 4) {
                    Map<String, Object> r;
                    try { r = Json.parseObject(receipt); } catch (IllegalArgumentException e) { throw fail("Payment not verified: unreadable receipt"); }
                    if (!r.containsKey("purchaseState") || num(r.get("purchaseState")) != 0) throw fail("Payment not verified: the purchase is not completed");
                    String sku = str(r.containsKey("productId") ? r.get("productId") : r.get("sku"));
                    if (!sku.isEmpty() && !sku.equals(o.productId)) throw fail("Payment not verified: receipt is for another product");
                    Map<String, Object> p = Store.find(st.products, "productId", o.productId);
                    o.status = "paid"; c.me.coins += num(p.get("coins"));
                    Store.map(p.get("bag")).forEach((g, n) -> c.me.bag.merge(g, num(n), Long::sum));
                    c.me.boughtProducts.add(o.productId);
                    st.message(c.me, "Recharge succeeded: " + p.get("productName") + " (order " + o.no + ").");
                } else o.status = payType == 3 ? "cancelled" : "failed";
            }
            return Json.obj("orderNo", o.no, "payType", payType, "receipt", receipt, "remainCoin", String.valueOf(c.me.coins),
                    "signture", c.s("signature"), "status", o.status);
        });

        // ------------------------------------------------------------ messages
        s.on("user/message/systemMessage", true, c -> older(c.me.messages, c.n("lastId", 0)));
        s.on("user/message/systemAnnouncement", true, c -> older(st.announcements, c.n("lastId", 0)));
    }

    /**
     * Newest first, 20 a page. The screens send as lastId the first (newest) entry of the last page
     * they got, so the next page starts a whole page after that entry; past the end it is empty.
     */
    static List<Map<String, Object>> older(List<Map<String, Object>> all, long lastId) {
        List<Map<String, Object>> out = new ArrayList<>();
        int from = all.size() - 1;
        if (lastId > 0) {
            while (from >= 0 && num(all.get(from).get("id")) != lastId) from--;
            from -= 20;
        }
        for (int i = from; i >= 0 && out.size() < 20; i--) out.add(all.get(i));
        return out;
    }

    /**
     * Text "translation" for translateText: a small en<->zh word dictionary. Text holding Chinese
     * goes to English, other text to Chinese. Words with no entry are marked as \u27eaword\u27eb and
     * any marked span is restored unchanged, so translating the result back gives the input (in
     * lower case).
     */
    static final class Translate {
        static final String[] PAIRS = ("hello 你好 hi 嗨 welcome 欢迎 thanks 谢谢 thank 感谢 you 你 i 我 we 我们 love 爱 like 喜欢 "
                + "good 好 very 很 beautiful 漂亮 gift 礼物 gifts 礼物们 live 直播 room 房间 follow 关注 me 我的 nice 不错 "
                + "song 歌 sing 唱 play 玩 game 游戏 friend 朋友 friends 朋友们 happy 开心 night 晚上 morning 早上 "
                + "yes 是 no 不 please 请 come 来 here 这里 now 现在 where 哪里 from 来自 today 今天 world 世界 and 和 is 是的 are 是们").split(" ");
        static final Map<String, String> EN = new HashMap<>(), ZH = new HashMap<>();
        static {
            for (int i = 0; i + 1 < PAIRS.length; i += 2) { EN.put(PAIRS[i], PAIRS[i + 1]); ZH.putIfAbsent(PAIRS[i + 1], PAIRS[i]); }
        }
        static final char L = '\u27ea', R = '\u27eb';

        static boolean cjk(char ch) { return Character.UnicodeScript.of(ch) == Character.UnicodeScript.HAN; }

        static String translate(String text) {
            if (text.isEmpty()) throw fail("Nothing to translate");
            boolean zh = false;
            for (int i = 0, depth = 0; i < text.length(); i++) {
                char ch = text.charAt(i);
                if (ch == L) depth++; else if (ch == R) depth--; else if (depth == 0 && cjk(ch)) { zh = true; break; }
            }
            StringBuilder b = new StringBuilder();
            int i = 0;
            while (i < text.length()) {
                char ch = text.charAt(i);
                int close = ch == L ? text.indexOf(R, i) : -1;
                if (close > 0) { b.append(text, i + 1, close); i = close + 1; continue; }
                if (!zh && Character.isLetterOrDigit(ch)) {
                    int j = i;
                    while (j < text.length() && Character.isLetterOrDigit(text.charAt(j)) && !cjk(text.charAt(j))) j++;
                    if (j == i) j = i + 1;
                    String w = text.substring(i, j), t = EN.get(w.toLowerCase(Locale.ROOT));
                    b.append(t != null ? t : L + w + R);
                    i = j;
                } else if (zh && cjk(ch)) {
                    String hit = null;
                    for (int len = Math.min(4, text.length() - i); len > 0 && hit == null; len--)
                        if (ZH.containsKey(text.substring(i, i + len))) hit = text.substring(i, i + len);
                    if (b.length() > 0 && Character.isLetterOrDigit(b.charAt(b.length() - 1))) b.append(' ');
                    b.append(hit != null ? ZH.get(hit) : L + String.valueOf(ch) + R);
                    i += hit != null ? hit.length() : 1;
                } else b.append(text.charAt(i++));
            }
            return b.toString();
        }
    }
}
