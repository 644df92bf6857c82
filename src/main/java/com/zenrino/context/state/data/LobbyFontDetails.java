package com.zenrino.context.state.data;

/**
 * A lobby text colour the game server defines: its id and RGB parts.
 */
public class LobbyFontDetails {

    private int colorID;
    private int red;
    private int green;
    private int blue;

    public void setColorID(int colorID) {
        this.colorID = colorID;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }
}
