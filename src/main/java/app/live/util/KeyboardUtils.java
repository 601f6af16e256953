/*
 * Shows and hides the soft keyboard through InputMethodManager, working from an EditText's window
 * token or from an activity's focused view.
 */
package app.live.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 键盘工具
 */
public class KeyboardUtils {

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(EditText editText, Context context) {
        // Hiding goes by the field's window token, so the field only needs to be attached to a
        // window; it does not need focus.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 隐藏键盘: the one of the activity's focused view, if any
     */
    public static void hideSoftInput(Activity activity) {
        // With no focused view there is no token to use, so nothing happens.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     */
    public static void showKeyboard(EditText editText, Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks for the keyboard twice: showSoftInput targets this field, then toggleSoftInput
        // switches the window's keyboard state with a forced-show flag.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

}
