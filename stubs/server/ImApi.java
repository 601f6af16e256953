/*
 * ImApi: the IM cloud's side of the stand-in for Tencent IM (the client side is stubs/com/tencent/imsdk),
 * served by BackendServer under POST im/* in the usual envelope. The IM user is the backend user of
 * the "token" header (the IM userSig is the backend session token).
 *
 * Messages get one global sequence number. C2C messages go to the peer; group messages go to the
 * group's members who joined before them, never back to their sender. A live room is the group
 * "room_<anchor id>" (the imGroupId of the enter model); BROADCAST is the app-wide group. Room
 * events from emitRoomEvent become custom group messages {"type":<code>,"data":{...}} (codes of
 * app/message/ImMessageTypes.kt) from "admin", so the actor gets them too.
 *
 *   im/login {identifier} -> {seq}          im/poll {after} -> {seq, messages}
 *   im/send {type: C2C|Group, to, elems}    im/history {type, peer, count, before} -> {messages (newest first), unread}
 *   im/read {type, peer, seq (0 = all)}     im/delete {msgId}       im/profiles {ids} -> [profile]
 *   im/group/join|quit|delete {groupId}   im/conversations -> [{peer, last, unread}] (C2C, latest first)
 * A message is {seq, msgId, type, from, to, time (s), elems}; an elem is {"type":"Text","text"},
 * {"type":"Custom","data"}, {"type":"Image","images":[{type,url,width,height}]} or
 * {"type":"Sound","url","duration"} (files go to PUT /upload/im/...).
 * Error codes as Tencent IM: 10010 no such group, 10007 not a member, 10017 muted, 70001 userSig.
 */
package server;

import static server.BackendServer.fail;
import static server.Store.num;
import static server.Store.str;

import java.util.*;

public final class ImApi {
    static final String BROADCAST = "app_broadcast", ADMIN = "admin";
    /** Room event name -> custom message type code the app's CustomGroupMessageParser reads. */
    static final Map<String, Integer> CODES = Map.ofEntries(Map.entry("enter", 2), Map.entry("leave", 3), Map.entry("kick", 4),
            Map.entry("forbidden", 5), Map.entry("gift", 102), Map.entry("bigGift", 606), Map.entry("income", 202), Map.entry("changeGame", 203),
            Map.entry("barrage", 204), Map.entry("pkInvite", 301), Map.entry("pkMatching", 302), Map.entry("pkStart", 304),
            Map.entry("pkProgress", 305), Map.entry("pkSettlement", 306), Map.entry("pkOver", 307), Map.entry("roomClosed", 405));
    /** The localized "message" tips (FormatMessageBean en/zh) the app shows for some events. */
    static final Map<String, String[]> TIPS = Map.of("enter", new String[] {"<nick> entered the room", "<nick> 进入了直播间"},
            "leave", new String[] {"<nick> left the room", "<nick> 离开了直播间"},
            "forbidden", new String[] {"Muted for <time> minutes", "已被禁言 <time> 分钟"},
            "kick", new String[] {"You have been removed from this room", "你已被移出直播间"},
            "roomClosed", new String[] {"The live has ended", "直播已结束"});

    record Msg(long seq, String id, String type, String from, String to, long time, List<Object> elems, Set<String> hiddenFor) {
        Map<String, Object> json() { return Json.obj("seq", seq, "msgId", id, "type", type, "from", from, "to", to, "time", time, "elems", elems); }
        boolean c2c(String me, String peer) { return type.equals("C2C") && (from.equals(me) && to.equals(peer) || from.equals(peer) && to.equals(me)); }
    }

    private final BackendServer s;
    private final Store st;
    private final List<Msg> msgs = new ArrayList<>();
    private final Map<String, Map<String, Long>> groups = new HashMap<>(); // group -> member -> seq at join
    private final Map<String, Long> read = new HashMap<>(); // user|type|peer -> last read seq
    private long seq;

    private ImApi(BackendServer s) { this.s = s; st = s.st; }

    /** The live room of a group (its anchor's id), or null. */
    private String roomOf(String group) { return group.startsWith("room_") && st.user(group.substring(5)) != null ? group.substring(5) : null; }

    private Map<String, Long> group(String id) {
        if (!id.equals(BROADCAST) && roomOf(id) == null) throw new BackendServer.ApiError(10010, "Group " + id + " does not exist");
        return groups.computeIfAbsent(id, k -> new LinkedHashMap<>());
    }

    private Msg add(String type, String from, String to, List<Object> elems) {
        Msg m = new Msg(++seq, "msg-" + seq, type, from, to, Store.now(), elems, new HashSet<>());
        msgs.add(m);
        return m;
    }

    private boolean visible(Msg m, String me) {
        if (m.hiddenFor.contains(me)) return false;
        if (m.type.equals("C2C")) return m.to.equals(me) && !m.from.equals(me);
        Long joined = groups.getOrDefault(m.to, Map.of()).get(me);
        return joined != null && m.seq > joined && !m.from.equals(me);
    }

    private long unread(String me, String type, String peer) {
        long after = read.getOrDefault(me + "|" + type + "|" + peer, 0L);
        return msgs.stream().filter(m -> m.seq > after && !m.from.equals(me) && !m.hiddenFor.contains(me)
                && (type.equals("C2C") ? m.c2c(me, peer) : m.type.equals("Group") && m.to.equals(peer))).count();
    }

    /** Hook of BackendServer.emitRoomEvent: the event as a custom message to the room's group. */
    void roomEvent(String roomId, Map<String, Object> event) {
        synchronized (st) {
            String name = str(event.get("type"));
            Integer code = CODES.get(name);
            if (code == null) return; // liveStart, admin: the app has no message type for them
            Map<String, Object> data = new LinkedHashMap<>(Store.map(event.get("data")));
            String[] tip = TIPS.get(name);
            if (tip != null) data.putIfAbsent("message", Json.obj("en", tip[0], "zh", tip[1], "id", tip[0]));
            if (data.get("giftName") instanceof String g) data.put("giftName", Json.obj("en", g, "zh", g, "id", g));
            String payload = Json.write(Json.obj("type", code, "data", data));
            add("Group", ADMIN, "room_" + roomId, List.of(Json.obj("type", "Custom", "data", payload)));
        }
    }

    static ImApi register(BackendServer s) {
        ImApi im = new ImApi(s);
        im.groups.put(BROADCAST, new LinkedHashMap<>());
        s.on("im/login", true, c -> {
            if (!c.need("identifier").equals(c.me.id)) throw new BackendServer.ApiError(70001, "userSig does not belong to " + c.s("identifier"));
            return Json.obj("seq", im.seq);
        });
        s.on("im/poll", true, c -> {
            for (Map.Entry<String, Map<String, Long>> g : im.groups.entrySet()) // settles PKs whose time is up (emits their events)
                if (g.getValue().containsKey(c.me.id) && im.roomOf(g.getKey()) != null) im.st.pkOf(im.roomOf(g.getKey()));
            long after = c.n("after", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Msg m : im.msgs) if (m.seq > after && im.visible(m, c.me.id)) out.add(m.json());
            return Json.obj("seq", im.seq, "messages", out);
        });
        s.on("im/send", true, c -> {
            String type = c.need("type"), to = c.need("to");
            Object elems = c.p.get("elems");
            if (!(elems instanceof List<?> l) || l.isEmpty()) throw fail("elems is required");
            if (type.equals("C2C")) {
                if (im.st.user(to) == null) throw new BackendServer.ApiError(20003, "User " + to + " does not exist");
            } else if (type.equals("Group")) {
                if (!im.group(to).containsKey(c.me.id)) throw new BackendServer.ApiError(10007, "Not a member of group " + to);
                String room = im.roomOf(to);
                Long until = room == null ? null : im.st.user(room).room.mutedUntil.get(c.me.id);
                if (until != null && until > Store.now()) throw new BackendServer.ApiError(10017, "You are muted in this group");
            } else throw fail("type must be C2C or Group");
            return im.add(type, c.me.id, to, new ArrayList<>((List<?>) elems)).json();
        });
        s.on("im/history", true, c -> {
            String type = c.need("type"), peer = c.need("peer"), me = c.me.id;
            long before = c.n("before", 0), count = Math.max(1, c.n("count", 20));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = im.msgs.size() - 1; i >= 0 && out.size() < count; i--) {
                Msg m = im.msgs.get(i);
                if ((before > 0 && m.seq >= before) || m.hiddenFor.contains(me)) continue;
                if (type.equals("C2C") ? m.c2c(me, peer) : m.type.equals("Group") && m.to.equals(peer)) out.add(m.json());
            }
            return Json.obj("messages", out, "unread", im.unread(me, type, peer));
        });
        s.on("im/conversations", true, c -> { // the user's C2C peers, the latest message first
            String me = c.me.id;
            Map<String, Msg> last = new LinkedHashMap<>();
            for (int i = im.msgs.size() - 1; i >= 0; i--) {
                Msg m = im.msgs.get(i);
                if (m.type.equals("C2C") && !m.hiddenFor.contains(me) && (m.from.equals(me) || m.to.equals(me)))
                    last.putIfAbsent(m.from.equals(me) ? m.to : m.from, m);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            last.forEach((peer, m) -> out.add(Json.obj("peer", peer, "last", m.json(), "unread", im.unread(me, "C2C", peer))));
            return out;
        });
        s.on("im/read", true, c -> {
            String type = c.need("type"), peer = c.need("peer"), key = c.me.id + "|" + type + "|" + peer;
            long upTo = c.n("seq", 0) > 0 ? c.n("seq", 0) : im.seq;
            im.read.merge(key, upTo, Math::max);
            return Json.obj("unread", im.unread(c.me.id, type, peer));
        });
        s.on("im/delete", true, c -> {
            String id = c.need("msgId");
            im.msgs.stream().filter(m -> m.id.equals(id)).findFirst().orElseThrow(() -> fail("No such message")).hiddenFor.add(c.me.id);
            return null;
        });
        s.on("im/profiles", true, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : c.arr("ids")) {
                Store.User u = im.st.user(id);
                if (u != null) out.add(Json.obj("identifier", u.id, "nickName", u.nickname, "faceUrl", u.avatar));
            }
            return out;
        });
        s.on("im/group/join", true, c -> {
            String id = c.need("groupId"), room = im.roomOf(id);
            Map<String, Long> g = im.group(id);
            if (room != null && im.st.user(room).room.blocked.containsKey(c.me.id)) throw new BackendServer.ApiError(10007, "You have been removed from this room");
            g.putIfAbsent(c.me.id, im.seq);
            return null;
        });
        s.on("im/group/quit", true, c -> {
            if (im.group(c.need("groupId")).remove(c.me.id) == null) throw new BackendServer.ApiError(10007, "Not a member of group " + c.s("groupId"));
            return null;
        });
        s.on("im/group/delete", true, c -> {
            String id = c.need("groupId");
            im.group(id);
            if (!c.me.id.equals(im.roomOf(id))) throw new BackendServer.ApiError(10007, "Only the owner can delete group " + id);
            im.groups.remove(id); // a room's group starts empty again at its next live
            return null;
        });
        return im;
    }

    /** Test helper: sends a C2C text from one user to another, as that user's client would. */
    public static void sendText(BackendServer s, String from, String to, String text) {
        synchronized (s.st) { s.im.add("C2C", from, to, List.of(Json.obj("type", "Text", "text", text))); }
    }
}
