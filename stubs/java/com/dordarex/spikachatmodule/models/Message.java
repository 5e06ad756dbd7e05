// Stand-in for the Spika chat module (com.dordarex.spikachatmodule.models.Message): one chat
// message of a room, with its sender and the users who have seen it.
package com.dordarex.spikachatmodule.models;

import java.util.ArrayList;
import java.util.List;

public class Message {

    public String _id;
    public String roomID;
    public User user;
    public String text;
    public List<SeenByModel> seenBy = new ArrayList<>();
}
