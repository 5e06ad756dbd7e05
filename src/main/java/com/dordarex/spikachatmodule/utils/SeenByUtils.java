/*
 * Collects the ids of messages from other users that the current user has not seen.
 */
package com.dordarex.spikachatmodule.utils;

import com.dordarex.spikachatmodule.models.Message;
import com.dordarex.spikachatmodule.models.SeenByModel;
import com.dordarex.spikachatmodule.models.User;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class SeenByUtils {

    /**
     * The current user's own messages are skipped. A message counts as seen when any seenBy entry
     * has the current user's id. For example, with current user 1, message A from user 2 with
     * empty seenBy and message C from user 2 seen by user 1, only A's id is returned. Ids keep the
     * input order.
     */
    public static List<String> getUnSeenMessages(List<Message> messages, User currentUser) {
        List<String> unseen = new ArrayList<>();

        for (Message message : messages) {
            if (!currentUser.userID.equals(message.user.userID)) {
                boolean seen = false;
                for (SeenByModel model : message.seenBy) {
                    if (model.user.userID.equals(currentUser.userID)) {
                        seen = true;
                    }
                }
                if (!seen) {
                    unseen.add(message._id);
                }
            }
        }

        return unseen;
    }
}
