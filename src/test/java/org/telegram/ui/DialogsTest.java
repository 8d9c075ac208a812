/*
 * Fills the shared MessagesController with ten dialogs and marks four of them in preference files.
 * It then checks the list that Dialogs, Dialogs2 and DialogsA return for each tab value. Each
 * helper sets the class's static tab before building an instance, so static state decides the
 * result. setUp clears the controller's dialogs, users and chats so earlier tests leave nothing
 * behind.
 */
package org.telegram.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLRPC;

/**
 * One list for every filter: user 1, bot 2, group -3, megagroup -4, broadcast channel -5, tracked
 * channel -6, and users 7 favourite, 8 hidden with unread messages, 9 archived, 10 unread.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private static final List<Long> ALL = Arrays.asList(1L, 2L, -3L, -4L, -5L, -6L, 7L, 8L, 9L, 10L);

    @Before
    public void setUp() {
        // Starting LaunchActivity sets LaunchActivity.thiscontext, which mark and the preference
        // lookups read.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        MessagesController controller = MessagesController.getInstance();
        controller.dialogs.clear();
        controller.users.clear();
        controller.chats.clear();
        for (long id : ALL) {
            TLRPC.TL_dialog dialog = new TLRPC.TL_dialog();
            dialog.id = id;
            dialog.peer = new TLRPC.Peer();
            controller.dialogs.add(dialog);
        }
        // Indexes follow ALL: index 7 is user 8 (hidden) and index 9 is user 10, the two dialogs
        // with unread messages.
        controller.dialogs.get(7).unread_count = 2;
        controller.dialogs.get(9).unread_count = 5;
        TLRPC.User user = new TLRPC.User();
        TLRPC.User bot = new TLRPC.User();
        bot.bot = true;
        controller.users.put(1, user);
        controller.users.put(2, bot);
        // Channels 4, 5 and 6 sit at list indexes 3, 4 and 5 (dialogs -4, -5, -6). Their peers get
        // a channel_id, which makes DialogObject.isChannel true, and only channel 4 is a
        // megagroup. Group -3 keeps channel_id 0.
        for (int channel = 4; channel <= 6; channel++) {
            controller.dialogs.get(channel - 1).peer.channel_id = channel;
            TLRPC.Chat chat = new TLRPC.Chat();
            chat.megagroup = channel == 4;
            controller.chats.put(channel, chat);
        }
        // Keys are dialog ids as decimal strings, the form the contains lookups take. Those
        // lookups test only for the key, so the stored value does not matter.
        mark("tracked_channels", "-6");
        mark("favorite_dialogs", "7");
        mark("hidden_dialogs", "8");
        mark("archived_dialogs", "9");
        // Reset for each test because the first test turns it off near its end.
        Dialogs.IsHiddenMain = true;
    }

    private static void mark(String file, String dialogId) {
        // commit finishes the write before returning.
        LaunchActivity.thiscontext.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(dialogId, true).commit();
    }

    private static List<Long> ids(ArrayList<TLRPC.TL_dialog> dialogs) {
        List<Long> ids = new ArrayList<>();
        for (TLRPC.TL_dialog dialog : dialogs) {
            ids.add(dialog.id);
        }
        return ids;
    }

    private static List<Long> dialogs(int tab) {
        Dialogs.selectedTab = tab;
        return ids(new Dialogs().getDialogs());
    }

    private static List<Long> dialogs2(int tab) {
        Dialogs2.selectedTab = tab;
        return ids(new Dialogs2().getDialogs());
    }

    private static List<Long> dialogsA(int tab) {
        DialogsA.selectedTaba = tab;
        return ids(new DialogsA().getDialogsA());
    }

    @Test
    public void dialogsFiltersByTabAndHiddenRule() {
        // With the hidden rule on, tab 0 lists every dialog except hidden 8 and tracked channel
        // -6.
        assertEquals(Arrays.asList(1L, 2L, -3L, -4L, -5L, 7L, 9L, 10L), dialogs(0));
        assertEquals(Arrays.asList(1L, 7L, 9L, 10L), dialogs(1));
        assertEquals(Arrays.asList(-3L), dialogs(2));
        assertEquals(Arrays.asList(-4L), dialogs(3));
        assertEquals(Arrays.asList(-5L), dialogs(4));
        assertEquals(Arrays.asList(2L), dialogs(5));
        assertEquals(Arrays.asList(7L), dialogs(6));
        assertEquals(Arrays.asList(8L, 10L), dialogs(7));
        assertEquals(Arrays.asList(9L), dialogs(8));
        Dialogs.IsHiddenMain = false;
        assertEquals(Arrays.asList(8L), dialogs(0));
    }

    @Test
    public void dialogs2FiltersByTabWithoutHiddenRule() {
        assertEquals(Arrays.asList(1L, 7L, 8L, 9L, 10L), dialogs2(1));
        assertEquals(Arrays.asList(-3L), dialogs2(2));
        assertEquals(Arrays.asList(-4L), dialogs2(3));
        assertEquals(Arrays.asList(2L), dialogs2(5));
        assertEquals(Arrays.asList(7L), dialogs2(6));
        assertEquals(Arrays.asList(8L, 10L), dialogs2(7));
        // Tab 12 lists only the tracked channel; tabs 0, 4 and 8 list nothing.
        assertEquals(Arrays.asList(-6L), dialogs2(12));
        assertEquals(Arrays.asList(), dialogs2(0));
        assertEquals(Arrays.asList(), dialogs2(4));
        assertEquals(Arrays.asList(), dialogs2(8));
    }

    @Test
    public void dialogsAFiltersByItsOwnTabs() {
        // DialogsA numbers its tabs differently. Tab 6 lists all ten dialogs in input order, and
        // tabs 2 and 11 both list the two non-megagroup channels, the tracked one included.
        assertEquals(ALL, dialogsA(6));
        assertEquals(Arrays.asList(8L, 10L), dialogsA(7));
        assertEquals(Arrays.asList(9L), dialogsA(8));
        assertEquals(Arrays.asList(7L), dialogsA(0));
        assertEquals(Arrays.asList(1L, 7L, 8L, 9L, 10L), dialogsA(5));
        assertEquals(Arrays.asList(-3L), dialogsA(4));
        assertEquals(Arrays.asList(-4L), dialogsA(3));
        assertEquals(Arrays.asList(-5L, -6L), dialogsA(2));
        assertEquals(Arrays.asList(-5L, -6L), dialogsA(11));
        assertEquals(Arrays.asList(2L), dialogsA(1));
    }
}
