// Stand-in for the Spika chat module (com.dordarex.spikachatmodule.models.User), which is not part
// of this project: the chat user and the room (rescue order) the app opens the chat for.
package com.dordarex.spikachatmodule.models;

import java.io.Serializable;

public class User implements Serializable {

    public String userID;
    public String name;
    public String avatarURL;
    public String roomID;
    public String date;
    public String title;
    public String address;

    public User() {
    }
}
