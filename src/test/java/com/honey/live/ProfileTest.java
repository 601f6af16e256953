/*
 * Drives UserInformationActivity for another user and for the signed-in user, and checks the
 * screen against what the server reports through Session.post. The follow test toggles the follow
 * state and reads it back from user/selectDataPageDetail, then opens chat and the photo viewer.
 * The wall test adds, deletes and reorders pictures in EditPhotoActivity, saves them through the
 * upload service prepared by Pictures, and checks the server's wall and a reopened profile.
 */
package com.honey.live;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.fenrinor.mediawatch.img.ComImgListActivity;
import com.pritatra.chop.activity.EditPhotoActivity;
import com.pritatra.chop.activity.UserInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile page: another user's (follow, unfollow, chat, photo viewer) and one's own photo wall. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Opens the profile for this user id, passed as the userId extra, and returns the started
     * activity.
     */
    private static Activity profile(String userId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInformationActivity.class).putExtra("userId", userId);
        return AppHost.start(intent);
    }

    private static long isFollow(String me, String other) throws Exception {
        // Reads isFollow from the profile detail as requested by me. Gson yields numbers as
        // Double, hence the Number cast before longValue, which gives the 1 or 0 the test compares
        // against.
        return ((Number) ((Map<?, ?>) Session.post(me, "user/selectDataPageDetail", "{\"lookToUserId\":\"" + other + "\"}")).get("isFollow")).longValue();
    }

    @Test
    public void othersProfileFollowsUnfollowsChatsAndShowsPhotos() throws Exception {
        AppHost.probeRoute("/message/private_chat");
        Pictures.signIn("leo");
        Application app = RuntimeEnvironment.getApplication();
        Activity page = profile("10001");
        assertTrue(AppHost.waitFor(() -> Session.shows(page, "Luna"), 10000));
        // Either the exact id text or any text starting with ID: is accepted.
        assertTrue(Session.shows(page, "ID:800001") || AppHost.texts(page).stream().anyMatch(t -> t.startsWith("ID:")));
        assertTrue(Session.shows(page, "Singing every night"));
        // On another user's page the edit button is gone and follow is shown; the own-page test
        // checks the reverse.
        assertEquals(View.GONE, page.findViewById(R.id.edit).getVisibility());
        View follow = page.findViewById(R.id.follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        AppHost.screenshot(page, "profile-luna");

        // Leo follows Luna: unfollowing asks first.
        assertEquals(1, isFollow("leo", "10001"));
        // Taps are spaced by just over a second, here and before each later tap.
        Thread.sleep(1050);
        Session.click(follow);
        // Because leo already follows Luna, the tap opens the confirmation dialog tagged
        // followDialog instead of unfollowing at once.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("followDialog");
        assertNotNull(dialog);
        assertTrue(Session.texts(dialog.requireView()).contains(page.getString(R.string.dialog_follow, "Luna")));
        Session.click(dialog.requireView().findViewById(R.id.tv_sure));
        // The server's state and the page's model are polled separately, each for up to 10 s,
        // because the unfollow completes asynchronously.
        assertTrue(AppHost.waitFor(() -> { try { return isFollow("leo", "10001") == 0; } catch (Exception e) { return false; } }, 10000));
        assertTrue(AppHost.waitFor(() -> ((UserInformationActivity) page).getInformationModel().getIsFollow() == 0, 10000));

        // Following again needs no confirmation.
        Thread.sleep(1050);
        Session.click(follow);
        assertTrue(AppHost.waitFor(() -> { try { return isFollow("leo", "10001") == 1; } catch (Exception e) { return false; } }, 10000));

        // Chat opens the private chat with Luna.
        Thread.sleep(1050);
        Session.click(page.findViewById(R.id.chat));
        // The chat intent must carry Luna's id 10001 as the peer extra.
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals("10001", chat.getStringExtra("peer"));

        // A photo of the wall opens the viewer at that photo.
        RecyclerView wall = page.findViewById(R.id.recyclerview);
        // Three items means the header plus Luna's two photos, so position 2 is the second photo
        // and the viewer index must read 2/2.
        assertTrue(AppHost.waitFor(() -> wall.getAdapter().getItemCount() == 3, 10000));
        // The header (name, id, fans) takes the whole row of the two-column staggered grid.
        assertTrue(wall.getChildAt(0).getWidth() > wall.getWidth() / 2);
        Session.click(Session.row(wall, 2));
        Activity viewer = AppHost.next(5000);
        assertEquals(ComImgListActivity.class, viewer.getClass());
        TextView index = viewer.findViewById(R.id.tvIndex);
        assertTrue(index.getText().toString(), AppHost.waitFor(() -> "2/2".equals(index.getText().toString()), 5000));
        AppHost.screenshot(viewer, "profile-photo-viewer");
        Session.click(viewer.findViewById(R.id.ivClose));
        // The close button must finish the viewer.
        assertTrue(viewer.isFinishing());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void ownPhotoWallAddsDeletesReordersAndSaves() throws Exception {
        Pictures.signIn("leo");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 10004 is leo's own id, so once the profile loads the page must show edit instead of
        // follow.
        Activity page = profile("10004");
        View edit = page.findViewById(R.id.edit);
        assertTrue(AppHost.waitFor(() -> edit.getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.VISIBLE, edit.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.follow).getVisibility());
        Thread.sleep(1050);
        Session.click(edit);
        Activity editor = AppHost.next(5000);
        assertEquals(EditPhotoActivity.class, editor.getClass());
        RecyclerView grid = editor.findViewById(R.id.recyclerview);
        // The adapter's data is a list of path strings, which is compared directly below.
        BaseItemDraggableAdapter<String, ?> adapter = (BaseItemDraggableAdapter<String, ?>) grid.getAdapter();

        // Three pictures from the album; each lands first, after the add cell.
        File[] files = {Pictures.file("wall-a.png"), Pictures.file("wall-b.png"), Pictures.file("wall-c.png")};
        for (File f : files) {
            Thread.sleep(1050);
            // Row 0 is the add cell. Its cover opens the bottom sheet, whose row 1 leads to the
            // album, and the album answers with the next file.
            Session.click(Session.row(grid, 0).findViewById(R.id.ivCover));
            Pictures.chooseInSheet(editor, "CommonBottomDialog", 1);
            Pictures.albumAnswers(editor, f);
        }
        // Each new picture is inserted right after the add cell, so adding a, then b, then c gives
        // 0, c, b, a.
        assertEquals(List.of("0", files[2].getPath(), files[1].getPath(), files[0].getPath()), adapter.getData());

        // Delete b; drag a before c.
        Session.click(Session.row(grid, 2).findViewById(R.id.delete));
        // Row 2 held b, so deleting it leaves 0, c, a.
        assertEquals(List.of("0", files[2].getPath(), files[0].getPath()), adapter.getData());
        AppHost.idle(300);
        // The drag is simulated by calling the callback's onMove directly, moving a from position
        // 2 to position 1, which gives 0, a, c. The idle before it lets the holders for both
        // positions exist.
        new com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback(adapter)
                .onMove(grid, grid.findViewHolderForAdapterPosition(2), grid.findViewHolderForAdapterPosition(1));
        assertEquals(List.of("0", files[0].getPath(), files[2].getPath()), adapter.getData());
        AppHost.screenshot(editor, "photo-wall-editor");

        // Save: STS, upload of both, then the wall in this order.
        Pictures.prepareUploadService();
        Session.click(editor.findViewById(R.id.save));
        // The service must be prepared before save so that the app's bind reaches it; the upload
        // the app started is then run by hand.
        Pictures.runStartedUpload();
        assertTrue(AppHost.waitFor(editor::isFinishing, 15000));
        // After save finishes the editor, the server's wall holds two URLs, with the add cell not
        // counted, and each must be fetchable with a non-empty body.
        List<String> wall = (List<String>) ((Map<?, ?>) Session.post("leo", "user/selectDataPageDetail", "{\"lookToUserId\":\"10004\"}")).get("pictureWall");
        assertEquals(2, wall.size());
        for (String url : wall) {
            assertTrue(url, url.contains("/files/app/image/"));
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(200, c.getResponseCode());
            assertTrue(c.getInputStream().readAllBytes().length > 0);
        }

        // The profile shows the new wall.
        Activity again = profile("10004");
        RecyclerView photos = again.findViewById(R.id.recyclerview);
        // The reopened profile shows the header plus two photos, and its data must equal the
        // server's wall in the same order.
        assertTrue(AppHost.waitFor(() -> photos.getAdapter().getItemCount() == 3, 10000));
        assertEquals(new ArrayList<>(wall), ((com.chad.library.adapter.base.BaseQuickAdapter<String, ?>) photos.getAdapter()).getData());
        assertFalse(wall.get(0).equals(wall.get(1)));
    }
}
