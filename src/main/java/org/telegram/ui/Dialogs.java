/*
 * Builds the dialog list for one tab by filtering the dialogs held by MessagesController. The tab
 * is chosen by the static selectedTab, which callers set before calling getDialogs. Each call
 * copies the current dialogs into a new list, walks it once and keeps the controller's order.
 * Every tab except 7 also applies the static IsHiddenMain switch against HiddenDialogs, so the
 * same tab lists either the visible dialogs or only the hidden ones. Set membership is always
 * checked by the dialog id as a decimal string, and a selectedTab with no matching branch returns
 * an empty list.
 */
package org.telegram.ui;

import java.util.ArrayList;

import org.telegram.messenger.DialogObject;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.tools.dialogs.ArchivedDialogs;
import org.telegram.ui.tools.dialogs.ChannelTracker;
import org.telegram.ui.tools.dialogs.FavoriteDialogs;
import org.telegram.ui.tools.dialogs.HiddenDialogs;

public class Dialogs {
	
	public static boolean cleare = true;
	/**
	 * Static, so it is shared by every instance. The default 6 makes the favorites tab the first
	 * one shown.
	 */
	public static int selectedTab = 6;
	// When true hidden dialogs are left out, otherwise only hidden dialogs are listed
	public static boolean IsHiddenMain= true;  
	public ArrayList<TLRPC.TL_dialog> getDialogs() {
		ArrayList<TLRPC.TL_dialog> dialogsServerOnly = new ArrayList<>();
		// The loops work on this shallow copy, not on the controller's list, so changes to that
		// list during filtering do not affect the loop.
		dialogsServerOnly.addAll(MessagesController.getInstance().dialogs);
		ArrayList<TLRPC.TL_dialog> allowedDialogs = new ArrayList<>();
		// Tab 7 keeps dialogs with unread messages and ignores the hidden state, so hidden dialogs
		// with unread messages appear in both modes.
		if (selectedTab == 7) {

			for (int a = 0; a < dialogsServerOnly.size(); a++) {
				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
				if (dialog.unread_count > 0) {  allowedDialogs.add(dialog); }
			}
		} else if (selectedTab == 0) {

			for (int a = 0; a < dialogsServerOnly.size(); a++) {
				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
				Long did = dialog.id;
				boolean hidden = HiddenDialogs.contains(String.valueOf(did));
				boolean tracked = ChannelTracker.contains(String.valueOf(did));
				// Tracked channels are skipped before the hidden test, so tab 0 never lists them
				// in either mode.
				if (tracked) { continue; }
				if (IsHiddenMain) {
					if (!hidden){
						allowedDialogs.add(dialog); }
				} else {
					if (hidden) {
						allowedDialogs.add(dialog); }
				}
			}
		}  else if (selectedTab == 8 ) {

			for (int a = 0; a < dialogsServerOnly.size(); a++) {

				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);

                Long did = dialog.id;
                boolean hidden = HiddenDialogs.contains(String.valueOf(did));
				boolean archived = ArchivedDialogs.contains(String.valueOf(did));
				// Tab 8 keeps only archived dialogs, then applies the hidden switch.
				if (archived) {

					if (IsHiddenMain) {
						if (!hidden){
							allowedDialogs.add(dialog); }
					} else {
						if (hidden) {
							allowedDialogs.add(dialog); }
					}

				}
			}
		}else if (selectedTab == 6 ) {

			for (int a = 0; a < dialogsServerOnly.size(); a++) {

				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);

				Long did = dialog.id;
				boolean hidden = HiddenDialogs.contains(String.valueOf(did));
				boolean favorite = FavoriteDialogs.contains(String.valueOf(did));
				// Tab 6 keeps only favorites, then applies the hidden switch.
				if (favorite) {

					if (IsHiddenMain) {
						if (!hidden){
							allowedDialogs.add(dialog); }
					} else {
						if (hidden) {
							allowedDialogs.add(dialog); }
					}
				}
			}
		}else if (selectedTab == 1) {

			for (int a = 0; a < dialogsServerOnly.size(); a++) {

				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);

				int lower_id = (int) dialog.id;
				int high_id = (int) (dialog.id >> 32);

				Long did = dialog.id;
				if (DialogObject.isChannel(dialog)) {
					continue;
				}
				// The 64-bit id is split into its low and high 32 bits. A chat has a negative low
				// half and a high half other than 1. For example, id -100 gives lower_id -100 and
				// high_id -1 (sign extension), so it is a chat and is skipped. Id 5 gives 5 and 0,
				// so it is treated as a private dialog.
				boolean is_chat = lower_id < 0 && high_id != 1;
				if (is_chat || DialogObject.isChannel(dialog)) {
					continue;
				}
				boolean hidden = HiddenDialogs.contains(String.valueOf(did));
				TLRPC.User user = MessagesController.getInstance().getUser(lower_id);
				// If the user is not in the controller's cache (null), the dialog is treated as
				// not a bot, so tab 1 still lists it.
				boolean is_bot = user != null && user.bot;

				if (!is_bot) {
					if (IsHiddenMain) {
						if (!hidden){
							allowedDialogs.add(dialog); }
					} else {
						if (hidden) {
							allowedDialogs.add(dialog); }
					}
				}
			}
		} else if (selectedTab == 2) {


			for (int a = 0; a < dialogsServerOnly.size(); a++) {
				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);

				int lower_id = (int) dialog.id;

				Long did = dialog.id;
				int high_id = (int) (dialog.id >> 32);
				boolean is_chat = lower_id < 0 && high_id != 1;

				boolean hidden = HiddenDialogs.contains(String.valueOf(did));
				// Tab 2 keeps only non-channel chats, meaning groups.
				if (DialogObject.isChannel(dialog) || !is_chat) {
					continue;
				}


				if (IsHiddenMain) {
					if (!hidden){
						allowedDialogs.add(dialog); }
				} else {
					if (hidden) {
						allowedDialogs.add(dialog); }
				}
			}
		} else if (selectedTab == 3) {
			for (int a = 0; a < dialogsServerOnly.size(); a++) {
				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
				int lower_id = (int) dialog.id;

				Long did = dialog.id;
				if (!DialogObject.isChannel(dialog)) {
					continue;
				}
				boolean hidden = HiddenDialogs.contains(String.valueOf(did));
				// Negating the low half gives the key for getChat. For example, lower_id -123
				// looks up chat 123.
				TLRPC.Chat chat = MessagesController.getInstance().getChat(-lower_id);
				if (chat.megagroup) {
					if (IsHiddenMain) {
						if (!hidden){
							allowedDialogs.add(dialog); }
					} else {
						if (hidden) {
							allowedDialogs.add(dialog); }
					}
				}
			}
		} else if (selectedTab == 4) {
			for (int a = 0; a < dialogsServerOnly.size(); a++) {
				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
				int lower_id = (int) dialog.id;
				Long did = dialog.id;
				if (!DialogObject.isChannel(dialog)) {
					continue;
				}
				boolean hidden = HiddenDialogs.contains(String.valueOf(did));
				boolean tracked = ChannelTracker.contains(String.valueOf(did));
				TLRPC.Chat chat = MessagesController.getInstance().getChat(-lower_id);
				// Tab 4 keeps broadcast channels (not megagroups) that are not in ChannelTracker.
				// Tracked channels are left out here, as in tab 0.
				if (!chat.megagroup && !tracked) {

					if (IsHiddenMain) {
						if (!hidden){
							allowedDialogs.add(dialog); }
					} else {
						if (hidden) {
							allowedDialogs.add(dialog); }
					}
				}
			}
		} else if (selectedTab == 5) {

			for (int a = 0; a < dialogsServerOnly.size(); a++) {
				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);

				int lower_id = (int) dialog.id;
				Long did = dialog.id;
				int high_id = (int) (dialog.id >> 32);

				if (DialogObject.isChannel(dialog)) {
					continue;
				}

				boolean is_chat = lower_id < 0 && high_id != 1;
				TLRPC.User user = null;
				// The user is looked up only for a positive low half with high_id other than 1.
				// Otherwise user stays null and the dialog cannot count as a bot, so tab 5 lists
				// only known bot users.
				if (!is_chat && lower_id > 0 && high_id != 1) {
					user = MessagesController.getInstance().getUser(lower_id);
				}

				boolean hidden = HiddenDialogs.contains(String.valueOf(did));
				boolean is_bot = user != null && user.bot;
				if (is_bot) {
					if (IsHiddenMain) {
						if (!hidden){
							allowedDialogs.add(dialog); }
					} else {
						if (hidden) {
							allowedDialogs.add(dialog); }
					}  }
			}} return allowedDialogs; }}
