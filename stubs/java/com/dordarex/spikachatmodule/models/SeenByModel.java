// Stand-in for the Spika chat module (com.dordarex.spikachatmodule.models.SeenByModel): one user
// who has seen a message.
package com.dordarex.spikachatmodule.models;

public class SeenByModel {

    public User user;
}
