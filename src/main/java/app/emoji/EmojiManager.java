package app.emoji;

import android.content.Context;
import android.text.Spannable;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The emoji the pickers offer, by group (the first group is the faces), as Unicode characters.
 * Unicode emoji draw as text, so a message needs no replacement of codes by images.
 */
public class EmojiManager {
    private static final EmojiManager INSTANCE = new EmojiManager();

    private final Map<String, List<String>> emojiGroups = new LinkedHashMap<>();

    private EmojiManager() {
        emojiGroups.put("face", codes(0x1F600, 0x1F64F));
        emojiGroups.put("gesture", codes(0x1F440, 0x1F450));
        emojiGroups.put("heart", Arrays.asList("\u2764\uFE0F", "\uD83D\uDC95", "\uD83D\uDC96", "\uD83D\uDC97", "\uD83D\uDC98",
                "\uD83D\uDC99", "\uD83D\uDC9A", "\uD83D\uDC9B", "\uD83D\uDC9C", "\uD83C\uDF39", "\uD83C\uDF81", "\uD83C\uDF89"));
    }

    private static List<String> codes(int from, int to) {
        String[] out = new String[to - from + 1];
        for (int c = from; c <= to; c++) out[c - from] = new String(Character.toChars(c));
        return Arrays.asList(out);
    }

    public static EmojiManager getInstance() {
        return INSTANCE;
    }

    /** Group name -> its emoji, in the order the picker's tabs show them. */
    public Map<String, List<String>> getEmojiGroups() {
        return emojiGroups;
    }

    public List<String> getFaces(String kind) {
        List<String> faces = emojiGroups.get(kind);
        return faces == null ? Collections.emptyList() : faces;
    }

    /** Puts the images of emoji codes into text; Unicode emoji are drawn by the text itself. */
    public static void replaceEmojis(Context context, Spannable text) {
    }
}
