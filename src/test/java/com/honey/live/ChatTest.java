/*
 * Drives the chat screens through their ARouter routes against the BackendServer and checks the
 * adapter, the views and the backend's own records. Each test signs an account in. It may seed IM
 * messages through ImApi and log the IM client in, then opens the screen through open, which
 * records its controller so closeScreens can destroy it afterwards. openGifts and pickInMenu reach
 * the gift dialog and the long-press menu. Every wait goes through AppHost.waitFor, so the main
 * looper keeps running while it waits.
 */
package com.honey.live;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.message.ContentMessage;
import app.chat.message.TipMessage;
import app.core.base.session.message.MessageCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.TIMManager;
import com.fenrinor.mediapicker.ImagePickProvider;
import com.pritatra.chop.activity.UserInformationActivity;
import com.valdator.module_chat.SystemNoticeActivity;
import com.valdator.module_chat.SystemTipActivity;
import com.valdator.module_chat.adapter.ChatAdapter;
import com.valdator.module_chat.chat.PrivateChatActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import java.io.File;
import java.nio.file.Files;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import server.BackendServer;
import server.ImApi;
import user.session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Private chat (history, send, live arrival, gift, report) and the system tip / notice lists, opened by their routes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {
    /**
     * Controllers of the screens opened in the current test, in opening order; JUnit makes a new
     * instance for each test, so every test starts with an empty list.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** The screens opened are destroyed, so no chat stays registered for IM messages after its test. */
    @After
    public void closeScreens() {
        // Each screen goes through pause, stop and destroy in that order, as the system would end
        // a screen in front.
        for (ActivityController<? extends Activity> screen : opened) screen.pause().stop().destroy();
    }

    private Activity open(String path, String peer) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Navigating with the application context makes the start show up on the shadow
        // application; the peer extra names the other side of the chat.
        ARouter.getInstance().build(path).withString("peer", peer).navigation(app);
        Intent[] started = new Intent[1];
        // Robolectric only records the start, so the intent is taken from the shadow here and the
        // activity is built from it below.
        assertTrue(AppHost.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, 5000));
        Class<? extends Activity> cls = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
        // setup brings the screen to resumed and visible; the controller is kept so the screen can
        // be torn down after the test.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, started[0]).setup();
        opened.add(screen);
        AppHost.idle(200);
        return screen.get();
    }

    private static void imLogin(String uid) {
        // login is a suspend function, so from Java it takes a Continuation; its result is
        // ignored, and success is judged by the IM client's logged-in user instead.
        MessageCenter.INSTANCE.login(UserSession.INSTANCE.getLoginModel(), null, new Continuation<kotlin.Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        // Fails the test unless the IM client reports uid as logged in within 5 seconds.
        assertTrue(AppHost.waitFor(() -> uid.equals(TIMManager.getInstance().getLoginUser()), 5000));
    }

    @Test
    public void privateChatShowsHistorySendsReceivesGiftsAndReports() throws Exception {
        BackendServer backend = AppHost.backend();
        Session.signIn("gina");
        // Twelve texts from 10006 to 10007 are stored before the screen opens, so they arrive as
        // history and not as live messages.
        for (int i = 1; i <= 12; i++) ImApi.sendText(backend, "10006", "10007", "old " + i);
        // The IM client logs in as 10007, the receiving side of the seeded texts, before the chat
        // with 10006 opens.
        imLogin("10007");
        Activity chat = open("/message/private_chat", "10006");
        assertEquals(PrivateChatActivity.class, chat.getClass());

        // The latest page of 10, oldest first, under the peer's nickname.
        RecyclerView list = chat.findViewById(R.id.messageRv);
        TextView title = chat.findViewById(R.id.tvTitle);
        assertTrue(AppHost.waitFor(() -> "Sam".contentEquals(title.getText()), 10000));
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10, 10000));
        ChatAdapter adapter = (ChatAdapter) list.getAdapter();
        // Twelve stored messages and a page of ten leave out old 1 and old 2, so position 0 holds
        // old 3.
        assertEquals("old 3", ((TipMessage) adapter.getMessageInfo(0)).getTitle());
        assertEquals("old 12", ((TipMessage) adapter.getMessageInfo(9)).getTitle());
        assertTrue(AppHost.waitFor(() -> Session.texts(list).contains("old 12"), 5000));

        // Pulling down at the top loads the older page.
        list.scrollToPosition(0);
        AppHost.idle(200);
        View pull = chat.findViewById(R.id.refreshLayout);
        // A drag at x 100 from y 50 to y 650, 600 pixels down; the last MOVE repeats the end point
        // before UP.
        float[] ys = {50, 120, 650, 650};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) pull.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], 100, ys[i], 0));
        // The older page adds the remaining 2 messages, giving 12 with old 1 at the top.
        assertTrue(AppHost.waitFor(() -> adapter.getItemCount() == 12, 10000));
        assertEquals("old 1", ((TipMessage) adapter.getMessageInfo(0)).getTitle());

        // Empty text is refused; a text is listed at once and sent to Sam.
        EditText input = chat.findViewById(R.id.inputEt);
        View send = chat.findViewById(R.id.ivSend);
        Session.click(send);
        // The refusal is a toast with this exact text, and the count stays at 12.
        assertTrue(Session.toasted("请输入发送的内容"));
        assertEquals(12, adapter.getItemCount());
        input.setText("  Hi Sam ");
        Session.click(send);
        // The text is listed without waiting for the backend, at position 12, with its surrounding
        // spaces trimmed.
        assertEquals(13, adapter.getItemCount());
        assertEquals("Hi Sam", ((TipMessage) adapter.getMessageInfo(12)).getTitle());
        assertEquals("", input.getText().toString());
        // Waits for getCount to reach 2, the value every send check in this class waits for.
        assertTrue(AppHost.waitFor(() -> adapter.getMessageInfo(12).getCount() == 2, 10000));
        // Asks the backend, as the peer's account, for the last message of its chat with 10007.
        assertTrue(String.valueOf(Session.post("sam", "im/history", "{\"type\":\"C2C\",\"peer\":\"10007\",\"count\":1}")).contains("Hi Sam"));

        // Sam's message arrives in the open chat; another user's does not.
        ImApi.sendText(backend, "10001", "10007", "From Luna");
        ImApi.sendText(backend, "10006", "10007", "Are you there?");
        assertTrue(AppHost.waitFor(() -> adapter.getItemCount() == 14, 10000));
        // Reaching 14 alone would not show that the other text was dropped, so the looper runs
        // longer and the count must still be 14.
        AppHost.idle(500);
        assertEquals(14, adapter.getItemCount());
        TipMessage live = (TipMessage) adapter.getMessageInfo(13);
        assertEquals("Are you there?", live.getTitle());
        assertFalse(live.isFlag());

        // A gift from the more panel: Kiss (20 coins) is paid and listed as a gift message.
        long coins = Session.coins("gina");
        DialogFragment gifts = openGifts(chat);
        RecyclerView grid = gifts.requireView().findViewById(R.id.recyclerView);
        // Row 0 of the gift grid is selected; the name shown confirms which gift that is.
        Session.click(Session.row(grid, 0));
        assertEquals("Kiss", ((TextView) gifts.requireView().findViewById(R.id.tvGiftName)).getText().toString());
        Session.click(gifts.requireView().findViewById(R.id.tvSendGift));
        assertTrue(AppHost.waitFor(() -> adapter.getItemCount() == 15, 10000));
        assertEquals(coins - 20, Session.coins("gina"));
        // A gift arrives as a ContentMessage, not a TipMessage, and carries the gift's name.
        ContentMessage gift = (ContentMessage) adapter.getMessageInfo(14);
        assertEquals(64, gift.getType());
        assertEquals("Kiss", gift.getName());
        assertTrue(AppHost.waitFor(() -> gift.getCount() == 2, 10000));
        AppHost.screenshot(chat, "private-chat");
        gifts.dismiss();
        AppHost.idle(100);

        // Two texts sent back to back: once both are sent, the first row's spinner is gone too.
        input.setText("one");
        // The first send uses performClick, whose true result shows a click listener ran; the
        // second follows without waiting for the first to complete.
        assertTrue(send.performClick());
        input.setText("two");
        Session.click(send);
        // Positions 15 and 16 are the two texts, after the 15 messages listed before them.
        assertTrue(AppHost.waitFor(() -> adapter.getItemCount() == 17 && adapter.getMessageInfo(15).getCount() == 2 && adapter.getMessageInfo(16).getCount() == 2, 10000));
        assertEquals(View.GONE, Session.row(list, 15).findViewById(R.id.message_sending_pb).getVisibility());

        // Report from the menu.
        int reports = backend.calls("user/report");
        Session.click(chat.findViewById(R.id.ivMenu));
        // Picks the first entry of the chat's list sheet, then the first entry of the report
        // sheet.
        Pictures.chooseInSheet(chat, "listDialogFragment", 0);
        Pictures.chooseInSheet(chat, "reportDialogFragment", 0);
        assertTrue(AppHost.waitFor(() -> backend.calls("user/report") == reports + 1, 10000));
        assertTrue(AppHost.waitFor(() -> Session.toasted(chat.getString(R.string.reported)), 5000));
        TIMManager.getInstance().logout(null);
    }

    @Test
    public void privateChatEmojiPicturesVoiceMenuProfileAndTranslate() throws Exception {
        Session.signIn("kai");
        // One text from 10003 to 10002 is stored first, so the chat opens with hello in its
        // history.
        ImApi.sendText(AppHost.backend(), "10003", "10002", "hello");
        imLogin("10002");
        Activity chat = open("/message/private_chat", "10003");
        Application app = RuntimeEnvironment.getApplication();
        // Storage and microphone are granted after opening, before the picture and voice steps
        // that use them.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        RecyclerView list = chat.findViewById(R.id.messageRv);
        assertTrue(AppHost.waitFor(() -> Session.texts(list).contains("hello"), 10000));
        ChatAdapter adapter = (ChatAdapter) list.getAdapter();
        // n is the message count on opening; every later position in this test is counted from it.
        int n = adapter.getItemCount();

        // An emoji from the panel goes into the text and is sent with it.
        Session.click(chat.findViewById(R.id.ivPopMore));
        assertTrue(AppHost.waitFor(() -> chat.findViewById(R.id.ivEmoji) != null, 3000));
        Session.click(chat.findViewById(R.id.ivEmoji));
        assertTrue(AppHost.waitFor(() -> chat.findViewById(R.id.viewPage) instanceof ViewGroup
                && ((ViewGroup) chat.findViewById(R.id.viewPage)).getChildCount() > 0, 3000));
        // The emoji pager's first page is a GridView; its item 0 is clicked as a tap would click
        // it.
        GridView grid = (GridView) ((ViewGroup) chat.findViewById(R.id.viewPage)).getChildAt(0);
        AppHost.idle(100);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        EditText input = chat.findViewById(R.id.inputEt);
        // The adapter's item is the emoji string itself, which the input must then hold; sending
        // it lists it at position n.
        String emoji = (String) grid.getAdapter().getItem(0);
        assertEquals(emoji, input.getText().toString());
        Session.click(chat.findViewById(R.id.ivSend));
        assertEquals(emoji, ((TipMessage) adapter.getMessageInfo(n)).getTitle());

        // A picture from the album, then one from the camera: each is uploaded and sent as an image.
        Session.click(chat.findViewById(R.id.ivPopMore));
        AppHost.idle(400);
        Session.click(chat.findViewById(R.id.ivAlbum));
        // Pictures.albumAnswers answers the album pick with this file, which is then uploaded and
        // listed at position n + 1.
        Pictures.albumAnswers(chat, Pictures.file("chat-album.png"));
        assertTrue(AppHost.waitFor(() -> adapter.getItemCount() == n + 2 && adapter.getMessageInfo(n + 1).getCount() == 2, 10000));
        assertEquals(32, adapter.getMessageInfo(n + 1).getType());
        ProviderInfo provider = new ProviderInfo(); // the app's picture provider, as the system starts it
        provider.authority = "com.honey.live.imagepick";
        provider.grantUriPermissions = true;
        Robolectric.buildContentProvider(ImagePickProvider.class).create(provider);
        Session.click(chat.findViewById(R.id.ivCamera));
        // The camera start is only recorded; its EXTRA_OUTPUT Uri says where the shot must be
        // written.
        ShadowActivity.IntentForResult camera = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(Pictures.file("chat-camera.png").toPath(), new File(app.getCacheDir(), shot.getPath()).toPath()); // the camera's shot
        // Returning RESULT_OK for the same intent makes the chat read the file copied to the
        // output path and list it at n + 2.
        shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertTrue(AppHost.waitFor(() -> adapter.getItemCount() == n + 3 && adapter.getMessageInfo(n + 2).getCount() == 2, 10000));
        assertEquals(32, adapter.getMessageInfo(n + 2).getType());
        // Reads the last two messages of the peer's history with 10002; the text must show an
        // image type and an upload path.
        String sent = String.valueOf(Session.post("mia", "im/history", "{\"type\":\"C2C\",\"peer\":\"10002\",\"count\":2}"));
        assertTrue(sent, sent.contains("type=Image") && sent.contains("/files/im/"));

        // Voice: a press held over a second is sent; one released at once is refused as too short.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // the device's storage
        Session.click(chat.findViewById(R.id.ivVoice));
        View talk = chat.findViewById(R.id.voice_panel);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        long pressed = System.currentTimeMillis();
        // The press is held by running the looper until more than 1100 ms have passed, then
        // released.
        AppHost.waitFor(() -> System.currentTimeMillis() - pressed > 1100, 3000);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(AppHost.waitFor(() -> adapter.getItemCount() == n + 4 && adapter.getMessageInfo(n + 3).getCount() == 2, 10000));
        assertEquals(48, adapter.getMessageInfo(n + 3).getType());
        // A DOWN followed straight by UP is too short: a toast shows and the count stays at n + 4.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(Session.toasted("语音时长太短"));
        assertEquals(n + 4, adapter.getItemCount());

        // Long press: copy the peer's text; delete the emoji message.
        int hello = -1;
        // Searches only the first n positions, those present on opening; if several match, the
        // last one wins.
        for (int i = 0; i < n; i++)
            if (adapter.getMessageInfo(i) instanceof TipMessage && "hello".equals(((TipMessage) adapter.getMessageInfo(i)).getTitle())) hello = i;
        list.scrollToPosition(hello);
        AppHost.idle(200);
        View helloRow = list.findViewHolderForAdapterPosition(hello).itemView;
        // Copies from the peer's text, then checks the clipboard and the confirmation toast.
        pickInMenu(helloRow.findViewById(R.id.msg_body_tv), chat.getString(R.string.copy));
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(Session.toasted(chat.getString(R.string.copy_success)));
        list.scrollToPosition(n);
        AppHost.idle(200);
        // Deleting the emoji message at position n moves the album picture into n and drops the
        // count to n + 3.
        pickInMenu(list.findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.msg_body_tv), chat.getString(R.string.delete));
        assertEquals(n + 3, adapter.getItemCount());
        assertEquals(32, adapter.getMessageInfo(n).getType());
        // The backend's copy must lose the emoji too; a failing request counts as not yet, and the
        // wait retries.
        assertTrue(AppHost.waitFor(() -> {
            try {
                return !String.valueOf(Session.post("kai", "im/history", "{\"type\":\"C2C\",\"peer\":\"10003\",\"count\":5}")).contains(emoji);
            } catch (Exception e) {
                return false;
            }
        }, 10000));

        // The peer's text is translated under it; its avatar opens the peer's profile.
        list.scrollToPosition(hello);
        AppHost.idle(200);
        Session.click(list.findViewHolderForAdapterPosition(hello).itemView.findViewById(R.id.message_translate));
        assertTrue(AppHost.waitFor(() -> Session.texts(list).contains("你好"), 10000));
        // The left avatar of the peer's row starts the profile screen with userId 10003.
        Session.click(list.findViewHolderForAdapterPosition(hello).itemView.findViewById(R.id.left_user_icon_view));
        Intent[] profile = new Intent[1];
        assertTrue(AppHost.waitFor(() -> (profile[0] = shadowOf(app).getNextStartedActivity()) != null, 5000));
        assertEquals(UserInformationActivity.class.getName(), profile[0].getComponent().getClassName());
        assertEquals("10003", profile[0].getStringExtra("userId"));
        TIMManager.getInstance().logout(null);
    }

    /** Long-presses the view and picks the named action of the message menu. */
    /** Opens the gift dialog from the chat's more panel and waits for its two gifts. */
    private static DialogFragment openGifts(Activity chat) {
        Session.click(chat.findViewById(R.id.ivPopMore));
        assertTrue(AppHost.waitFor(() -> chat.findViewById(R.id.ivGift) != null, 3000));
        Session.click(chat.findViewById(R.id.ivGift));
        // The dialog is a child of the chat fragment held in frameLayout, so it is looked up there
        // by its tag.
        Fragment chatFragment = ((FragmentActivity) chat).getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        DialogFragment gifts = (DialogFragment) chatFragment.getChildFragmentManager().findFragmentByTag("directGiftDialog");
        RecyclerView grid = gifts.requireView().findViewById(R.id.recyclerView);
        // The panel counts as ready once its grid holds both gifts.
        assertTrue(AppHost.waitFor(() -> grid.getAdapter().getItemCount() == 2, 10000));
        return gifts;
    }

    /**
     * Each menu item whose title equals action has its click listener invoked directly, as a tap
     * would; the looper then runs the action.
     */
    private static void pickInMenu(View view, String action) {
        view.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++)
            if (action.contentEquals(menu.getMenu().getItem(i).getTitle())) shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
        AppHost.idle(100);
    }

    @Test
    public void giftWithTooFewCoinsOffersRechargeAndSendsNothing() throws Exception {
        Session.signIn("ivy");
        // No IM login happens here; the checks below require that nothing reaches the backend.
        Activity chat = open("/message/private_chat", "10006");
        DialogFragment gifts = openGifts(chat);
        RecyclerView grid = gifts.requireView().findViewById(R.id.recyclerView);
        // The call count and balance taken before the attempt must be unchanged after it.
        int sent = AppHost.backend().calls("live/sendMessageGift");
        long coins = Session.coins("ivy");
        Session.click(Session.row(grid, 0));
        Session.click(gifts.requireView().findViewById(R.id.tvSendGift));
        // The shortage shows in a tip dialog added to the activity's own fragment manager under
        // commonTipDialog.
        DialogFragment tip = (DialogFragment) ((FragmentActivity) chat).getSupportFragmentManager().findFragmentByTag("commonTipDialog");
        assertTrue(tip != null && Session.texts(tip.requireView()).contains(chat.getString(R.string.not_enough_coins)));
        assertEquals(sent, AppHost.backend().calls("live/sendMessageGift"));
        assertEquals(coins, Session.coins("ivy"));
    }

    @Test
    public void systemTipAndNoticeListTheirPages() throws Exception {
        // Two follow and unfollow rounds towards 10006 give the notices checked at the end of this
        // test.
        for (int i = 0; i < 2; i++) {
            Session.post("ivy", "user/followUser", "{\"followUserId\":\"10006\",\"isFollow\":1}");
            Session.post("ivy", "user/followUser", "{\"followUserId\":\"10006\",\"isFollow\":0}");
        }
        Session.signIn("sam");
        // Call counts are read before each screen opens, so the later waits count only that
        // screen's requests.
        int tipCalls = AppHost.backend().calls("user/message/systemAnnouncement");
        Activity tips = open("/message/system_tip", "");
        assertEquals(SystemTipActivity.class, tips.getClass());
        assertTrue(AppHost.waitFor(() -> Session.shows(tips, "PK is here") && Session.shows(tips, "Welcome"), 10000));
        assertTrue(Session.shows(tips, tips.getString(R.string.official_message)));
        AppHost.screenshot(tips, "system-tip");
        // The footer asks for the next page, which is empty: each entry shows once and load-more ends.
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("user/message/systemAnnouncement") == tipCalls + 2, 10000));
        AppHost.idle(300);
        // Three entries after two requests show that the empty second page added nothing and
        // repeated nothing.
        assertEquals(3, ((SystemTipActivity) tips).getAdapter().getData().size());
        assertEquals(tipCalls + 2, AppHost.backend().calls("user/message/systemAnnouncement"));

        int noticeCalls = AppHost.backend().calls("user/message/systemMessage");
        Activity notices = open("/message/system_notice", "");
        assertEquals(SystemNoticeActivity.class, notices.getClass());
        assertTrue(AppHost.waitFor(() -> Session.shows(notices, "Ivy started following you."), 10000));
        assertTrue(Session.shows(notices, notices.getString(R.string.system_notice)));
        // The second systemMessage call is the request for the next page.
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("user/message/systemMessage") == noticeCalls + 2, 10000));
        List<com.my.base.been.SystemMessageModel> rows = ((SystemNoticeActivity) notices).getAdapter().getData();
        // Every row's id is distinct, so the second page repeated no row of the first.
        assertEquals(rows.size(), rows.stream().map(com.my.base.been.SystemMessageModel::getId).distinct().count());
    }
}
