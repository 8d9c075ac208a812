package org.telegram.messenger;

import java.util.ArrayList;
import java.util.HashMap;

import org.telegram.tgnet.TLRPC;

/**
 * Holds the dialog list and the users and chats that the messaging server has sent.
 */
public class MessagesController {

    private static final MessagesController Instance = new MessagesController();

    public ArrayList<TLRPC.TL_dialog> dialogs = new ArrayList<>();
    public final HashMap<Integer, TLRPC.User> users = new HashMap<>();
    public final HashMap<Integer, TLRPC.Chat> chats = new HashMap<>();

    public static MessagesController getInstance() {
        return Instance;
    }

    public TLRPC.User getUser(int id) {
        return users.get(id);
    }

    public TLRPC.Chat getChat(int id) {
        return chats.get(id);
    }
}
