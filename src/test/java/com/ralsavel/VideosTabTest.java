/*
 * Exercises MainActivity's videos tab against real files in Robolectric's external storage. Setup
 * writes three files with fixed modification times into Downloads/RalsaVel, registers a provider
 * under the "media" authority that changes nothing, opens the activity and switches the bottom
 * navigation to the video tab. Tests read the list's rows through their data binding tags and
 * drive each row's popup menu to play, delete, rename and share, then check the list, the files,
 * toasts and started intents.
 */
package com.ralsavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VideoItemBinding;
import app.ui.VideoFragment;

import com.ralsavel.ui.main.activity.MainActivity;
import com.ralsavel.ui.main.activity.VideoPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideosTabTest {
    private File folder;
    /**
     * Kept as the controller, not just the activity, so a test can pause and resume it.
     */
    private ActivityController<MainActivity> main;
    private VideoFragment videos;

    @Before
    public void openVideosTab() throws IOException {
        // on a device the public Download folder lies in external storage, where the provider's root is
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // the device's media store, from which a renamed file's old entry is deleted
        ShadowContentResolver.registerProviderInternal("media", new MediaStore());
        // Files go into a RalsaVel folder under Downloads; the .temp file is expected to be left
        // out of the list.
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "RalsaVel");
        folder.mkdirs();
        // Only the order of the times matters: new.mp4 (2,000,000 ms) is newer than old.mp4
        // (1,000,000 ms), and part.mp4.temp (3,000,000 ms) is the newest of all.
        video("old.mp4", 1_000_000L);
        video("new.mp4", 2_000_000L);
        video("part.mp4.temp", 3_000_000L);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Switching tabs by id brings up the video fragment; idling runs what the switch posted,
        // so the fragment can be found below.
        main.get().dataBinding.bottomNav.setSelectedItemId(R.id.tab_video);
        idle();
        // Keeps the last VideoFragment among the manager's fragments; if none is attached it stays
        // null and the tests fail on first use.
        for (Object f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoFragment) videos = (VideoFragment) f;
        }
    }

    @Test
    public void listsTheFolderNewestFirstAndATapPlaysTheVideo() throws IOException {
        // Newest first by modification time, and part.mp4.temp is missing even though it is the
        // newest file.
        assertEquals(Arrays.asList("new.mp4", "old.mp4"), shownNames());
        assertEquals(View.GONE, videos.binding.emptyContainer.getVisibility());

        row("new.mp4").getRoot().performClick();
        Intent play = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the plain file path as video_url.
        assertEquals(new File(folder, "new.mp4").getPath(), play.getStringExtra("video_url"));
        assertEquals("new.mp4", play.getStringExtra("video_name"));

        // a video saved while the app was in the background shows when it comes back
        main.pause();
        // later.mp4 at 4,000,000 ms is the newest file, so after resume it must head the list.
        video("later.mp4", 4_000_000L);
        main.resume();
        idle();
        assertEquals(Arrays.asList("later.mp4", "new.mp4", "old.mp4"), shownNames());
    }

    @Test
    public void deleteDropsTheRowAndTheFile() {
        menu("old.mp4", R.id.item_delete);
        assertEquals(Arrays.asList("new.mp4"), shownNames());
        // Delete must remove the file from disk as well as the row.
        assertFalse(new File(folder, "old.mp4").exists());
    }

    @Test
    public void renameMovesTheFileAndATooLongNameSaysItIsInvalid() {
        menu("old.mp4", R.id.item_rename);
        rename("holiday");
        // The typed name gets .mp4 appended, and holiday.mp4 sorts where old.mp4 was, after
        // new.mp4.
        assertEquals(Arrays.asList("new.mp4", "holiday.mp4"), shownNames());
        assertTrue(new File(folder, "holiday.mp4").exists());

        menu("new.mp4", R.id.item_rename);
        // new String(new char[300]) is 300 NUL characters, each replaced by 'x', giving a
        // 300-character name; the list stays as it was and a toast reports the name invalid.
        rename(new String(new char[300]).replace('\0', 'x'));
        assertEquals(Arrays.asList("new.mp4", "holiday.mp4"), shownNames());
        assertEquals(main.get().getString(R.string.video_rename_invalid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsAProviderUriOrSaysNoAppCanShare() throws Exception {
        menu("new.mp4", R.id.item_share);
        assertEquals(main.get().getString(R.string.video_share_message), ShadowToast.getTextOfLatestToast());

        ComponentName player = new ComponentName("org.example.player", "org.example.player.Share");
        shadowOf(main.get().getPackageManager()).addActivityIfNotPresent(player);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("video/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.get().getPackageManager()).addIntentFilterForActivity(player, filter);
        menu("new.mp4", R.id.item_share);
        Intent chooser = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI of the app's provider: authority com.ralsavel.provider, path
        // downloads/ plus the file name.
        assertEquals("content://com.ralsavel.provider/downloads/new.mp4", stream.toString());
    }

    /**
     * Accepts every call and changes nothing: queries, types and inserts give null, and deletes
     * and updates report zero rows.
     */
    public static final class MediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private void video(String name, long modified) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 2048 zero bytes, so each file is non-empty.
            out.write(new byte[2048]);
        }
        // setLastModified fixes the order the list is expected to sort by.
        file.setLastModified(modified);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> shownNames() {
        RecyclerView list = videos.binding.recyclerView;
        List<String> names = new ArrayList<>();
        // Only attached child views are read, in layout order, so the result is the order shown on
        // screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Data binding keeps each row's binding as a tag on its item view under
            // R.id.dataBinding.
            names.add(((VideoItemBinding) list.getChildViewHolder(list.getChildAt(i))
                    .itemView.getTag(R.id.dataBinding)).nameView.getText().toString());
        }
        return names;
    }

    private VideoItemBinding row(String name) {
        RecyclerView list = videos.binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            VideoItemBinding row = (VideoItemBinding) list.getChildAt(i).getTag(R.id.dataBinding);
            if (row.nameView.getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no row " + name);
    }

    /** Opens the row's menu and taps the item in the popup list shown. */
    private void menu(String name, int itemId) {
        row(name).menuButton.performClick();
        idle();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] roots = windows.getViewRootNames();
        // The popup opened by the menu button is taken to be the most recently added window root.
        View popup = windows.getRootView(roots[roots.length - 1]);
        ListView items = find(popup, ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItemImpl) items.getAdapter().getItem(i)).getItemId() == itemId) {
                // performItemClick passes the adapter position and the menu item id on to the
                // list's item click listener.
                items.performItemClick(items.getChildAt(i), i, itemId);
            }
        }
        // Runs whatever the menu action posted, such as list updates or dialogs, before the caller
        // checks.
        idle();
    }

    private void rename(String newName) {
        // The rename dialog is the latest dialog; its EditText is found by walking the dialog's
        // decor view.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText edit = find(dialog.getWindow().getDecorView(), EditText.class);
        edit.setText(newName);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Depth-first search that returns the first view of the type, the view itself included, or
     * null when there is none.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
