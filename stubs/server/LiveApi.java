package server;

import static server.BackendServer.fail;
import static server.Store.flag;
import static server.Store.num;
import static server.Store.str;
import static server.UserApi.other;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;
import java.util.stream.Collectors;

/** Live rooms, gifts and barrage, tasks, games, PK, room admin/block/mute, leaderboards. */
final class LiveApi {
    static final long[] MUTE_MINUTES = {15, 30, 60, 240};

    static Store.User room(Store st, String roomId) { if (st.user(roomId) == null) throw fail("No such room"); return st.user(roomId); }

    static Store.User livingRoom(Store st, String roomId) {
        if (!room(st, roomId).room.living) throw fail("The live has ended");
        return st.user(roomId);
    }

    /** The sender fields of a room event, plus the given extra keys and values. */
    static Map<String, Object> sender(Store.User u, Object... more) {
        Map<String, Object> m = Json.obj("senderId", u.id, "senderName", u.nickname, "senderAvatar", u.avatar, "senderCode", u.code,
                "senderLevel", String.valueOf(Store.level(u)));
        m.putAll(Json.obj(more));
        return m;
    }

    /** Value moves from sender to receiver; room, PK, task and record bookkeeping. */
    static void deliver(Store st, Store.User from, Store.User to, Map<String, Object> gift, long n, long value, boolean bag, boolean roomEvent) {
        from.spent += bag ? 0 : value; to.pearls += value; to.earned += value;
        st.giftRecords.add(Json.obj("from", from.id, "to", to.id, "giftId", str(gift.get("id")), "giftName", gift.get("name"),
                "giftIcon", gift.get("icon"), "giftType", bag ? "bag" : str(gift.get("typeName")), "num", n, "coins", value,
                "time", Store.now(), "roomId", to.room.living ? to.id : ""));
        st.countTask(from, "gift", n);
        if (!to.room.living || !roomEvent) return;
        Store.Room r = to.room; st.addRoomIncome(r, value);
        // The chat line of a gift; a big gift (one with an SVGA) also plays for the room and flies as a broadcast.
        String line = from.nickname + " sent " + to.nickname + " " + gift.get("name") + " x" + n;
        boolean big = !str(gift.get("svga")).isEmpty();
        for (String type : big ? List.of("gift", "bigGift") : List.of("gift"))
            st.event(r.id, type, sender(from, "giftId", num(gift.get("id")), "giftName", gift.get("name"), "giftIcon", gift.get("icon"),
                "giftWebp", gift.get("webpIcon"), "svga", type.equals("gift") ? "" : gift.get("svga"), "giftNum", n, "isCombo", num(gift.get("isCombo")),
                "receiverUserId", num(to.id), "receiverName", to.nickname, "receiverAvatar", to.avatar, "roomId", r.id, "incomeCount", r.todayIncome,
                "chatSendMessage", tip(type.equals("gift") ? line : ""), "flutterMessage", tip(type.equals("gift") ? "" : line),
                "chatPrizeMessage", tip(""), "systemMessage", tip(""), "multiple", 0));
        st.event(r.id, "income", Json.obj("roomId", r.id, "incomeCount", String.valueOf(r.todayIncome)));
        Store.Pk pk = st.pkOf(r.id);
        if (pk != null && Store.now() < pk.punishAt) {
            boolean a = pk.a.equals(r.id);
            if (a) pk.va += value; else pk.vb += value;
            (a ? pk.seatsA : pk.seatsB).merge(from.id, value, Long::sum);
            Map<String, Object> prog = pkInfo(st, pk, pk.a);
            for (String room : List.of(pk.a, pk.b)) st.event(room, "pkProgress", prog);
        }
    }

    static Map<String, Object> tip(String text) { return Json.obj("en", text, "zh", text, "id", text); }

    static List<Map<String, Object>> seats(Store st, Map<String, Long> m) {
        return m.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(3)
                .map(e -> st.seat(st.user(e.getKey()))).collect(Collectors.toList());
    }

    /** PkInfo as seen from roomId (that room is "A"). */
    static Map<String, Object> pkInfo(Store st, Store.Pk pk, String roomId) {
        if (pk == null) return Json.obj("pkEndTime", 0, "punishmentStartTime", 0, "roomASeatList", List.of(), "roomBSeatList", List.of(),
                "roomAProgressValue", 0, "roomBProgressValue", 0, "mixStreamUrl", "", "isWin", 0, "roomAId", roomId, "roomBId", "");
        boolean a = pk.a.equals(roomId);
        long mine = a ? pk.va : pk.vb, theirs = a ? pk.vb : pk.va;
        return Json.obj("pkEndTime", pk.end, "punishmentStartTime", pk.punishAt, "roomASeatList", seats(st, a ? pk.seatsA : pk.seatsB),
                "roomBSeatList", seats(st, a ? pk.seatsB : pk.seatsA), "roomAProgressValue", mine, "roomBProgressValue", theirs,
                "mixStreamUrl", "rtmp://127.0.0.1/live/pk_" + pk.a + "_" + pk.b, "isWin", flag(Store.now() >= pk.punishAt && mine > theirs),
                "roomAId", roomId, "roomBId", a ? pk.b : pk.a);
    }

    static void startPk(Store st, Store.User x, Store.User y) {
        for (Store.User u : List.of(x, y)) {
            if (!u.room.living) throw fail(u.nickname + " is not live any more");
            if (st.pkOf(u.id) != null) throw fail(u.nickname + " is already in a PK");
        }
        Store.Pk p = new Store.Pk(); p.a = x.id; p.b = y.id;
        p.punishAt = Store.now() + num(st.config.getOrDefault("pkSeconds", 240L));
        p.end = p.punishAt + num(st.config.getOrDefault("punishSeconds", 60L));
        st.pks.put(p.a, p); st.pks.put(p.b, p); st.pkQueue.removeAll(List.of(x.id, y.id));
        for (String r : List.of(p.a, p.b))
            st.event(r, "pkStart", Json.obj("roomId", r, "pkEndTime", p.end, "punishmentStartTime", p.punishAt,
                    "mixStreamUrl", "rtmp://127.0.0.1/live/pk_" + p.a + "_" + p.b, "pullStreamUrl", "rtmp://127.0.0.1/live/" + (r.equals(p.a) ? p.b : p.a)));
    }

    static Map<String, Object> invite(Store.User from, Store.User to, String subType) {
        return Json.obj("senderId", from.id, "senderName", from.nickname, "senderAvatar", from.avatar, "receiverId", to.id,
                "receiverName", to.nickname, "receiverAvatar", to.avatar, "subType", subType);
    }

    static Map<String, Object> gold(Store st, Store.User me, boolean claim) {
        Map<String, Object> g = Store.map(st.config.get("gold"));
        long cold = num(g.get("coldTimeSeconds")), amount = num(g.get("gold")), got = 0, now = Store.now();
        if (me.nextGoldAt == 0) me.nextGoldAt = now + cold;
        if (claim && now >= me.nextGoldAt) { me.coins += got = amount; me.nextGoldAt = now + cold; }
        return Json.obj("coin", String.valueOf(me.coins), "coldTime", String.valueOf(cold), "gold", String.valueOf(amount), "icon", g.get("icon"),
                "isReceive", flag(got > 0), "level", String.valueOf(Store.level(me)), "receiveGold", String.valueOf(got), "receiveTime", me.nextGoldAt);
    }

    static long periodStart(long type) {
        LocalDate d = LocalDate.now(ZoneId.systemDefault());
        d = type == 0 ? d : type == 1 ? d.with(DayOfWeek.MONDAY) : type == 2 ? d.withDayOfMonth(1) : null;
        return d == null ? 0 : d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    static String hms(long sec) { return String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60); }

    static void register(BackendServer s) {
        Store st = s.st;
        st.emit = s::emitRoomEvent;

        // ------------------------------------------------------------ rooms
        s.on("live/startLive", true, c -> {
            Store.User me = c.me; Store.Room r = me.room;
            String gameId = c.s("gameId"), pw = c.s("roomPassword");
            boolean pick = !gameId.isEmpty() && !gameId.equals("0");
            if (pick && Store.find(st.games, "id", gameId) == null) throw fail("No such game");
            if (pw.length() > 20) throw fail("Room password must be at most 20 characters");
            if (pick) r.gameId = gameId;
            r.password = pw;
            if (!r.living) { r.living = true; r.startedAt = Store.now(); r.liveIncome = r.hot = r.shares = 0; r.watchers.clear(); r.visitors.clear(); }
            me.userType = 1; // going live makes the user an anchor
            if (r.title.isEmpty()) r.title = me.nickname + "'s live";
            st.event(r.id, "liveStart", Json.obj("roomId", r.id, "userId", me.id));
            return st.enterModel(me, me);
        });
        s.on("live/stopLive", true, c -> {
            Store.Room r = c.me.room;
            if (!c.need("roomId").equals(r.id)) throw fail("You can only close your own live");
            if (!r.living) throw fail("The live has already ended");
            long dur = Store.now() - r.startedAt;
            st.addRoomIncome(r, 0); // rolls the daily counters over if needed
            r.liveSecondsToday += dur;
            if (st.pkOf(r.id) != null) st.endPk(st.pkOf(r.id));
            st.pkQueue.remove(r.id); st.pkInvites.values().remove(r.id); st.pkInvites.remove(r.id);
            r.living = false; r.watchers.clear();
            st.event(r.id, "roomClosed", Json.obj("roomId", r.id, "userId", c.me.id, "userName", c.me.nickname,
                    "userAvatar", c.me.avatar, "userCode", c.me.code));
            return Json.obj("anchorAvatar", c.me.avatar, "anchorCode", c.me.code, "anchorId", c.me.id, "anchorName", c.me.nickname,
                    "income", String.valueOf(r.liveIncome), "liveTime", String.valueOf(dur), "liveTimeToday", String.valueOf(r.liveSecondsToday),
                    "shareTimes", String.valueOf(r.shares), "watcherCount", String.valueOf(r.visitors.size()));
        });
        s.on("live/joinRoom", true, c -> {
            Store.User owner = livingRoom(st, c.need("roomId")); Store.Room r = owner.room;
            if (r.blocked.containsKey(c.me.id)) throw fail("You have been removed from this room");
            String pw = c.s("roomPassword");
            if (!r.password.isEmpty() && !st.isManager(c.me, r) && !r.password.equals(pw))
                throw fail(pw.isEmpty() ? "This room needs a password" : "Wrong room password");
            if (owner != c.me) {
                r.visitors.add(c.me.id);
                if (r.watchers.add(c.me.id)) {
                    st.countTask(c.me, "join", 1);
                    st.event(r.id, "enter", sender(c.me, "roomId", r.id, "hotValue", Store.hot(r)));
                }
            }
            return st.enterModel(owner, c.me);
        });
        s.on("live/leaveRoom", true, c -> {
            Store.User owner = room(st, c.need("roomId"));
            if (owner.room.watchers.remove(c.me.id)) st.event(owner.id, "leave", sender(c.me, "roomId", owner.id));
            return Json.obj("watcherCount", owner.room.watchers.size());
        });
        s.on("live/checkRoomStatus", true, c -> {
            Store.User owner = room(st, c.need("roomId")); Store.Room r = owner.room;
            Long muted = r.mutedUntil.get(c.me.id);
            return Json.obj("roomId", r.id, "anchorId", owner.id, "status", flag(r.living), "isLiving", flag(r.living),
                    "isPrivate", flag(!r.password.isEmpty()), "isPk", flag(st.pkOf(r.id) != null), "watcherCount", r.watchers.size(),
                    "hotValue", String.valueOf(Store.hot(r)), "isBlock", flag(r.blocked.containsKey(c.me.id)),
                    "isBanned", flag(muted != null && muted > Store.now()), "isAdmin", flag(r.admins.contains(c.me.id)));
        });
        s.on("live/watcherList", true, c -> {
            return room(st, c.need("roomId")).room.watchers.stream().map(st::user).sorted(Comparator.comparingInt(Store::level).reversed())
                    .map(st::watcher).collect(Collectors.toList());
        });
        s.on("live/shareCallback", true, c -> {
            Store.User owner = livingRoom(st, c.need("roomId"));
            owner.room.shares++; st.countTask(c.me, "share", 1);
            return Json.obj("shareTimes", owner.room.shares);
        });
        s.on("live/changeGame", true, c -> {
            Store.Room r = c.me.room;
            if (!r.living) throw fail("Start a live first");
            Map<String, Object> g = Store.find(st.games, "id", c.need("gameId"));
            if (g == null) throw fail("No such game");
            r.gameId = str(g.get("id"));
            st.event(r.id, "changeGame", Json.obj("roomId", r.id, "gameURL", g.get("gameUrl"), "gameId", r.gameId));
            return Json.obj("gameId", r.gameId, "gameUrl", g.get("gameUrl"));
        });
        s.on("live/gameList", true, c -> st.games.stream().map(g -> Json.obj("id", str(g.get("id")), "name", g.get("name"),
                "icon", g.get("icon"), "gameUrl", g.get("gameUrl"))).collect(Collectors.toList()));

        // ------------------------------------------------------------ tasks and activities
        s.on("live/taskList", true, c -> {
            st.countTask(c.me, "join", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : st.tasks) {
                String id = str(t.get("taskId"));
                long done = c.me.taskCount.getOrDefault(str(t.get("metric")), 0L), need = num(t.get("complete"));
                int status = c.me.taskClaimed.contains(id) ? 4 : done >= need ? 3 : done > 0 ? 1 : 2;
                out.add(Json.obj("id", id, "taskId", id, "name", t.get("name"), "bonusCount", str(t.get("bonusCount")), "bonusIcon", t.get("bonusIcon"),
                        "progress", Math.min(done, need), "complete", need, "status", status, "protocolAddress", str(t.get("protocolAddress"))));
            }
            return out;
        });
        s.on("live/receiveTaskBonus", true, c -> {
            Map<String, Object> t = Store.find(st.tasks, "taskId", c.need("taskId"));
            if (t == null) throw fail("No such task");
            st.countTask(c.me, "join", 0);
            String id = str(t.get("taskId"));
            if (c.me.taskClaimed.contains(id)) throw fail("You have already received this bonus today");
            if (c.me.taskCount.getOrDefault(str(t.get("metric")), 0L) < num(t.get("complete"))) throw fail("The task is not finished yet");
            long bonus = num(t.get("bonusCount"));
            c.me.taskClaimed.add(id); c.me.coins += bonus;
            return Json.obj("coin", String.valueOf(c.me.coins), "count", String.valueOf(bonus), "icon", t.get("bonusIcon"),
                    "toast", "You received " + bonus + " coins", "type", 1);
        });
        s.on("activity/live/activityConfig", true, c -> Json.obj(
                "barrageConfig", Json.obj("coin", str(st.config.get("barrageCoin"))),
                "preferentialPackageConfig", Json.obj("isShow", flag(!c.me.boughtProducts.contains(str(Store.map(st.config.get("giftPackage")).get("productId"))))),
                "receiveGoldConfig", gold(st, c.me, false), "carouselConfig", st.config.getOrDefault("carousel", List.of())));
        s.on("activity/live/receiveGold", true, c -> gold(st, c.me, true));

        // ------------------------------------------------------------ gifts and barrage
        s.on("live/giftList", true, c -> {
            long type = c.n("type", 0);
            return st.gifts.stream().filter(g -> type == 0 || num(g.get("type")) == type).map(g -> Json.obj("count", "1", "desc", g.get("desc"),
                    "icon", g.get("icon"), "id", str(g.get("id")), "isCombo", num(g.get("isCombo")), "name", g.get("name"), "price", str(g.get("price")),
                    "stallList", g.getOrDefault("stallList", List.of(1)), "svga", g.get("svga"), "webpIcon", g.get("webpIcon"))).collect(Collectors.toList());
        });
        s.on("live/packageGiftList", true, c -> c.me.bag.entrySet().stream().filter(e -> e.getValue() > 0 && st.gift(e.getKey()) != null).map(e -> {
            Map<String, Object> g = st.gift(e.getKey());
            return Json.obj("id", e.getKey(), "name", g.get("name"), "icon", g.get("icon"), "price", str(g.get("price")),
                    "count", String.valueOf(e.getValue()), "svga", g.get("svga"), "webpIcon", g.get("webpIcon"));
        }).collect(Collectors.toList()));
        for (String path : List.of("live/sendGift", "live/sendMessageGift")) {
            boolean privateChat = path.endsWith("MessageGift");
            s.on(path, true, c -> {
                Store.User to = other(st, c.need(privateChat ? "receiverImId" : "receiverId"));
                if (to == c.me) throw fail("You cannot send a gift to yourself");
                Map<String, Object> g = st.gift(c.need("giftId"));
                if (g == null) throw fail("No such gift");
                long n = c.n("giftNum", 1), cost = num(g.get("price")) * n;
                if (n < 1 || n > 9999) throw fail("Gift count must be between 1 and 9999");
                if (c.me.coins < cost) throw fail("Not enough coins");
                c.me.coins -= cost;
                deliver(st, c.me, to, g, n, cost, false, !privateChat);
                if (privateChat) st.message(to, c.me.nickname + " sent you " + n + " x " + g.get("name") + ".");
                return Json.obj("coin", String.valueOf(c.me.coins), "giftBatch", c.n("giftBatch", 0), "remaining", String.valueOf(c.me.coins));
            });
        }
        s.on("live/sendPackageGift", true, c -> {
            Store.User to = other(st, c.need("receiverId"));
            if (to == c.me) throw fail("You cannot send a gift to yourself");
            String gid = c.need("giftId");
            Map<String, Object> g = st.gift(gid);
            long n = c.n("giftNum", 1), have = c.me.bag.getOrDefault(gid, 0L);
            if (g == null || have <= 0) throw fail("This gift is not in your bag");
            if (n < 1 || n > have) throw fail("You only have " + have + " of this gift");
            c.me.bag.put(gid, have - n);
            deliver(st, c.me, to, g, n, num(g.get("price")) * n, true, true);
            return Json.obj("coin", String.valueOf(c.me.coins), "giftBatch", c.n("giftBatch", 0), "remaining", String.valueOf(have - n));
        });
        s.on("live/sendBarrage", true, c -> {
            Store.User owner = livingRoom(st, c.need("roomId"));
            Store.Room r = owner.room;
            String text = c.need("content");
            if (text.length() > 100) throw fail("A barrage can be at most 100 characters");
            if (r.blocked.containsKey(c.me.id)) throw fail("You have been removed from this room");
            Long until = r.mutedUntil.get(c.me.id);
            if (until != null && until > Store.now()) throw fail("You are muted in this room for " + ((until - Store.now() + 59) / 60) + " more minutes");
            long cost = num(st.config.get("barrageCoin"));
            if (c.me.coins < cost) throw fail("Not enough coins");
            c.me.coins -= cost; c.me.spent += cost;
            st.countTask(c.me, "barrage", 1);
            st.event(r.id, "barrage", sender(c.me, "content", text));
            return Json.obj("coin", String.valueOf(c.me.coins), "giftBatch", 0, "remaining", String.valueOf(c.me.coins));
        });

        // ------------------------------------------------------------ room management
        s.on("user/banned", true, c -> {
            Store.User owner = other(st, c.need("roomOwnerId")), t = other(st, c.need("bannedToUserId"));
            if (!st.isManager(c.me, owner.room)) throw fail("Only the anchor or a room admin can mute users");
            if (t == owner || t == c.me) throw fail("This user cannot be muted");
            long type = c.n("bannedType", 0);
            if (type < 0 || type >= MUTE_MINUTES.length) throw fail("Unknown mute duration");
            owner.room.mutedUntil.put(t.id, Store.now() + MUTE_MINUTES[(int) type] * 60);
            st.event(owner.id, "forbidden", Json.obj("roomId", owner.id, "receiverId", t.id, "time", String.valueOf(MUTE_MINUTES[(int) type])));
            return Json.obj("bannedUntil", owner.room.mutedUntil.get(t.id));
        });
        s.on("user/toAdmin", true, c -> {
            Store.Room r = c.me.room;
            Store.User t = other(st, c.need("toAdminUserId"));
            if (t == c.me) throw fail("You are already the owner of this room");
            boolean on = c.yes("isAdmin");
            if (on && !r.admins.contains(t.id) && r.admins.size() >= 10) throw fail("A room can have at most 10 admins");
            if (on && r.admins.add(t.id)) st.message(t, c.me.nickname + " made you an admin of their room.");
            if (!on) r.admins.remove(t.id);
            if (r.living) st.event(r.id, "admin", Json.obj("roomId", r.id, "receiverId", t.id, "isAdmin", flag(on)));
            return Json.obj("isAdmin", flag(on));
        });
        s.on("user/inRoomBlock", true, c -> {
            Store.User owner = other(st, c.need("roomOwnerId")), t = other(st, c.need("blockToUserId"));
            Store.Room r = owner.room;
            if (!st.isManager(c.me, r)) throw fail("Only the anchor or a room admin can remove users");
            if (t == owner || t == c.me) throw fail("This user cannot be removed");
            boolean on = c.yes("isBlock");
            if (!on) r.blocked.remove(t.id);
            else { r.blocked.put(t.id, Json.obj("time", Store.now(), "by", c.me.id)); r.admins.remove(t.id); }
            if (on && r.watchers.remove(t.id)) st.event(r.id, "kick", Json.obj("roomId", r.id, "receiverId", t.id));
            return Json.obj("isBlock", flag(on));
        });
        s.on("user/self/blackList", true, c -> {
            Store.User owner = c.s("anchorId").isEmpty() ? c.me : other(st, c.s("anchorId"));
            if (!st.isManager(c.me, owner.room)) throw fail("Only the anchor or a room admin can see this list");
            List<Map<String, Object>> out = new ArrayList<>();
            owner.room.blocked.forEach((id, b) -> {
                Store.User u = st.user(id), by = st.user(str(b.get("by")));
                out.add(Json.obj("blackListId", owner.id + "-" + id, "userId", id, "userCode", u.code, "avatar", u.avatar, "nickname", u.nickname,
                        "createTime", UserApi.time(num(b.get("time"))), "creater", by == null ? "" : by.nickname));
            });
            return out;
        });
        s.on("user/self/adminList", true, c -> c.me.room.admins.stream().map(st::user).map(u -> Json.obj("userId", u.id, "userCode", u.code,
                "amount", String.valueOf(st.giftRecords.stream().filter(r -> u.id.equals(r.get("from")) && c.me.id.equals(r.get("to")))
                        .mapToLong(r -> num(r.get("coins"))).sum()), "avatar", u.avatar, "nickname", u.nickname)).collect(Collectors.toList()));
        s.on("user/self/adminRoomList", true, c -> st.users.values().stream().filter(u -> u.room.admins.contains(c.me.id))
                .map(u -> Json.obj("anchorId", u.id, "anchorIdCode", u.code, "avatar", u.avatar, "isAlive", flag(u.room.living), "nickname", u.nickname))
                .collect(Collectors.toList()));
        s.on("live/leaderboardList", true, c -> {
            Store.User anchor = other(st, c.need("anchorId"));
            long since = periodStart(c.n("type", 0));
            Map<String, Long> by = new HashMap<>();
            for (Map<String, Object> r : st.giftRecords)
                if (anchor.id.equals(r.get("to")) && num(r.get("time")) >= since) by.merge(str(r.get("from")), num(r.get("coins")), Long::sum);
            List<Map<String, Object>> board = by.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(50).map(e -> {
                Store.User u = st.user(e.getKey());
                return Json.obj("userId", u.id, "userName", u.nickname, "userAvatar", u.avatar, "userLevel", String.valueOf(Store.level(u)),
                        "userScore", String.valueOf(e.getValue()));
            }).collect(Collectors.toList());
            return Json.obj("total", String.valueOf(by.values().stream().mapToLong(Long::longValue).sum()), "userType", anchor.userType, "leaderboard", board);
        });

        // ------------------------------------------------------------ PK
        s.on("live/pkInvite", true, c -> {
            Store.User t = other(st, c.need("otherId"));
            if (!c.me.room.living) throw fail("Start a live first");
            if (t == c.me) throw fail("You cannot invite yourself");
            if (!t.room.living) throw fail(t.nickname + " is not live");
            if (st.pkOf(c.me.id) != null || st.pkOf(t.id) != null) throw fail("One of the rooms is already in a PK");
            st.pkInvites.put(t.id, c.me.id);
            st.event(t.id, "pkInvite", invite(c.me, t, "1"));
            return Json.obj("otherId", t.id);
        });
        s.onWrapped("live/pkInviteConfirm", c -> {
            Store.User inviter = other(st, c.need("otherId"));
            if (!inviter.id.equals(st.pkInvites.get(c.me.id))) throw fail("The PK invitation has expired");
            st.pkInvites.remove(c.me.id);
            // The app answers 3 (accept) or 4 (refuse); 1 is also taken as accept.
            long type = c.n("type", 0);
            if (type == 1 || type == 3) startPk(st, inviter, c.me);
            else st.event(inviter.id, "pkInvite", invite(c.me, inviter, "4"));
            return null;
        });
        s.on("live/pkFollowList", true, c -> c.me.follows.stream().map(st::user)
                .filter(u -> u != null && u.room.living && u != c.me && st.pkOf(u.id) == null).map(st::pkItem).collect(Collectors.toList()));
        s.on("live/pkInliveList", true, c -> st.users.values().stream()
                .filter(u -> u.room.living && u != c.me && st.pkOf(u.id) == null).map(st::pkItem).collect(Collectors.toList()));
        s.on("live/pkInfo", true, c -> pkInfo(st, st.pkOf(c.need("roomId")), c.need("roomId")));
        s.on("live/pkRandom", true, c -> {
            if (!c.me.room.living) throw fail("Start a live first");
            if (st.pkOf(c.me.id) != null) throw fail("You are already in a PK");
            st.pkQueue.removeIf(id -> id.equals(c.me.id) || !st.user(id).room.living || st.pkOf(id) != null);
            String otherId = st.pkQueue.poll();
            if (otherId == null) { st.pkQueue.add(c.me.id); return Json.obj("matched", 0); }
            Store.User o = st.user(otherId);
            st.event(o.id, "pkMatching", Json.obj("userId", c.me.id, "userName", c.me.nickname, "userAvatar", c.me.avatar, "receiverId", o.id));
            st.event(c.me.id, "pkMatching", Json.obj("userId", o.id, "userName", o.nickname, "userAvatar", o.avatar, "receiverId", c.me.id));
            startPk(st, o, c.me);
            return Json.obj("matched", 1, "otherId", o.id);
        });
        s.on("user/selectLivingAnchorsByUserNameOrCode", true, c -> {
            String q = c.s("userNameOrCode").toLowerCase(Locale.ROOT); // empty: every living anchor
            return st.users.values().stream().filter(u -> u.room.living && u != c.me)
                    .filter(u -> u.code.equals(q) || u.nickname.toLowerCase(Locale.ROOT).contains(q)).map(st::pkItem).collect(Collectors.toList());
        });
    }
}
