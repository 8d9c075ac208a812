/*
 * True only when the peer is set and its channel_id is non-zero.
 */
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class DialogObject {

    public static boolean isChannel(TLRPC.TL_dialog dialog) {
        return dialog.peer != null && dialog.peer.channel_id != 0;
    }
}
