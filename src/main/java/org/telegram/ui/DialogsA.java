/*
 * Filters MessagesController's dialogs for a third tab set, using its own static selectedTaba and
 * the method getDialogsA. No branch applies hidden-dialog handling. Tab numbers mean different
 * things here: 6 is every dialog, 0 favorites, 8 archived, 5 private non-bot users, 4 groups, 3
 * megagroups, 2 and 11 broadcast channels, 1 bots and 7 unread. Results keep the controller's
 * order, and an unmatched tab value returns an empty list.
 */
package org.telegram.ui;

import java.util.ArrayList;

import org.telegram.messenger.DialogObject;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.tools.dialogs.ArchivedDialogs;
import org.telegram.ui.tools.dialogs.FavoriteDialogs;

public class DialogsA {
	/**
	 * The default 6 makes the first view list every dialog. The field is static, so all instances
	 * share it.
	 */
	public static int selectedTaba = 6;
	public ArrayList<TLRPC.TL_dialog> getDialogsA() {
		ArrayList<TLRPC.TL_dialog> dialogsServerOnly = new ArrayList<>();
		// This is a shallow copy of the controller's current dialogs, built fresh on each call.
		dialogsServerOnly.addAll(MessagesController.getInstance().dialogs);
		ArrayList<TLRPC.TL_dialog> allowedDialogs = new ArrayList<>();
		if (selectedTaba == 7) {
			for (int a = 0; a < dialogsServerOnly.size(); a++) {
				TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
				if (dialog.unread_count > 0) {  allowedDialogs.add(dialog); }
			}
		}

			else if (selectedTaba == 6) {
				for (int a = 0; a < dialogsServerOnly.size(); a++) {
					TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
					// Tab 6 applies no test and returns a new list holding every dialog from the
					// copy.
					allowedDialogs.add(dialog);

				} }
				else if (selectedTaba == 8) {
					for (int a = 0; a < dialogsServerOnly.size(); a++) {
						TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
						Long did = dialog.id;
						// Tab 8 keeps dialogs whose decimal id string is in ArchivedDialogs.
						boolean archived = ArchivedDialogs.contains(String.valueOf(did));
						if (archived) { allowedDialogs.add(dialog);} }
					}

					else if (selectedTaba == 0) {
						for (int a = 0; a < dialogsServerOnly.size(); a++) {
							TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
							Long did = dialog.id;
							// Tab 0 keeps dialogs whose decimal id string is in FavoriteDialogs.
							boolean favorite = FavoriteDialogs.contains(String.valueOf(did));
							if (favorite) {
								allowedDialogs.add(dialog); }
						}  }
						else if (selectedTaba == 5) {
							for (int a = 0; a < dialogsServerOnly.size(); a++) {
								TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
								int lower_id = (int) dialog.id;
								int high_id = (int) (dialog.id >> 32);
								boolean is_chat = lower_id < 0 && high_id != 1;
								// Channels and chats are dropped. A chat has a negative low 32
								// bits and high_id other than 1; for example, id -100 splits to
								// -100 and -1 and is skipped.
								if (DialogObject.isChannel(dialog) || is_chat) {  continue; }
								TLRPC.User user = MessagesController.getInstance().getUser(lower_id);
								// A user missing from the cache counts as a person, so tab 5 keeps
								// any non-chat dialog unless it is a known bot.
								boolean is_person = user == null || !user.bot;
								if (is_person) {  allowedDialogs.add(dialog); } } }
								else if (selectedTaba == 4) {
									for (int a = 0; a < dialogsServerOnly.size(); a++) {
										TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
										int lower_id = (int) dialog.id;
										int high_id = (int) (dialog.id >> 32);
										boolean is_chat = lower_id < 0 && high_id != 1;
										// Tab 4 keeps chats that are not channels, meaning groups.
										if (!DialogObject.isChannel(dialog) && is_chat) {  allowedDialogs.add(dialog); } } }
										else if (selectedTaba == 3) {
											for (int a = 0; a < dialogsServerOnly.size(); a++) {
												TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
												int lower_id = (int) dialog.id;
												if (DialogObject.isChannel(dialog)) {
													// Negating the low half gives the chat key, so
													// lower_id -123 looks up chat 123. Tab 3 keeps only
													// megagroups.
													TLRPC.Chat chat = MessagesController.getInstance().getChat(-lower_id);
													if (chat.megagroup) {   allowedDialogs.add(dialog); } } } }
													else if (selectedTaba == 2) {
														for (int a = 0; a < dialogsServerOnly.size(); a++) {
															TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
															int lower_id = (int) dialog.id;
															if (DialogObject.isChannel(dialog)) {
																// Tabs 2 and 11 apply the same test, keeping
																// non-megagroup channels, so they return the same
																// list.
																TLRPC.Chat chat = MessagesController.getInstance().getChat(-lower_id);
																if (!chat.megagroup) {
																	allowedDialogs.add(dialog); } } } }
																	else if (selectedTaba == 11) {
																		for (int a = 0; a < dialogsServerOnly.size(); a++) {
																			TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
																			int lower_id = (int) dialog.id;
																			if (DialogObject.isChannel(dialog)) {
																				TLRPC.Chat chat = MessagesController.getInstance().getChat(-lower_id);
																				if (!chat.megagroup) { allowedDialogs.add(dialog); } } } }
																				else if (selectedTaba == 1) {
																					for (int a = 0; a < dialogsServerOnly.size(); a++) {
																						TLRPC.TL_dialog dialog = dialogsServerOnly.get(a);
																						int lower_id = (int) dialog.id;
																						int high_id = (int) (dialog.id >> 32);
																						if (DialogObject.isChannel(dialog)) { continue; }
																						boolean is_chat = lower_id < 0 && high_id != 1;
																						TLRPC.User user = null;
																						// Only a positive low half with high_id other than 1
																						// gets a user lookup. Any other dialog keeps a null
																						// user and is not listed in tab 1.
																						if (!is_chat && lower_id > 0 && high_id != 1) { user = MessagesController.getInstance().getUser(lower_id); }
																						boolean is_bot = user != null && user.bot;
																						if (is_bot) {   allowedDialogs.add(dialog); } } }
																																return allowedDialogs; }}
