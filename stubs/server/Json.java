/*
 * Parses JSON text by recursive descent over one string with a shared cursor, turning objects into
 * LinkedHashMap, arrays into ArrayList and numbers into Long or Double, and writes the same shapes
 * back; parse rejects any characters after the first value.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Minimal JSON for the backend stand-in: objects become LinkedHashMap, arrays ArrayList, numbers
 * Long (integral) or Double, plus String, Boolean and null. write() takes the same types (any
 * Number, Map, Iterable) and rejects anything else.
 */
final class Json {
    private final String s;
    private int i;

    private Json(String s) { this.s = s; }

    static Object parse(String text) {
        Json p = new Json(text);
        Object v = p.value();
        p.ws();
        if (p.i != p.s.length()) throw p.err("trailing characters");
        return v;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> parseObject(String text) {
        Object v = parse(text);
        if (!(v instanceof Map)) throw new IllegalArgumentException("JSON object expected");
        return (Map<String, Object>) v;
    }

    private IllegalArgumentException err(String m) { return new IllegalArgumentException("bad JSON at " + i + ": " + m); }
    private void ws() { while (i < s.length() && " \t\r\n".indexOf(s.charAt(i)) >= 0) i++; }

    /** Skips blanks, then returns and consumes the next character. */
    private char next() {
        ws();
        if (i >= s.length()) throw err("unexpected end");
        return s.charAt(i++);
    }

    private void lit(String word, int consumed) {
        if (!s.startsWith(word.substring(consumed), i)) throw err("expected " + word);
        i += word.length() - consumed;
    }

    private Object value() {
        char c = next();
        if (c == '{') {
            Map<String, Object> m = new LinkedHashMap<>();
            if (next() == '}') return m;
            i--;
            while (true) {
                if (next() != '"') throw err("key expected");
                String k = string();
                if (next() != ':') throw err("':' expected");
                m.put(k, value());
                char d = next();
                if (d == '}') return m;
                if (d != ',') throw err("',' or '}' expected");
            }
        }
        if (c == '[') {
            List<Object> l = new ArrayList<>();
            if (next() == ']') return l;
            i--;
            while (true) {
                l.add(value());
                char d = next();
                if (d == ']') return l;
                if (d != ',') throw err("',' or ']' expected");
            }
        }
        if (c == '"') return string();
        if (c == 't') { lit("true", 1); return Boolean.TRUE; }
        if (c == 'f') { lit("false", 1); return Boolean.FALSE; }
        if (c == 'n') { lit("null", 1); return null; }
        if (c != '-' && (c < '0' || c > '9')) throw err("unexpected '" + c + "'");
        int st = i - 1;
        while (i < s.length() && "0123456789.eE+-".indexOf(s.charAt(i)) >= 0) i++;
        String t = s.substring(st, i);
        try {
            return t.matches("-?\\d+") ? (Object) Long.parseLong(t) : (Object) Double.parseDouble(t);
        } catch (NumberFormatException x) {
            throw err("bad number " + t);
        }
    }

    private String string() {
        StringBuilder b = new StringBuilder();
        while (true) {
            if (i >= s.length()) throw err("unterminated string");
            char c = s.charAt(i++);
            if (c == '"') return b.toString();
            if (c < 0x20) throw err("control character in string");
            if (c != '\\') { b.append(c); continue; }
            if (i >= s.length()) throw err("unterminated string");
            char e = s.charAt(i++);
            int k = "\"\\/bfnrt".indexOf(e);
            if (k >= 0) b.append("\"\\/\b\f\n\r\t".charAt(k));
            else if (e == 'u' && i + 4 <= s.length() && s.substring(i, i + 4).matches("[0-9a-fA-F]{4}")) {
                b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                i += 4;
            } else throw err("bad escape");
        }
    }

    static String write(Object v) {
        StringBuilder b = new StringBuilder();
        write(b, v);
        return b.toString();
    }

    private static void write(StringBuilder b, Object v) {
        if (v == null) b.append("null");
        else if (v instanceof String) quote(b, (String) v);
        else if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            // Unlike standard JSON output, NaN and infinities become null, and whole doubles below
            // 1e15 lose their fraction, so 2.0 is written as 2.
            if (Double.isNaN(d) || Double.isInfinite(d)) b.append("null");
            else if (d == Math.rint(d) && Math.abs(d) < 1e15) b.append((long) d);
            else b.append(d);
        } else if (v instanceof Number || v instanceof Boolean) b.append(v);
        else if (v instanceof Map) {
            String sep = "";
            b.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                b.append(sep);
                quote(b, String.valueOf(e.getKey()));
                b.append(':');
                write(b, e.getValue());
                sep = ",";
            }
            b.append('}');
        } else if (v instanceof Iterable) {
            String sep = "";
            b.append('[');
            for (Object o : (Iterable<?>) v) { b.append(sep); write(b, o); sep = ","; }
            b.append(']');
        } else throw new IllegalArgumentException("cannot write " + v.getClass().getName());
    }

    private static void quote(StringBuilder b, String s) {
        b.append('"');
        for (char c : s.toCharArray()) {
            int k = "\"\\\n\r\t".indexOf(c);
            if (k >= 0) b.append('\\').append("\"\\nrt".charAt(k));
            else if (c < 0x20 || c == '\u2028' || c == '\u2029') b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        b.append('"');
    }

    /** A LinkedHashMap from alternating keys and values. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }
}
