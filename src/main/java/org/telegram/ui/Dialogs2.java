/*
 * Filters MessagesController's dialogs into a second tab set, driven by its own static selectedTab
 * with default 5. That field is separate from Dialogs.selectedTab. No branch checks HiddenDialogs,
 * so hidden dialogs are listed like any others. Each call copies the controller list and returns
 * matches in its order; a tab value with no branch gives an empty list.
 */
package org.telegram.ui;

import java.util.ArrayList;

import org.telegram.messenger.DialogObject;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.tools.dialogs.ChannelTracker;
import org.telegram.ui.tools.dialogs.FavoriteDialogs;

public class Dialogs2 {
	
	/**
	 * Static and shared by all instances of this class. It changes independently of the tab field
	 * in Dialogs.
	 */
	public static int selectedTab = 5;

	public ArrayList<TLRPC.TL_dialog> getDialogs() {
		ArrayList<TLRPC.TL_dialog> dialogsServerOnly = new ArrayList<>();
		// Filtering reads this copy, so the controller's list itself is never changed here.
		dialogsServerOnly.addAll(MessagesController.getInstance().dialogs);
		ArrayList<TLRPC.TL_dialog> allowedDialogs = new ArrayList<>();
		if (selectedTab == 7) {

			for (int a = 0; a < dialogsServerOnly.size(); a++) {
				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
				// Tab 7 keeps any dialog with at least one unread message.
				if (dialog.unread_count > 0) {  allowedDialogs.add(dialog); }
			}
		} else if (selectedTab == 0) {

			for (int a = 0; a < dialogsServerOnly.size(); a++) {
				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);

				int lower_id = (int) dialog.id;
				String channelUsername = String.valueOf(lower_id).replace("-", "");

			}
		}  else if (selectedTab == 8 ) {

			for (int a = 0; a < dialogsServerOnly.size(); a++) {
				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
                Long did = dialog.id;
			}
		}else if (selectedTab == 6 ) {

			for (int a = 0; a < dialogsServerOnly.size(); a++) {

				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);

				Long did = dialog.id;

					boolean favorite = FavoriteDialogs.contains(String.valueOf(did));
					// Tab 6 keeps dialogs whose id, as a decimal string, is in FavoriteDialogs.
					if (favorite) {
						allowedDialogs.add(dialog);
					}
				}

		}else if (selectedTab == 1) {

			for (int a = 0; a < dialogsServerOnly.size(); a++) {

				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);

				int lower_id = (int) dialog.id;
				int high_id = (int) (dialog.id >> 32);


				if (DialogObject.isChannel(dialog)) {
					continue;
				}
				// A chat is a dialog with a negative low 32 bits and a high half other than 1. For
				// example, id -100 splits to -100 and -1, which makes it a chat.
				boolean is_chat = lower_id < 0 && high_id != 1;
				if (is_chat || DialogObject.isChannel(dialog)) {
					continue;
				}

				TLRPC.User user = MessagesController.getInstance().getUser(lower_id);
				// A user missing from the cache counts as not a bot, so tab 1 keeps the dialog.
				boolean is_bot = user != null && user.bot;

				if (!is_bot) {

						allowedDialogs.add(dialog);

				}
			}
		} else if (selectedTab == 2) {


			for (int a = 0; a < dialogsServerOnly.size(); a++) {
				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);

				int lower_id = (int) dialog.id;

				int high_id = (int) (dialog.id >> 32);
				boolean is_chat = lower_id < 0 && high_id != 1;

				// Tab 2 keeps only non-channel chats, meaning groups.
				if (DialogObject.isChannel(dialog) || !is_chat) {
					continue;
				}


					allowedDialogs.add(dialog);
			}
		} else if (selectedTab == 3) {
			for (int a = 0; a < dialogsServerOnly.size(); a++) {
				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
				int lower_id = (int) dialog.id;

				if (!DialogObject.isChannel(dialog)) {
					continue;
				}

				// The chat id is the negated low half, so lower_id -123 looks up chat 123. Tab 3
				// keeps only megagroups.
				TLRPC.Chat chat = MessagesController.getInstance().getChat(-lower_id);
				if (chat.megagroup) {
					allowedDialogs.add(dialog);
				}
			}
		} else if (selectedTab == 12) {

			// Tab 12 lists tracked broadcast channels, which are exactly the channels that Dialogs
			// tab 4 leaves out.
			for (int a = 0; a < dialogsServerOnly.size(); a++) {
				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
				int lower_id = (int) dialog.id;


				if (!DialogObject.isChannel(dialog)) {
					continue;
				}

				TLRPC.Chat chat = MessagesController.getInstance().getChat(-lower_id);

				// Megagroups are dropped before the tracker lookup, so only broadcast channels can
				// pass.
				if (chat.megagroup) {
					continue;
				}
				Long did = dialog.id;

				boolean tracked = ChannelTracker.contains(String.valueOf(did));
				if (tracked) {  allowedDialogs.add(dialog); }
			}
		} else if (selectedTab == 4) {
			for (int a = 0; a < dialogsServerOnly.size(); a++) {
				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
				int lower_id = (int) dialog.id;
				if (!DialogObject.isChannel(dialog)) {
					continue;
				}

				TLRPC.Chat chat = MessagesController.getInstance().getChat(-lower_id);
				if (!chat.megagroup) {
					String channelUsername = String.valueOf(lower_id).replace("-", "");


				}
			}
		} else if (selectedTab == 5) {

			for (int a = 0; a < dialogsServerOnly.size(); a++) {
				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);

				int lower_id = (int) dialog.id;
				int high_id = (int) (dialog.id >> 32);

				if (DialogObject.isChannel(dialog)) {
					continue;
				}

				boolean is_chat = lower_id < 0 && high_id != 1;
				TLRPC.User user = null;
				// The user is fetched only for a positive low half with high_id other than 1. A
				// null user or a non-bot user keeps the dialog out of tab 5.
				if (!is_chat && lower_id > 0 && high_id != 1) {
					user = MessagesController.getInstance().getUser(lower_id);
				}

				boolean is_bot = user != null && user.bot;
				if (is_bot) {

						allowedDialogs.add(dialog); }
			}} return allowedDialogs; }}
