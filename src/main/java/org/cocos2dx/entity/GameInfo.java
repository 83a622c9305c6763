/*
 * Holds the one flag the server returns about whether the game may be entered.
 */
package org.cocos2dx.entity;

public class GameInfo {
    private boolean isAgreeEnterGame;

    public boolean isAgreeEnterGame() {
        return isAgreeEnterGame;
    }

    public void setAgreeEnterGame(boolean agreeEnterGame) {
        isAgreeEnterGame = agreeEnterGame;
    }
}
