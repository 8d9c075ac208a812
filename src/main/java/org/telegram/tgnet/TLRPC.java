package org.telegram.tgnet;

/**
 * The messaging server's objects, with the fields that the app reads. The server fills them; it is
 * not part of this app.
 */
public class TLRPC {

    public static class Peer {
        /** The channel's id when the dialog is with a channel, otherwise 0. */
        public int channel_id;
    }

    public static class TL_dialog {
        /** A user's id, or the negated id of a group or channel. */
        public long id;
        public int unread_count;
        public Peer peer;
    }

    public static class FileLocation {
    }

    public static class UserProfilePhoto {
        public FileLocation photo_small;
    }

    public static class User {
        public String first_name;
        public String last_name;
        public boolean bot;
        public UserProfilePhoto photo;
    }

    public static class Chat {
        public boolean megagroup;
    }
}
